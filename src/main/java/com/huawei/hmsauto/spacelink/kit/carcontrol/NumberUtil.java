/*
 * Checks whether a Number is a Float or an Integer; null logs an error and yields false, and other
 * numeric types, such as a Double or Long, also yield false.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol;

import com.huawei.hmsauto.feeler.utils.LogUtil;

public class NumberUtil {
    private static final String TAG = "NumberUtil";

    public static boolean isFloatType(Number number) {
        if (number == null) {
            LogUtil.error(TAG, "invalid number type");
            return false;
        }
        return number instanceof Float;
    }

    public static boolean isIntegerType(Number number) {
        if (number == null) {
            LogUtil.error(TAG, "invalid number type");
            return false;
        }
        return number instanceof Integer;
    }


}
