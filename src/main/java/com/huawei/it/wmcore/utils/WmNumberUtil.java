package com.huawei.it.wmcore.utils;

import java.util.regex.Pattern;

/**
 * Number checks of bridge parameters.
 */
public final class WmNumberUtil {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private WmNumberUtil() {
    }

    /**
     * @param value text of a parameter
     * @return whether it is a decimal number (optional sign and fraction); false for null or ""
     */
    public static boolean checkNum(String value) {
        return value != null && NUMBER.matcher(value.trim()).matches();
    }

    /**
     * @param number an optional parameter
     * @return whether it was given
     */
    public static boolean hasNumber(Number number) {
        return number != null;
    }
}
