/*
 * Screen for creating a new sales clue. The user types a name, phone numbers, an address and a
 * description, and picks a date, source, industry and level from dialogs whose choices are written
 * into text labels. Saving reads every field back as text, requires only a non-empty name, and
 * sends one add request; on success it shows a toast and closes. The cancel label closes without
 * sending anything.
 */
package com.raltevex.work.ui.customer.clues;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.platform.customer.AddClues;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NewCluesActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mEtMobile)
    EditText mEtMobile;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mEtAddress)
    EditText mEtAddress;
    @BindView(R.id.mLLSelectDate)
    LinearLayout mLLSelectDate;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mLLSelectSource)
    LinearLayout mLLSelectSource;
    @BindView(R.id.mLLSelectIndustry)
    LinearLayout mLLSelectIndustry;
    @BindView(R.id.mLLSelectLevel)
    LinearLayout mLLSelectLevel;
    @BindView(R.id.mTvSource)
    TextView mTvSource;
    @BindView(R.id.mTvIndustry)
    TextView mTvIndustry;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.mTvCanal)
    TextView mTvCanal;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_clues;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新建线索");
    }

    /**
     * ButterKnife wires these six ids to this one handler, so a new clickable id must be added
     * both here and as a case below.
     */
    @OnClick({
            R.id.mLLSelectSource,
            R.id.mLLSelectIndustry,
            R.id.mLLSelectLevel,
            R.id.mLLSelectDate,
            R.id.mTvSave,
            R.id.mTvCanal,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLSelectDate:
                // A new dialog object is made for every tap; the picked date is kept only as text
                // in mTvDate, which save later reads back and sends as is.
                SelectDialog billDialog = new SelectDialog();
                billDialog.selectDate(this, (date, v) -> {
                            // The pattern uses a 24-hour clock with seconds, so the label always
                            // holds a full date and time.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            mTvDate.setText(simpleDateFormat.format(date));
                        }
                );
                break;
            case R.id.mLLSelectIndustry:
                SelectDialog selectDialog = new SelectDialog();
                // All three pickers share mCrmCluesList and differ only by the first argument (4
                // here, 5 for level, 1 for source); the chosen text goes straight into the label,
                // and that label text is what save sends.
                selectDialog.selectCRMList(4, this, BaseConstants.mCrmCluesList, value -> {
                    mTvIndustry.setText(value);
                });
                break;
            case R.id.mLLSelectLevel:
                SelectDialog selectDialog5 = new SelectDialog();
                selectDialog5.selectCRMList(5, this, BaseConstants.mCrmCluesList, value -> {
                    mTvLevel.setText(value);
                });
                break;
            case R.id.mLLSelectSource:
                SelectDialog selectDialog1 = new SelectDialog();
                selectDialog1.selectCRMList(1, this, BaseConstants.mCrmCluesList, value -> {
                    mTvSource.setText(value);
                });
                break;
            case R.id.mTvSave:
                String name = mEtName.getText().toString();
                String mobile = mEtMobile.getText().toString();
                String phone = mEtPhone.getText().toString();
                String address = mEtAddress.getText().toString();
                String date = mTvDate.getText().toString();
                String description = mEtDesc.getText().toString();
                String source = mTvSource.getText().toString();
                String industry = mTvIndustry.getText().toString();
                String level = mTvLevel.getText().toString();
                // Only the name is checked; an empty mobile, phone or date, or a label that was
                // never picked, is sent as whatever text it holds.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(NewCluesActivity.this, "请完善信息", Toast.LENGTH_SHORT);
                    return;
                }

                // The constant -99 is passed in the same position on every save from this screen;
                // finish is called only from onSuccess here.
                HttpManager.getInstance().addClues(name, mobile, phone, address, date, description, -99, source, industry, level, new OnOACallBackListener<AddClues>("crm/app/CrmLeads/addOrUpdate", this) {
                    @Override
                    public void onSuccess(String json, AddClues data) {
                        ToastUtils.showToast(NewCluesActivity.this, "新建线索成功", Toast.LENGTH_SHORT);
                        finish();
                    }
                });
                break;
            // Cancel discards whatever was entered.
            case R.id.mTvCanal:
                finish();
                break;
            default:
                break;
        }
    }
}
