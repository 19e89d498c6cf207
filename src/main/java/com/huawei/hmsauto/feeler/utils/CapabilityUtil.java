/*
 * Tests single bits of a display-capability bitmask, where each *_OFFSET constant is a bit
 * position. The mask can be given as an int or as its decimal string form.
 */
package com.huawei.hmsauto.feeler.utils;

public class CapabilityUtil {
    public static final int IS_SUPPORT_CONTROL_OFFSET = 0;

    public static final int IS_SUPPORT_MIRACAST_OFFSET = 1;

    public static final int IS_SUPPORT_DLNA_OFFSET = 2;

    public static final int IS_SUPPORT_SDK_PROJECTION_OFFSET = 3;

    public static final int IS_SUPPORT_MULTI_DISPLAY_TRANSFER_OFFSET = 4;

    /**
     * This sets bits 1 and 4: (1<<1)|(1<<4) = 2 + 16 = 18.
     */
    public static final int DEFAULT_DISPLAY_CAPABILITY = 1 << IS_SUPPORT_MIRACAST_OFFSET
        | 1 << IS_SUPPORT_MULTI_DISPLAY_TRANSFER_OFFSET;

    private static final String TAG = "CapabilityUtil";

    /**
     * 此方法用来校验屏幕能力
     *
     * @param offset 偏移量
     * @param deviceDisplayCapability 设备屏幕能力
     * @return 屏幕是否支持
     */
    public static boolean checkDisplayCapability(int offset, int deviceDisplayCapability) {
        LogUtil.debug( TAG,"capability {}, offset {}", deviceDisplayCapability, offset);
        // Shifts the wanted bit down to position 0 and masks it. With capability 18, offset 4
        // gives 18>>4 = 1, so true; offset 0 gives 18&1 = 0, so false.
        return ((deviceDisplayCapability >> offset) & 1) == 1;
    }

    /**
     * 此方法用来校验屏幕能力
     *
     * @param offset 偏移量
     * @param deviceDisplayCapability 设备屏幕能力
     * @return 屏幕是否支持
     */
    public static boolean checkDisplayCapability(int offset, String deviceDisplayCapability) {
        LogUtil.debug( TAG,"capability {}, offset {}", deviceDisplayCapability, offset);
        try {
            // Non-numeric or null text makes parseInt throw NumberFormatException, so the method
            // returns false instead of raising an exception.
            return ((Integer.parseInt(deviceDisplayCapability) >> offset) & 1) == 1;
        } catch (NumberFormatException e) {
            LogUtil.error(TAG, "conversion string exception " + e);
        }
        return false;
    }
}
