package com.huawei.businessui.kotlinbaseui.core.mvp;

import androidx.lifecycle.Lifecycle;

/**
 * P层接口定义
 */
public interface IPresenter {
    /**
     * 设置View对象
     *
     * @param view
     *         View对象
     */
    void setView(IView view);

    /**
     * 设置生命周期
     *
     * @param lifecycle
     *         生命周期
     */
    void setLifecycle(Lifecycle lifecycle);
}
