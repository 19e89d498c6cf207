package com.huawei.core.base.utils.desensitize;

import app.core.ConstantHolder;

/**
 * @ClassName: StringDesensitizeUtil
 */
class StringDesensitizeUtil {
    public StringDesensitizeUtil() {
    }

    public static String desensitize(String str) {
        // Null and empty strings are returned as they are.
        if (ConstantHolder.isNullOrEmpty(str)) {
            return str;
        }
        if (DesensitizeUtil.getDesensitizeMode() == DesensitizeUtil.DesensitizeMode.Remove) {
            return DesensitizeUtil.REPLACE_STR;
        }
        // Mask the string based on its length.
        int len = str.length();

        // Masking keeps a border that grows with the string length. "abcdefghijkl" becomes
        // "abcd****ijkl", "abcdef" becomes "ab****ef", and "abc" becomes "a****c".
        if (len >= 12) {
            // Retain the first four and last four characters of a string of at least 12 characters.
            return desensitize(str, 4, len - 4);
        }
        if (len >= 6) {
            // Retain the first two and last two characters of a string of at least 6 characters.
            return desensitize(str, 2, len - 2);
        }
        if (len >= 3) {
            // For strings of at least 3 characters, leave the first and the last characters.
            return desensitize(str, 1, len - 1);
        }

        // For strings shorter than 3, leave the first character.
        return str.charAt(0) + "****";
    }

    /**
     * The middle part, from beginIndex up to endIndex, is swapped for a fixed "****" whatever its
     * length.
     */
    private static String desensitize(String str, int beginIndex, int endIndex) {
        return str.substring(0, beginIndex) + "****" + str.substring(endIndex);
    }
}
