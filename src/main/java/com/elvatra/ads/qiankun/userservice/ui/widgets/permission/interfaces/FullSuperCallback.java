package com.elvatra.ads.qiankun.userservice.ui.widgets.permission.interfaces;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 完整回调 + 状态通知
 */
public interface FullSuperCallback extends BaseCallback {

    /**
     * 权限回调
     *
     * @param permissions      权限列表
     * @param allGranted       所有权限都被赋予
     * @param hasPermanentDenied        至少一项永久拒绝
     */
    void onResult(@NonNull Map<String, Boolean> permissions, boolean allGranted, boolean hasPermanentDenied);
}
