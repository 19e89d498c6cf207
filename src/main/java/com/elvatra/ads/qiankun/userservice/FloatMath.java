/*
 * Float arithmetic done in BigDecimal built from each float's decimal string, so 0.3f minus 0.1f
 * gives 0.2, and halving 0.005f rounds HALF_UP at three places to 0.003.
 */
package com.elvatra.ads.qiankun.userservice;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class FloatMath {
    public static float halve(float f) {
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        return new BigDecimal(String.valueOf(f)).divide(new BigDecimal(String.valueOf(2.0f)), 3, roundingMode).floatValue();
    }

    public static float subtract2(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).subtract(new BigDecimal(String.valueOf(f2))).floatValue();
    }
}
