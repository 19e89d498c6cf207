/*
 * Static helpers for null-safe emptiness checks on strings and collections, finding the first
 * digit in a string, and null-tolerant length. It also holds the picture id constants.
 */
package com.huawei.ads.embed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片id工具类
 */
public class StringUtils2 {
    public static final String INVALID_PIC_ID = "-1";
    public static final int NEW_PIC_SIZE = 7;
    public static final int OLD_PIC_SIZE = 3;
    private static final Pattern M_PATTERN = Pattern.compile("\\d");

    private StringUtils2() {
    }

    /**
     * Null or no characters.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Null or holding no elements.
     */
    public static boolean isEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Not null and holding at least one element.
     */
    public static boolean isNotEmpty(java.util.Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Returns the index of the first 0-9 digit, so "ab3c" gives 2, or -1 when there is none; a
     * null string throws from matcher.
     */
    public static int getIntPositionInString(String str) {
        Matcher m = M_PATTERN.matcher(str);
        if (m.find()) {
            return m.start();
        }
        return -1;
    }

    /**
     * 获取字符串长度
     *
     * @param str 输入字符串
     * @return 字符串长度
     */
    public static int getStringLength(String str) {
        // Returns -1 for null, so an empty string (0) can be told apart from a missing one.
        return str == null ? -1 : str.length();
    }
}
