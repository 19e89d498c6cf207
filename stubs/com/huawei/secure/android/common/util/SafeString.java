// Stand-in for com.huawei.secure.android.common.util.SafeString of Huawei SecurityKit (not served by any registry): substring
// that gives an empty string instead of throwing on null or out-of-range indexes.
package com.huawei.secure.android.common.util;

public final class SafeString {
    private SafeString() {
    }

    public static String substring(String text, int start) {
        if (text == null || start < 0 || start > text.length()) {
            return "";
        }
        return text.substring(start);
    }

    public static String substring(String text, int start, int end) {
        if (text == null || start < 0 || end > text.length() || start > end) {
            return "";
        }
        return text.substring(start, end);
    }
}
