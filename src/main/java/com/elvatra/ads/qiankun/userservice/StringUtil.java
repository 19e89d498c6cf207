package com.elvatra.ads.qiankun.userservice;

public abstract class StringUtil {

    /**
     * isNotEmpty
     *
     * @param str str
     * @return boolean
     */
    public static boolean isNotEmpty(String str) {
        // True only for a non-null string with length above zero. Whitespace counts as content.
        return str != null && !str.isEmpty();
    }

    /**
     * isBlank
     *
     * @param str str
     * @return boolean
     */
    public static boolean isBlank(String str) {

        // Null, empty and whitespace-only strings all count as blank.
        return (str == null || str.isEmpty() || str.trim().isEmpty());
    }
}
