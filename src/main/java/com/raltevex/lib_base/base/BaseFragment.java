package com.raltevex.lib_base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//所有Fragment 基础控制类（BaseActivity 的 Fragment 版本）
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    //获取布局id
    public abstract int getLayoutId();

    //初始化View回调
    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // A recreated view (e.g. a ViewPager page coming back) drops the old binding first.
        if (mUnbinder != null) mUnbinder.unbind();
        // Same order as BaseActivity.onCreate: bind, register, then initView, which uses the
        // bound fields.
        mUnbinder = ButterKnife.bind(this, view);//注册ButterKnife
        EventManager.register(this);//注册EventBus
        initView();//初始化视图
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment stays registered while its view is away, so host events (scene, search)
        // still update its state; the bound views are released only here.
        EventManager.unRegister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * 监听EventBus，子类按需重写（HTTP失败提示由宿主 BaseActivity 处理）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent messageEvent) {
    }

    /**
     * 启动Activity
     */
    protected void launcherActivity(final Class<?> activity) {
        launcherActivity(activity, false);
    }

    /**
     * 携带Bundle启动Activity
     */
    protected void launcherActivity(final Class<?> activity, final Bundle bundle) {
        final Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 启动Activity
     * 启动后isCloseActivity传入true关闭宿主Activity
     */
    protected void launcherActivity(final Class<?> activity, final boolean isCloseActivity) {
        startActivity(new Intent(getActivity(), activity));
        if (isCloseActivity && getActivity() != null)
            getActivity().finish();
    }
}
