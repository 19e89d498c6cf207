package com.huawei.it.wmcore.utils;

import java.util.Map;

/**
 * Map checks of the mini-program runtime.
 */
public final class WmMapUtil {
    private WmMapUtil() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
