/*
 * Formats and rounds double values, logging each input at debug level. Each rounding helper builds
 * a BigDecimal from the double's decimal string, so it rounds the printed value rather than the
 * binary expansion.
 */
package com.elvatra.qiankun.model.base.utils;

import app.core.Logger2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtils {

    private static final String TAG = "MathUtils";

    public static final MathUtils INSTANCE = new MathUtils();

    private MathUtils() {}

    public final String formatDoubleData(double data) {
        Logger2.INSTANCE.debug(TAG, "[formatDoubleData] data: " + data);
        long intData = (long) data;
        // Whole values print without a fraction, so 3.0 gives "3" while 2.5 stays "2.5".
        return data == intData ? String.valueOf(intData) : String.valueOf(data);
    }

    public final double floorToOneDecimalPlace(double data) {
        Logger2.INSTANCE.debug(TAG, "[floorToOneDecimalPlace] data: " + data);
        // NaN and infinities print as non-numeric text, so the BigDecimal constructor throws
        // NumberFormatException for them here and in the two methods below.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(data));
        // FLOOR rounds toward negative infinity, so 2.37 becomes 2.3 and -2.31 becomes -2.4.
        bigDecimal = bigDecimal.setScale(1, RoundingMode.FLOOR);
        return bigDecimal.doubleValue();
    }

    public final double roundToOneDecimalPlace(double data) {
        Logger2.INSTANCE.debug(TAG, "[roundToOneDecimalPlace] data: " + data);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(data));
        // HALF_UP moves ties away from zero, so 2.25 becomes 2.3 and -2.25 becomes -2.3.
        bigDecimal = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    public final int roundToInteger(double data) {
        Logger2.INSTANCE.debug(TAG, "[roundToInteger] data: " + data);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(data));
        bigDecimal = bigDecimal.setScale(0, RoundingMode.HALF_UP);
        return bigDecimal.intValue();
    }
}
