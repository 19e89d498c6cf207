package com.huawei.hmsauto.feeler.connectivity.util;

/**
 * util about capability.
 *
 */
public class CapUtil {
    private static final int IS_SUPPORT_CONTROL_OFFSET = 0;

    private static final int IS_SUPPORT_CONTROL_OFFSET_OLD = 1 << 4;

    /**
     * is support control or not.
     *
     * @param funcMask funcMask
     * @return is support control or not.
     */
    public static boolean isSupportControl(int funcMask) {
        // Both the lowest bit and the old offset bit (1 << 4) report control support.
        return (funcMask & (1 << IS_SUPPORT_CONTROL_OFFSET)) != 0 || (funcMask & IS_SUPPORT_CONTROL_OFFSET_OLD) != 0;
    }
}
