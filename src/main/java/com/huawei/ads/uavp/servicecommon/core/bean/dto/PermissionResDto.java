/*
 * Holds the remote-control permission value read from the key remoteControlPermission.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 远控权限查询结果Dto
 *
 */
public class PermissionResDto {
    /**
     * A boxed Integer, so a reply without the key gives null, and callers must check it before
     * unboxing.
     */
    @SerializedName("remoteControlPermission")
    private Integer mRemoteControlPermission;

    public Integer getRemoteControlPermission() {
        return mRemoteControlPermission;
    }

    @Override
    public String toString() {
        return "PermissionResDto{" + "mRemoteControlPermission=" + mRemoteControlPermission + '}';
    }
}
