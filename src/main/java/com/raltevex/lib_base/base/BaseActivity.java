/*
 * Base for app screens that fixes the setup order in onCreate: immersive full-screen bars, the
 * subclass layout, ButterKnife binding, the optional back control and EventBus registration all
 * happen before initView, so subclasses can rely on bound views and a live subscription there.
 * onBaseEvent turns HTTP failure events into toasts on the main thread, and onDestroy unregisters.
 * The launcherActivity overloads wrap startActivity with an explicit Intent, optionally carrying
 * extras or closing this screen.
 */
package com.raltevex.lib_base.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.raltevex.lib_base.R;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.utils.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//所有Activity 基础控制类
public abstract class BaseActivity extends AppCompatActivity {

    //初始化View回调
    protected abstract void initView();

    //获取布局id
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBar();
        // A subclass returning 0 gets no content view from here and must set its own, otherwise
        // the binding and the back-control lookup below run against an empty window.
        if (getLayoutId() != 0) {
            View v = View.inflate(this, getLayoutId(), null);
            // The inflated root is made focusable, also in touch mode, so the root itself can hold
            // focus.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            setContentView(v);
        }
        // Binding has to follow setContentView because ButterKnife looks the fields up in the
        // layout that is now attached.
        ButterKnife.bind(this);//注册ButterKnife
        initBackEvent();//初始化返回事件
        // Registering before initView means events posted while initView runs already reach
        // onBaseEvent.
        EventManager.register(this);//注册EventBus
        initView();//初始化视图
    }

    /**
     * 初始化状态栏方案:
     * 全屏沉侵式 状态栏深色文字
     * 隐藏虚拟按键栏
     * 键盘事件响应
     */
    private void initSystemBar() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .init();
    }

    /**
     * 初始化返回事件
     */
    protected void initBackEvent() {
        // The back control is optional: a layout without a view with id mLlBack gets no listener.
        // On click, EVENT_REFRESH_HOME is broadcast to every subscriber before this screen
        // finishes.
        LinearLayout mLlBack = findViewById(R.id.mLlBack);
        if (null != mLlBack) {
            mLlBack.setOnClickListener(view -> {
                EventManager.post(BaseConstants.EVENT_REFRESH_HOME);
                finish();
            });
        }
    }

    /**
     * 启动Activity
     */
    protected void launcherActivity(final Class<?> activity) {
        // Same as passing isCloseActivity false, so the current screen stays on the back stack.
        launcherActivity(activity, false);
    }

    protected void launcherActivity(final Class<?> activity, final String key, final int value) {
        final Intent intent = new Intent(this, activity);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * 携带Bundle启动Activity
     */
    protected void launcherActivity(final Class<?> activity, final Bundle bundle) {
        final Intent intent = new Intent(this, activity);
        // putExtras copies the bundle's entries into the intent.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 启动Activity
     * 启动后isCloseActivity传入true关闭當前界面
     */
    protected void launcherActivity(final Class<?> activity, final boolean isCloseActivity) {
        // finish is called only after startActivity, so the new screen is launched before this one
        // closes.
        startActivity(new Intent(this, activity));
        if (isCloseActivity)
            finish();
    }

    /**
     * 监听EventBus 响应HTTP网络请求失败 显示异常toast
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent messageEvent) {
        // Only EVENT_HTTP_FAIL is handled; every other event type falls to default and is ignored.
        switch (messageEvent.type) {
            case BaseConstants.EVENT_HTTP_FAIL:
                // Code 302 shows a fixed message and unregisters this activity, so it gets no
                // further events until it is created again; the same event then still goes through
                // the checks below.
                if (messageEvent.intValue == 302) {
                    ToastUtils.showToast(BaseActivity.this, "\u8eab\u4efd\u4fe1\u606f\u8fc7\u671f", Toast.LENGTH_SHORT);
                    EventManager.unRegister(BaseActivity.this);

                }
                // Code -1 shows a fixed message. Otherwise a non-empty stringValue is shown as is,
                // except for the getCasToken action, which posts EVENT_HIDE_COMPANY instead of a
                // toast. With no text, the numeric code is appended to a fixed prefix, so intValue
                // 500 shows that prefix followed by 500.
                if (messageEvent.intValue == -1) {
                    ToastUtils.showToast(BaseActivity.this, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_SHORT);
                } else if (!TextUtils.isEmpty(messageEvent.stringValue)) {
                    // action is dereferenced here, so it must be non-null whenever stringValue is
                    // non-empty.
                    if (messageEvent.action.equals("oa_boot/app/api/user/getCasToken"))
                        EventManager.post(BaseConstants.EVENT_HIDE_COMPANY);
                    else
                        ToastUtils.showToast(BaseActivity.this, messageEvent.stringValue, Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.showToast(
                            BaseActivity.this,
                            "\u8bf7\u6c42\u9519\u8bef:" +
                                    messageEvent.intValue,
                            Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventManager.register call made in onCreate.
        EventManager.unRegister(BaseActivity.this);
    }
}
