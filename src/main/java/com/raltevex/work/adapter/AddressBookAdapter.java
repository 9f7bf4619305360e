/*
 * Adapts a list of UserListBean contacts to R.layout.layout_address_book rows through
 * CommonAdapter's bind callback. Each row shows the name and phone, hides the phone line when it
 * is empty, and shows the letter header only when isFirstAppear is set. Tapping a row opens a
 * ConfirmDialog whose confirm action passes that contact's phone to CommonUtils.callPhone.
 * getPositionForSection maps an index letter back to a list position.
 */
package com.raltevex.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.work.R;

import java.util.List;

public class AddressBookAdapter extends CommonAdapter<UserListBean> {
    public View.OnClickListener mOnClickListener;

    public AddressBookAdapter(final Activity mContext, List<UserListBean> mList) {
        super(mList, new OnBindDataListener<UserListBean>() {
            @Override public void onBindViewHolder(final UserListBean model, CommonViewHolder viewHolder, int type, int position) {
                TextView letter = (TextView) viewHolder.getView(R.id.letter);
                letter.setText(model.letter);
                viewHolder.setText(R.id.mTvName,model.realname);
                viewHolder.setText(R.id.mTvDesc,model.phone);
                viewHolder.setVisibility(R.id.mTvDesc, TextUtils.isEmpty(model.phone) ? View.GONE : View.VISIBLE);
                // Visibility is set both ways on every bind because rows are recycled; headers
                // only group correctly if the list is ordered by letter and isFirstAppear was
                // computed on that order.
                letter.setVisibility(model.isFirstAppear ? View.VISIBLE : View.GONE);
                // The click listener is replaced on each bind and captures that bind's model, so a
                // recycled row always dials the contact it currently shows.
                viewHolder.itemView.setOnClickListener(v -> new ConfirmDialog(mContext,  () -> CommonUtils.callPhone(mContext,model.phone)).setText("确定拨打："+  model.realname).show());
            }

            @Override public int getLayoutId(int type) {
                return R.layout.layout_address_book;
            }
        });
    }

    //获取首字母的位置
    public int getPositionForSection(char section) {
        // Linear scan that returns the first index whose upper-cased letter begins with section.
        // With letters a, A, b and section 'B', it returns 2; with no match, it returns -1.
        // section must itself be upper case to match, and an empty letter throws at charAt(0).
        for (int i = 0; i < getDataList().size(); i++) {
            if (((UserListBean) getDataList().get(i)).letter.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
