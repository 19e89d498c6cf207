package com.huawei.core.base.utils;

import java.util.Locale;

/**
 * @ClassName: HexUtils
 * 数字转十六进制/二进制字符串 (fed to {@link ByteUtils#hexToByteArr})
 */
public class HexUtils {
    private HexUtils() {
    }

    /**
     * int 转十六进制字符串
     *
     * @param value value
     * @return upper-case hex of the value, padded with 0 to whole bytes
     */
    public static String int2HexString(int value) {
        String hex = Integer.toHexString(value).toUpperCase(Locale.ROOT);
        return hex.length() % 2 == 0 ? hex : "0" + hex;
    }

    /**
     * int 转定长十六进制字符串
     *
     * @param width number of hex digits
     * @param value value
     * @return upper-case hex, the low digits kept when longer, padded with 0 when shorter
     */
    public static String int2HexString(int width, int value) {
        return fit(Integer.toHexString(value).toUpperCase(Locale.ROOT), width);
    }

    /**
     * long 转定长十六进制字符串
     *
     * @param width number of hex digits
     * @param value value
     * @return upper-case hex, the low digits kept when longer, padded with 0 when shorter
     */
    public static String long2HexString(int width, long value) {
        return fit(Long.toHexString(value).toUpperCase(Locale.ROOT), width);
    }

    /**
     * int 转定长二进制字符串
     *
     * @param width number of bits
     * @param value value; a negative byte gives its low bits
     * @return the low width bits, most significant first
     */
    public static String int2BinaryString(int width, int value) {
        return fit(Integer.toBinaryString(value), width);
    }

    private static String fit(String digits, int width) {
        if (digits.length() >= width) {
            return digits.substring(digits.length() - width);
        }
        StringBuilder builder = new StringBuilder(width);
        for (int i = digits.length(); i < width; i++) {
            builder.append('0');
        }
        return builder.append(digits).toString();
    }
}
