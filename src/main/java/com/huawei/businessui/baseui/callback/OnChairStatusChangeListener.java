package com.huawei.businessui.baseui.callback;

import android.view.View;

/**
 * 座椅状态改变的监听接口
 *
 */
public interface OnChairStatusChangeListener {
    /**
     * 座椅状态已经改变
     *
     * @param type 视图类型
     * @param status 改变后的状态值
     */
    public void onStatusChange(View type, int status);
}
