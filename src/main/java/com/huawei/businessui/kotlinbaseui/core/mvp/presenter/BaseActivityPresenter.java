/*
 * Presenter base for activity-backed views: getActivity asks the view returned by getView for its
 * activity, so it throws NullPointerException while getView returns null.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.businessui.kotlinbaseui.core.mvp.activity.IActivityView;

/**
 * P层Activity基类
 */
public abstract class BaseActivityPresenter<V extends IActivityView> extends BasePresenter<V> {
    /**
     * 获取Activity对象
     *
     * @return AppCompatActivity
     */
    public final AppCompatActivity getActivity() {
        return getView().getActivity();
    }
}
