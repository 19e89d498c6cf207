/*
 * Presenter base for fragment-backed views: getFragment forwards to the fragment of the view
 * returned by getView, and needs that view to be non-null.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.huawei.businessui.kotlinbaseui.core.mvp.fragment.IFragmentView;

/**
 * P层Fragment基类
 */
public abstract class BaseFragmentPresenter<T extends IFragmentView> extends BasePresenter<T> {
    /**
     * 获取Fragment对象
     *
     * @return Fragment
     */
    public final Fragment getFragment() {
        return getView().getFragment();
    }
}
