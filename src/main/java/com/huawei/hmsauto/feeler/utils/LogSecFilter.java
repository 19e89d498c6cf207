/*
 * Static masking helpers for log output. IPv4 and MAC addresses keep only their first and last
 * parts. Free strings and user ids have a middle section, their first three chars or their whole
 * content replaced by asterisks, depending on length. No state is shared, and null input returns
 * an empty string.
 */
package com.huawei.hmsauto.feeler.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 屏蔽敏感信息工具类
 */
public class LogSecFilter {
    private static final int MASK_DIGIT_ONE = 1;

    private static final int MIN_MAC_LENGTH = 1;

    private static final int MASK_DIGIT_TWO = 2;

    private static final int MASK_DIGIT_THREE = 3;

    private static final int MASK_DIGIT_FIVE = 5;

    private static final int MASK_DIGIT_SIX = 6;

    /**
     * Fraction of a string's length that maskString hides, truncated to an int.
     */
    private static final double MASK_STRING_PERCENT = 0.5;

    /**
     * ipv4屏蔽方法
     *
     * @param ipAddress ip地址
     * @return java.lang.String 屏蔽后ip地址
     */
    public static String maskDevIpAddress(String ipAddress) {
        if (ipAddress == null) {
            return "";
        }
        String[] ipParts = ipAddress.split("\\.");
        // split never returns null. Input with no dot or only dots gives fewer than two parts, so
        // an empty string is returned instead of the unmasked address.
        if (ipParts.length < MASK_DIGIT_TWO) {
            return "";
        }
        return ipParts[0] + ".**.**." + ipParts[ipParts.length - MASK_DIGIT_ONE];
    }

    /**
     * 先判断字符串长度
     * 1、如果长度小于5，则屏蔽原始字符串的所有字符；
     * 2、否则屏蔽字符串的中间3个字符
     *
     * @param report 原始字符串
     * @return java.lang.String 屏蔽后结果
     */
    public static String maskLog(String report) {
        if (report == null) {
            return "";
        }
        // Strings under five chars are fully starred and keep their length, so "abcd" becomes
        // "****".
        if (report.length() < MASK_DIGIT_FIVE) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < report.length(); i++) {
                stringBuilder.append("*");
            }
            return stringBuilder.toString();
        }
        StringBuilder builder = new StringBuilder();
        char[] chars = report.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Masks the three indexes from len/2-1 to len/2+1. For "abcdefg" (length 7) that is
            // indexes 2 to 4, giving "ab***fg"; length 6 also masks indexes 2 to 4.
            if (i < chars.length / 2 - 1 || i > chars.length / 2 + 1) {
                builder.append(chars[i]);
            } else {
                builder.append("*");
            }
        }
        return builder.toString();
    }

    /**
     * 屏蔽mac地址
     *
     * @param devMacAddress 设备mac地址
     * @return 屏蔽后结果
     */
    public static String maskMacAddress(String devMacAddress) {
        if (devMacAddress == null || devMacAddress.length() < MIN_MAC_LENGTH) {
            return "";
        }
        // "AA:BB:CC:DD:EE:FF" becomes "AA:**:**:**:**:FF". Input without a colon is one part and
        // comes back unchanged.
        String[] strings = devMacAddress.split(":");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i == 0) {
                builder.append(strings[i]);
            } else if (i == strings.length - MASK_DIGIT_ONE) {
                builder.append(":").append(strings[i]);
                break;
            } else {
                builder.append(":**");
            }
        }
        return builder.toString();
    }

    /**
     * 脱敏用户名
     *
     * @param string 用户名
     * @return 脱敏字符串
     */
    public static String maskString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // A single char is returned as is; from length 2 on, at least one char is hidden.
        if (string.length() == MASK_DIGIT_ONE) {
            return string;
        }
        // Half the length, truncated: 7 gives 3 and 2 gives 1.
        int maskDigit = BigDecimal.valueOf(string.length()).multiply(BigDecimal.valueOf(MASK_STRING_PERCENT))
            .intValue();
        char[] chars = string.toCharArray();
        // 掩盖的开始点和结束点
        int beginDigit = (chars.length - maskDigit) / 2;
        // The masked range is centred. For "abcdefg", begin is (7-3)/2 = 2 and end is (7+3)/2 = 5,
        // giving "ab***fg"; for "ab", begin 0 and end 1 give "*b".
        int endDigit = (chars.length + maskDigit) / 2;
        for (int i = beginDigit; i < endDigit; i++) {
            chars[i] = '*';
        }
        return new String(chars);
    }

    /**
     * 脱敏用户名，屏蔽前三位
     *
     * @param string 用户名
     * @return 脱敏字符串
     */
    public static String maskUserId(String string) {
        if (string == null) {
            return "";
        }
        // Ids under six chars are fully starred. Longer ones lose only their first three chars, so
        // "user1234" becomes "***r1234".
        if (string.length() < MASK_DIGIT_SIX) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < string.length(); i++) {
                builder.append("*");
            }
            return builder.toString();
        }
        char[] chars = string.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < MASK_DIGIT_THREE; i++) {
            builder.append("*");
        }
        for (int i = MASK_DIGIT_THREE; i < string.length(); i++) {
            builder.append(chars[i]);
        }
        return builder.toString();
    }
}
