package com.huawei.core.base.utils;

import app.core.LogUtils2;
import app.core.StringFormatter;

/**
 * @ClassName: StringUtils
 */
public class StringUtils {
    private static final String EMPTY = "";

    private StringUtils() {
    }

    /**
     * 返回文件的大小
     *
     * @param fileS 文件大小
     * @param useDecimal true,保留两位小数；false,只显示整数
     * @return 转换结果
     */
    public static String getPrintSize(long fileS, boolean useDecimal) {
        final long len = 1024;
        if (fileS < len) {
            return LogUtils2.concatLongString(fileS, "B");
        }

        // Each step divides by 1024 and drops the remainder. For example, 1536 bytes gives "1KB".
        long fileSize = fileS / len;
        if (fileSize < len) {
            return LogUtils2.concatLongString(fileSize, "KB");
        }

        // The megabyte fraction comes from the leftover kilobytes. For example, 1536 KB gives 1 MB
        // with mod 512, so 512*100/1024 = 50.
        final long mod = fileSize % len;
        fileSize = fileSize / len;
        if (fileSize < len) {
            if (useDecimal) {
                return StringFormatter.appendLongWithUnit(new StringBuilder().append(fileSize * 100 / 100)
                    .append(mod * 100 / len % 100 < 10 ? ".0" : "."),
                    mod * 100 / len % 100, "MB");
            } else {
                return LogUtils2.concatLongString(fileSize, "MB");
            }
        }
        if (useDecimal) {
            // For gigabytes, 2560 MB gives fl = 250, printed as 2 and 50 before "GB".
            final long fl = fileSize * 100 / 1024;
            return StringFormatter.appendLongWithUnit(new StringBuilder().append(fl / 100)
                .append(fl % 100 < 10 ? ".0" : "."), fl % 100, "GB");
        } else {
            return StringFormatter.appendLongWithUnit(new StringBuilder(), fileSize / 1024, "GB");
        }
    }

    /**
     * getPrintSize
     *
     * @param size 大小
     * @return 转换后字符串大小
     */
    public static String getPrintSize(long size) {
        return getPrintSize(size, true);
    }

    /**
     * byteToHex
     *
     * @param bytes 字节
     * @return 转换结果
     */
    public static String byteToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(aByte & 0xff);
            // Single-digit values get a leading zero, so every byte becomes two characters: 0x0a
            // becomes "0a".
            if (hex.length() == 1) {
                builder.append('0').append(hex);
            } else {
                builder.append(hex);
            }
        }
        return builder.toString();
    }

    /**
     * 判断字符串是否为null，是""或"   "
     *
     * @param str 字符串
     * @return true,为null，是""或"   ", false, 反之
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        // Whitespace-only strings count as blank because trim removes leading and trailing
        // characters up to the space character.
        return EMPTY.equals(str.trim());
    }

    /**
     * 非空对应的字符串true， 否则 false
     *
     * @param str str
     * @return true or false
     */

    public static boolean isNoBlank(String str) {
        return !isBlank(str);
    }

    /**
     * 字符串是否非null且非""
     *
     * @param str str
     * @return true for a string with at least one character
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }
}
