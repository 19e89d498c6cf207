package com.huawei.hh.tools.common.permissions.impl;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 权限申请回调处理
 *
 */
@Keep
public interface HHPermissionCallback {
    /**
     * 用户点了拒绝，且勾选了不再提醒，此时需引导用户到权限管理页设置权限了
     *
     * @param deniedPermissions deniedPermissions
     */
    void closedForeverByUser(List<String> deniedPermissions);

    /**
     * 所有权限通过
     */
    void grantedAll();

    /**
     * 有权限未通过
     *
     * @param deniedPermissions deniedPermissions
     */
    void refused(List<String> deniedPermissions);
}
