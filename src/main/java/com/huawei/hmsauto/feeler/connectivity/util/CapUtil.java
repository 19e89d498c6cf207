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
        // Only the lowest bit is tested; a mask of 0x10 alone yields false even though the old
        // offset constant is 1 << 4.
        return (funcMask & 0x1) != 0;
    }
}
