package com.huawei.businessui.kotlinbaseui.core.mvp.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.businessui.kotlinbaseui.core.mvp.IView;

/**
 * View接口定义(Activity时使用)
 */
public interface IActivityView extends IView {
    /**
     * 获取Activity对象
     *
     * @return AppCompatActivity
     */
    AppCompatActivity getActivity();
}
