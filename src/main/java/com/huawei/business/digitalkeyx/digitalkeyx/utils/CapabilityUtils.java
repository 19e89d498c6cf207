/*
 * Static checks that read environment flags from the shared IvcsConfig singleton.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils;

import com.huawei.business.basebiz.IvcsConfig;

/**
 * CapabilityUtils
 */
public class CapabilityUtils {

    /**
     * 是否x62
     *
     * @return x62
     */
    public static boolean isEnvX62() {
        // Returns the same X6 flag that isCompatibleEnv also checks.
        return IvcsConfig.getInstance().isEnvX6();
    }

    /**
     * 是否兼容版本
     *
     * @return 是否兼容版本
     */
    public static boolean isCompatibleEnv() {
        // True when any of the three flags is set, checked left to right with short-circuiting.
        return IvcsConfig.getInstance().isEnvX1() || IvcsConfig.getInstance().isEnvX6() || IvcsConfig
            .getInstance()
            .isAppSeresOverseas();
    }
}
