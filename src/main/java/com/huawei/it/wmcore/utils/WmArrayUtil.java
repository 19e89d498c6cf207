package com.huawei.it.wmcore.utils;

/**
 * Array checks of the mini-program runtime.
 */
public final class WmArrayUtil {
    private WmArrayUtil() {
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }
}
