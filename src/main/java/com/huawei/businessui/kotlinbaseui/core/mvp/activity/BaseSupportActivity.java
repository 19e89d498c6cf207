/*
 * Base activity that creates its presenter from loadPresenter, gives it the activity's lifecycle
 * and then the activity itself as its view, and drops the reference on destroy. Subclasses supply
 * loadPresenter and may override the empty refreshView, initData and initObserve hooks. Presenters
 * reach the activity through getActivity.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.businessui.baseui.utils.StatusBarUtil;
import com.huawei.businessui.kotlinbaseui.core.base.KotlinBaseActivity;
import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;

/**
 * 基础页面
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends KotlinBaseActivity implements IActivityView {

    /**
     * P层
     */
    private P presenter;

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Returns null before onCreate, after onDestroy, or whenever loadPresenter returned null.
     */
    public final P getPresenter() {
        return presenter;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
    }

    @Override
    public void onCreate(@Nullable Bundle arg0) {
        // 初始化Presenter对象
        presenter = loadPresenter();
        if (presenter != null) {
            presenter.setLifecycle(getLifecycle());
        }
        if (presenter != null) {
            presenter.setView(this);
        }
        // The presenter is wired before the superclass onCreate runs, so it is already set during
        // that call.
        super.onCreate(arg0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
    }

    /**
     * 创建Presenter对象
     *
     * @return P
     */
    public abstract P loadPresenter();
}
