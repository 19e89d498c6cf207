package com.elvatra.ads.qiankun.userservice.ui.widgets.permission.interfaces;

/**
 * 简单回调
 */
public interface SimpleCallback extends BaseCallback {

    /**
     * 权限回调
     *
     * @param granted      全部被赋予
     */
    void onRequest(boolean granted);
}
