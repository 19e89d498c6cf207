package com.elvatra.ads.qiankun.userservice.ui.widgets.permission.interfaces;

/**
 * 单一回调
 */
public interface SingleCallback extends BaseCallback {

    /**
     * 请求权限被赋予时回调
     */
    void onGranted();
}
