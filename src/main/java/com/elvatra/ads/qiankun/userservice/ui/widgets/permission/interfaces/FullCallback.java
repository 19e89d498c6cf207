package com.elvatra.ads.qiankun.userservice.ui.widgets.permission.interfaces;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 完整回调
 */
public interface FullCallback extends BaseCallback {

    /**
     * 权限回调
     *
     * @param permissions      权限列表
     */
    void onResult(@NonNull Map<String, Boolean> permissions);
}
