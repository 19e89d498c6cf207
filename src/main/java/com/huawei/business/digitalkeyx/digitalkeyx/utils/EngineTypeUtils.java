package com.huawei.business.digitalkeyx.digitalkeyx.utils;

/**
 * Picks the digital key engine type for the running environment.
 */
public class EngineTypeUtils {

    /**
     * The YF engine chooses its protocol by the key's part supplier, which only the compatible
     * environments (X1, X6, Seres overseas) need.
     *
     * @return whether the YF engine is used
     */
    public static boolean isEngineYF() {
        return CapabilityUtils.isCompatibleEnv();
    }
}
