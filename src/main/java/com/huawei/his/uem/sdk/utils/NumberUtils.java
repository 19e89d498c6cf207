package com.huawei.his.uem.sdk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for the APM samples.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Two decimals, half up, e.g. 7.456 gives "7.46"; NaN and infinity give "0".
     */
    public static String number2String(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
