package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Android权限列表
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionName {
    /**
     * 录音权限
     */
    String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * 相机权限
     */
    String CAMERA = "android.permission.CAMERA";

    /**
     * read_phone_state
     */
    String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    /**
     * 定位权限
     */
    String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * 定位权限
     */
    String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
}
