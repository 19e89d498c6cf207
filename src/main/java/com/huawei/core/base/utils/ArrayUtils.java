package com.huawei.core.base.utils;

import java.util.Collection;

/**
 * @ClassName: ArrayUtils
 */
public class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * 集合是否为空
     *
     * @param collection collection
     * @return true for null or no elements
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 数组是否为空
     *
     * @param array array
     * @return true for null or length 0
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 字节数组是否为空
     *
     * @param array array
     * @return true for null or length 0
     */
    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    /**
     * int数组是否为空
     *
     * @param array array
     * @return true for null or length 0
     */
    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }
}
