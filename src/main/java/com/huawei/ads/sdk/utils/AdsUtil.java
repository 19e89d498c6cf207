package com.huawei.ads.sdk.utils;

import com.huawei.ads.embed.VpdUtils;

/**
 *  vpd related utility class
 */
public class AdsUtil {
    /**
     * Relevant configuration of JUMP EPA
     */
    public static boolean isJumpEpa;

    // 获取环境
    public static String getEnv() {
        return VpdUtils.getEnv();
    }

    // 获取sdk版本
    public static String getVpdSdkVersion() {
        return VpdUtils.getSdkVersion();
    }

    // 获取source号
    public static int getSource() {
        // Always 99, independent of environment.
        return 99;
    }
}
