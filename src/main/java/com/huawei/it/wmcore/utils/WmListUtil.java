package com.huawei.it.wmcore.utils;

import java.util.Collection;

/**
 * List checks of the mini-program runtime.
 */
public final class WmListUtil {
    private WmListUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
