/*
 * Fragment counterpart of the activity base. After the superclass onCreate it builds the presenter
 * with loadPresenter, gives it the fragment's lifecycle and then the fragment as its view, and
 * clears it on destroy.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.businessui.baseui.fragment.BaseFragment;
import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;

/**
 * 基础页面
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment implements IFragmentView {
    // P层
    private P presenter;

    @Override
    public Fragment getFragment() {
        return this;
    }

    public final P getPresenter() {
        return presenter;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onCreate(Bundle arg0) {
        // Unlike the activity base, super.onCreate runs before the presenter exists, so
        // getPresenter still returns null during it.
        super.onCreate(arg0);
        // 初始化Presenter对象
        presenter = loadPresenter();
        if (presenter != null) {
            presenter.setLifecycle(getLifecycle());
        }
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, which can happen more than once while the fragment itself
        // stays alive.
        dismissLoadingDialog();
    }

    /**
     * 创建Presenter对象
     *
     * @return P
     */
    public abstract P loadPresenter();
}
