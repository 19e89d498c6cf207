package com.huawei.businessui.kotlinbaseui.core.mvp;

/**
 * V层接口定义
 */
public interface IView {
    /**
     * 刷新View
     */
    void refreshView();
}
