/*
 * Masks identifiers before they are logged: IP and MAC addresses keep only their first and last
 * groups, general strings have their middle half starred, and user ids lose their first three
 * characters. Every method returns "" for null input.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class LogSecFilter {
    /**
     * Fraction of the string length that maskString replaces.
     */
    private static final double MASK_STRING_PERCENT = 0.5;
    /**
     * 脱敏设备IP地址
     *
     * @param devIp 设备IP地址
     * @return 脱敏后IP地址
     */
    public static String maskDevIpAddress(String devIp) {
        if (devIp == null) {
            return "";
        }
        // A string with no dots, or only dots, gives fewer than two parts, so "" is returned
        // instead of the unmasked address.
        String[] ipAddrSubSet = devIp.split("\\.");
        if (ipAddrSubSet.length < 2) {
            return "";
        }
        return ipAddrSubSet[0] + ".**.**." + ipAddrSubSet[ipAddrSubSet.length - 1];
    }

    private static final int MASK_DIGIT_ONE = 1;
    private static final int MASK_DIGIT_TWO = 2;
    private static final int MASK_DIGIT_THREE = 3;
    private static final int MASK_DIGIT_FIVE = 5;
    private static final int MASK_DIGIT_SIX = 6;

    /**
     * 脱敏设备MAC地址
     *
     * @param devMac 设备MAC地址
     * @return 脱敏后MAC地址
     */
    public static String maskMacAddress(String devMac) {
        if ((devMac == null) || (devMac.length() < 1)) {
            return "";
        }

        // Each inner colon-separated group becomes **, so "aa:bb:cc:dd:ee:ff" gives
        // "aa:**:**:**:**:ff"; input with no colon, or only two groups, comes back unchanged.
        String[] macAddrSubSet = devMac.split(":");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < macAddrSubSet.length; i++) {
            if (i == 0) {
                stringBuilder.append(macAddrSubSet[i]);
            } else if (i == (macAddrSubSet.length - 1)) {
                stringBuilder.append(":").append(macAddrSubSet[i]);
            } else {
                stringBuilder.append(":**");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 字符串脱敏规则
     *
     * @param str 字符串
     * @return 脱敏后字符串
     */
    public static String maskString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        // 长度为1的字符串，不做替换
        if (str.length() == 1) {
            return str;
        }

        // 字符串长度乘以50%，作为替换长度
        int valueLen = BigDecimal.valueOf(str.length()).multiply(BigDecimal.valueOf(MASK_STRING_PERCENT)).intValue();

        // 将字符串转换为字符数组
        char[] values = str.toCharArray();

        // 从字符串的正中间位置，进行替换
        int start = (values.length - valueLen) / 2;
        // valueLen is the length times 0.5, truncated, and start and end centre it. Example:
        // "abcde" gives valueLen 2, start 1, end 3, so "a**de"; "ab" gives valueLen 1, start 0,
        // end 1, so "*b".
        int end = (values.length + valueLen) / 2;
        for (int index = start; index < end; index++) {
            values[index] = '*';
        }

        return new String(values);
    }

    /**
     * 对userId进行掩码处理
     *
     * @param userId userId
     * @return userId
     */
    public static String maskUserId(String userId) {
        if (userId == null) {
            return "";
        }
        // Ids shorter than six characters are fully starred at the same length, so "abc" becomes
        // "***".
        if (userId.length() < MASK_DIGIT_SIX) {
            StringBuilder maskedUserId = new StringBuilder();
            for (int i = 0; i < userId.length(); i++) {
                maskedUserId.append("*");
            }
            return maskedUserId.toString();
        }
        char[] chars = userId.toCharArray();
        StringBuilder maskedUserId = new StringBuilder();
        // Longer ids keep their length with the first three characters starred, so "abcdefg"
        // becomes "***defg".
        for (int i = 0; i < MASK_DIGIT_THREE; i++) {
            maskedUserId.append("*");
        }
        for (int i = MASK_DIGIT_THREE; i < userId.length(); i++) {
            maskedUserId.append(chars[i]);
        }
        return maskedUserId.toString();
    }
}
