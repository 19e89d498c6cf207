package com.huawei.businessui.kotlinbaseui.core.utils;

import com.huawei.core.base.utils.Utils;

/**
 * Device and app facts for the Kotlin UI base, used through its single INSTANCE.
 */
public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    /**
     * The version name of this app, "" when it can't be read.
     */
    public String getAppVersionName() {
        return Utils.getVersionName(Utils.getApp());
    }
}
