// Stand-in for com.huawei.hms.framework.common.StringUtils of the HMS network framework (not served by any
// registry): anonymizeMessage keeps the first and last quarter of a text and stars out the middle half.
package com.huawei.hms.framework.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static String anonymizeMessage(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        int length = message.length();
        int keep = length / 4;
        StringBuilder masked = new StringBuilder(message.substring(0, keep));
        for (int i = keep; i < length - keep; i++) {
            masked.append('*');
        }
        return masked.append(message.substring(length - keep)).toString();
    }
}
