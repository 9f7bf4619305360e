/*
 * Base callback for RxVolley requests: it can show a loading dialog around the request, reads the
 * response envelope's code, and passes the parsed data field of a success to the subclass's typed
 * onSuccess. Token-expiry codes clear the stored token and post event 1001. Any other code, a
 * parse error or a network failure goes through postError, which posts a 1000 MessageEvent
 * carrying code, message and action, then calls the overridable onFail hook. Subclasses must
 * implement onSuccess(json, data); onFail does nothing unless overridden.
 */
package com.raltevex.lib_base.http.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.LoadingDialog;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.base.BaseHttp;
import com.raltevex.lib_base.http.error.HttpErrorCode;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.kymjs.rxvolley.client.HttpCallback;

import org.json.JSONObject;

/**
 * 接口数据回调类
 */
public abstract class OnOACallBackListener<T> extends HttpCallback {

    /**
     * Used in every log line, in each error event, and through BaseHttp.getAction to choose how
     * the response is parsed.
     */
    private final String action;
    /**
     * Stays null when no activity is given, so no dialog is shown or hidden.
     */
    private LoadingDialog mLoadingDialog;


    public OnOACallBackListener(String action) {
        this.action = action;
    }

    public OnOACallBackListener(String action, Activity mActivity) {
        this.action = action;
        // A null activity makes this constructor behave like the one-argument one.
        if (null != mActivity){
            mLoadingDialog = new LoadingDialog(mActivity);
        }
    }


    @Override
    public void onPreStart() {
        super.onPreStart();
        if (null != mLoadingDialog)mLoadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (null != mLoadingDialog)mLoadingDialog.hide();
    }

    @Override
    public void onSuccess(String json) {
        super.onSuccess(json);
        try {

            L.i("HttpManager", "####################HTTP SUCCESS####################");
            L.e("HttpManager", "接口:" + action + "返回值:" + json);
            JSONObject jSonObject = new JSONObject(json);
            // optInt yields 0 when code is missing, and 0 is HTTP_CODE_SUCCESS, so a body without
            // a code is handled as a success.
            int code = jSonObject.optInt("code");
            String message = jSonObject.optString("message");
            String msg = jSonObject.optString("msg");
            // The error text comes from message and falls back to msg when message is empty or
            // absent.
            if (TextUtils.isEmpty(message)) {
                message = msg;
            }
            L.i("HttpManager", "HTTP响应码" + code);

            switch (code) {
                case HttpErrorCode.HTTP_CODE_SUCCESS:
                case HttpErrorCode.HTTP_CODE_SUCCESS_OTHER:
                    BaseData baseData;
                    // Parsing as an object is tried first and then as an array; if both throw, the
                    // outer catch reports HTTP_DATA_FAIL.
                    try {
                        baseData = CommonUtils.fromJsonObject(json, BaseHttp.getAction(action));
                    } catch (Exception e){
                        baseData = CommonUtils.fromJsonArray(json, BaseHttp.getAction(action));
                    }
                    // An exception thrown inside the subclass's onSuccess also lands in the outer
                    // catch and is reported as HTTP_DATA_FAIL.
                    onSuccess(json,((BaseData<T>)baseData).data);
                    break;
                case HttpErrorCode.HTTP_TOKEN_CRM_INV:
                case HttpErrorCode.HTTP_TOKEN_OA_INV:
                    // For 302 or 401 the token is cleared both in preferences and in memory, and
                    // onFail is not called.
                    SharePreUtils.getInstance().clear("spToken");
                    BaseConstants.TOKEN = "";
                    EventManager.post(1001);
                    break;
                default:
                    postError(code, message);
            }
        } catch (Exception e) {
            L.i("HttpManager", "####################HTTP DATA ERROR####################");
            L.e("HttpManager", "接口:" + action + "====" + e);
            L.e("HttpManager", "接口:" + action + ":" + json + "====" + e);
            // Malformed JSON, or any exception above, is reported with e.toString() as its
            // message.
            int errorCode = HttpErrorCode.HTTP_DATA_FAIL;
            postError(errorCode, e.toString());
        }
    }

    /**
     * 网络失败
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        L.e("HttpManager", "####################HTTP FAIL####################");
        L.e("HttpManager", "接口：" + action + " errorNo:" + errorNo + ":strMsg:" + strMsg);
        // Network failures reuse the same path, carrying RxVolley's own error number.
        postError(errorNo, strMsg);
    }

    private void postError(int errorNo, String strMsg) {
        // The event is posted before onFail runs, so global listeners see every error, even one a
        // subclass also handles.
        MessageEvent messageEvent = new MessageEvent(1000);
        messageEvent.intValue = errorNo;
        messageEvent.stringValue = strMsg;
        messageEvent.action = action;
        EventManager.post(messageEvent);
        onFail(action, errorNo, strMsg);
    }

    /**
     * 失败返回
     */
    public void onFail(String action, int errorNo, String msg){

    }


    /**
     * data is the data field of the envelope, cast to T.
     */
    public abstract void onSuccess(String json, T data);

}
