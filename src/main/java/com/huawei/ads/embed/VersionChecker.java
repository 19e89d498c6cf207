/*
 * Holds minimum major and minor platform versions for features, and compares a current version
 * against a required one.
 */
package com.huawei.ads.embed;

public class VersionChecker {
    /**
     * VPD预先计算泊车路线功能 支持平台版本
     */
    public static final int VPD_PRE_CALC_PATH_MAJOR_VER = 4;
    public static final int VPD_PRE_CALC_PATH_MINOR_VER = 2;
    /**
     * VPD切换方向功能 支持平台版本
     */
    public static final int VPD_SWITCH_DIRECTION_MAJOR_VER = 4;
    public static final int VPD_SWITCH_DIRECTION_MINOR_VER = 2;

    /**
     * RTC 支持平台版本
     */
    public static final int RTC_MAJOR_VER = 4;
    public static final int RTC_MINOR_VER = 1;

    /**
     * Compares the major versions first and the minor versions only on a tie, so the current
     * version must be at least the required one; for example, 4.1 against 4.2 fails, while 5.0 and
     * 4.2 against 4.2 pass.
     */
    public static boolean isVersionMaxSatisfy(int currentMajorVer, int currentMinorVer,
            int rtcSatisfiedMajorVersion, int rtcSatisfiedMinorVersion) {
        if (currentMajorVer > rtcSatisfiedMajorVersion) {
            return true;
        }
        if (currentMajorVer < rtcSatisfiedMajorVersion) {
            return false;
        }
        return currentMinorVer >= rtcSatisfiedMinorVersion;
    }
}
