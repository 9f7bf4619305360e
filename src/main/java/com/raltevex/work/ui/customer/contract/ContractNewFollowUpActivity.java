/*
 * Screen for writing a follow-up record and posting it to one of several server endpoints, chosen
 * by the launch scene. launch() packs the type id, scene and customer id into the intent, and
 * initView() reads them back. initView() also starts the request for record category options,
 * builds the attachment panel and shows the contacts row only for scene 2. Clicks choose a
 * category from the fetched options, a date, or a contact picked in TransferActivity, whose result
 * arrives in onActivityResult(). Save runs publish(), which checks the content and the attachment
 * before sending.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.office.FilesShowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 新建跟进记录
 */
public class ContractNewFollowUpActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.ll_sel_category)
    LinearLayout mLlSelCategory;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_sel_date)
    LinearLayout mLlSelDate;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_contacts)
    LinearLayout mLlContacts;
    @BindView(R.id.ll_sel_contacts)
    LinearLayout mLlSelContacts;
    @BindView(R.id.tv_contacts)
    TextView mTvContacts;
    @BindView(R.id.cancel)
    TextView mTvCancel;
    @BindView(R.id.save)
    TextView mTvSave;

    /**
     * Picks the endpoint in publish() and decides whether the contacts row is shown; read from the
     * launch intent.
     */
    private int mScene;
    /**
     * Passed unchanged as the first id argument of the add-record request.
     */
    private int mTypeId;
    /**
     * Contact picked in TransferActivity; it stays 0 when none is chosen, and 0 is then sent with
     * the record.
     */
    private int mContactsId;
    public int customerId;
    private FilesShowLayout filesShowLayout;
    /**
     * Category choices for the picker; empty until the query's success callback appends to it.
     */
    private List<String> options = new ArrayList<>();

    /**
     * Callers must supply all three extras here, because initView() reads them with getInt and
     * would get 0 for any that is absent.
     */
    public static void launch(Context context, int typeId, int scene, int customerId) {
        Intent intent = new Intent(context, ContractNewFollowUpActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("scene", scene);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_followup_create;
    }

    @Override
    protected void initView() {
        // Extras are read before anything else uses mScene or customerId.
        mTypeId = getIntent().getExtras().getInt("typeId");
        mScene = getIntent().getExtras().getInt("scene");
        customerId = getIntent().getExtras().getInt("customerId");
        queryOptions();

        mTvTitle.setText("跟进记录");
        // The attachment panel is created here, and publish() later reads the uploaded file URL
        // and batch id from it.
        filesShowLayout = new FilesShowLayout(this, false);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        mLLFiles.addView(filesShowLayout);

        // The contacts row is shown only when the scene is 2.
        mLlContacts.setVisibility(mScene == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_sel_category, R.id.ll_sel_date, R.id.ll_sel_contacts, R.id.cancel, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sel_category:
                // Shows the options loaded so far and writes the chosen string into the category
                // text, which publish() sends as it stands.
                new SelectDialog().selectStringList(this, options, s -> mTvCategory.setText(s));
                break;
            case R.id.ll_sel_date:
                // The chosen date is formatted as year-month-day plus 24-hour time with seconds,
                // and that text is what publish() sends.
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvDate.setText(format.format(date));
                });
                break;
            case R.id.ll_sel_contacts:
                // Opens the picker with the customer id; request code 1 is what onActivityResult()
                // matches to read back the picked contact.
                Intent intent = new Intent(this, TransferActivity.class);
                intent.putExtra("requestCode", 4);
                intent.putExtra("customerId", customerId);
                startActivityForResult(intent, 1);
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                publish();
                break;
        }
    }

    // 添加跟进记录
    private void publish() {
        // The scene picks the endpoint: 2 (customer), 3 (contacts) and 6 (contract) each have
        // their own, and any other value, such as 1 or 4, falls back to the leads endpoint.
        String url = "crm/app/CrmLeads/addRecord";
        if (mScene == 2) { // 客户
            url = "crm/app/CrmCustomer/addRecord";
        } else if (mScene == 3) { // 联系人
            url = "crm/app/CrmContacts/addRecord";
        } else if (mScene == 6) { // 合同
            url = "crm/app/CrmContract/addRecord";
        }
        // Both content and an uploaded attachment are required; if either check fails, a toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUtils.showToast(ContractNewFollowUpActivity.this, "请输入记录内容");
            return;
        }
        if(TextUtils.isEmpty(filesShowLayout.getFileUrl())){
            ToastUtils.showToast(this, "请上传附件");
            return;
        }
        // Category and date are sent as displayed even if they were never chosen; the string "0"
        // and mContactsId are passed through as given.
        HttpManager.getInstance().commonAddRecord(url,
                mTypeId,
                mEtContent.getText().toString(),
                mTvCategory.getText().toString(),
                mTvDate.getText().toString(),
                filesShowLayout.getBatchId(),
                "0",
                mContactsId,
                new OnOACallBackListener<CommonNullBean>(url, this) {
            @Override
            public void onSuccess(String json, CommonNullBean data) {
                // The screen closes only after the success callback runs.
                ToastUtils.showToast(ContractNewFollowUpActivity.this, "发布成功", 0);
                finish();
            }
        });
    }

    // 获取记录类型选项数据
    private void queryOptions() {
        // Runs once from initView(); each success appends the returned strings to options.
        HttpManager.getInstance().recordOptions(new OnOACallBackListener<List<String>>("crm/app/CrmRecord/queryRecordOptions", this) {
            @Override
            public void onSuccess(String json, List<String> data) {
                options.addAll(data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File selection results go to SelectFileManager first, for every request code, so
        // attachment picking works alongside the contact picker.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so only a successful return from the contact picker (request
        // 1) updates the contact; the id falls back to 0 if the result lacks userId.
        if (resultCode == -1 && requestCode == 1) {
            mContactsId = data.getIntExtra("userId", 0);
            String username = data.getStringExtra("username");
            mTvContacts.setText(username);
        }
    }
}
