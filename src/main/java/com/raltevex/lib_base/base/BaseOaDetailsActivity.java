/*
 * Shared base for OA approval detail screens. launcherActivity packs the approval id, status and
 * entry index into the Intent; onCreate reads them back, lets BaseActivity build the screen, then
 * calls viewStatus, queryData and getProcess in that order. Person picks return through
 * onActivityResult and go to parseResult, and examination submits the decision, as a transfer when
 * transId is filled.
 */
package com.raltevex.lib_base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonExamination;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//OA审批详情界面统一处理：读取审批单参数、加载详情和流程、提交审批、接收选人结果
public abstract class BaseOaDetailsActivity extends BaseActivity {

    //选择转交人（ProcessDetailsLayout）
    private static final int REQUEST_TRANSFER = 500;
    //选择抄送人（RemindLayout）
    private static final int REQUEST_COPY = 700;

    //审批单id
    protected String examineId;
    //审批单状态 taskStatus
    protected int status;
    //入口：1 待办审批、2 消息、其他为历史列表的页签
    protected int index;
    //转交人id，选人后由子类写入，ProcessDetailsLayout 删除转交人时清空
    public String transId = "";
    //转交的流程步骤位置
    protected int detailsGroupPos;
    /**
     * Together with detailsGroupPos, this is set from a transfer pick before parseResult runs, so
     * subclasses can read both positions there.
     */
    protected int detailsChildPos;

    //加载审批单详情
    protected abstract void queryData(String id);

    //加载审批流程
    protected abstract void getProcess(String id);

    //按状态调整界面
    public abstract void viewStatus();

    /**
     * 启动审批详情
     *
     * @param taskStatus 审批单状态
     * @param index      入口
     */
    public static void launcherActivity(Context mContext, Class<?> cls, String id, int taskStatus, int index) {
        mContext.startActivity(buildIntent(mContext, cls, id, taskStatus, index));
    }

    /**
     * id 为同一详情界面对应的表单类型，界面中以 getExtras().getInt("id") 读取
     */
    public static void launcherActivity(Context mContext, Class<?> cls, String examineId, int taskStatus, int index, int id) {
        Intent intent = buildIntent(mContext, cls, examineId, taskStatus, index);
        // The key "id" is separate from "examineId", which holds the approval id.
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    private static Intent buildIntent(Context mContext, Class<?> cls, String examineId, int taskStatus, int index) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("examineId", examineId);
        intent.putExtra("status", taskStatus);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because BaseActivity.onCreate already calls initView, and
        // subclasses read status and index there.
        examineId = getIntent().getStringExtra("examineId");
        // A missing extra reads as 0 for both status and index.
        status = getIntent().getIntExtra("status", 0);
        index = getIntent().getIntExtra("index", 0);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initView has already run; a null examineId from a bare
        // Intent is passed to both loads unchanged.
        viewStatus();
        queryData(examineId);
        getProcess(examineId);
    }

    /**
     * 选人结果：500 转交（type 1），700 抄送（type 2）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no Intent leaves transId and the step positions as
        // they were.
        if (resultCode != RESULT_OK || data == null) return;
        ArrayList<UserListBean> list = data.getParcelableArrayListExtra("userList");
        // Subclasses read data.get(0), so an empty pick is dropped here.
        if (list == null || list.isEmpty()) return;
        // Request codes other than 500 and 700 get no parseResult call.
        if (requestCode == REQUEST_TRANSFER) {
            // Missing positions default to 0, so the picker must send them back for a transfer on
            // any later step.
            detailsGroupPos = data.getIntExtra("detailsGroupPos", 0);
            detailsChildPos = data.getIntExtra("detailsChildPos", 0);
            parseResult(list, 1);
        } else if (requestCode == REQUEST_COPY) {
            parseResult(list, 2);
        }
    }

    /**
     * 处理选人结果，子类先调用 super 再按 type 处理
     *
     * @param type 1 转交人，2 抄送人
     */
    public void parseResult(List<UserListBean> data, int type) {
    }

    /**
     * 驳回等不带抄送的审批
     *
     * @param status 1 同意，2 驳回
     */
    protected void examination(int status, String remark) {
        // Sends empty strings, not null, for both copy fields.
        examination(status, remark, "", "");
    }

    /**
     * 提交审批，转交人（transId）不为空时按转交提交；成功后关闭界面
     */
    protected void examination(int status, String remark, String copyUserTwoRemark, String copyUserTwo) {
        // The transfer flag comes from transId: null or "" submits a normal approval, and any
        // other id submits a transfer to that user.
        HttpManager.getInstance().commitExamination(examineId, remark, status, copyUserTwoRemark, copyUserTwo,
                !TextUtils.isEmpty(transId), transId,
                new OnOACallBackListener<CommonExamination>("oa_boot/app/api/taskStep/submitDefinitionTask", this) {
                    @Override
                    public void onSuccess(String json, CommonExamination data) {
                        // Only a successful submit closes the screen; no failure method is
                        // overridden here, so the screen stays open after a failed submit.
                        ToastUtils.showToast(BaseOaDetailsActivity.this, "操作成功", 0);
                        finish();
                    }
                });
    }
}
