/*
 * Static helpers that turn device data into strings fit for logs. One reversibly scrambles text
 * with XOR; the others hide the middle of MAC addresses, IPv4 addresses and names, or the tail of
 * identifiers. The methods share no state, and each maps null to a fixed result instead of
 * throwing.
 */
package com.huawei.hmsauto.feeler.utils;

/**
 * 屏蔽敏感信息工具类
 */
public class LogContentFilter {
    /**
     * XOR mask applied to every char by getLogString.
     */
    private static final int KEY = 0xa5;

    private static final int MASK_DIGIT_ONE = 1;

    private static final int MASK_DIGIT_TWO = 2;

    private static final int MASK_DIGIT_FIVE = 5;

    private static final int IP_PART_LENGTH = 4;

    private static final String TAG = "LogContentFilter";

    private static final int MIN_LENGTH = 1;

    public LogContentFilter() {
        LogUtil.info(TAG, "LogContentFilter");
    }

    /**
     * 获取加密的日志
     *
     * @param info content
     * @return java.lang.String
     */
    public static String getLogString(String info) {
        if (info == null) {
            return "";
        }
        char[] chars = info.toCharArray();
        // XOR with a constant is its own inverse, so passing the output through getLogString again
        // restores the input; the length is unchanged.
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= KEY;
        }
        return String.valueOf(chars);
    }

    /**
     * 屏蔽设备mac地址和ble cached mac地址
     *
     * @param devMacAddress 设备mac地址
     * @return 屏蔽后结果
     */
    public static String maskDevAddress(String devMacAddress) {
        if (devMacAddress == null || devMacAddress.length() < MIN_LENGTH) {
            return "";
        }

        // "AA:BB:CC:DD:EE:FF" becomes "AA:**:**:**:**:FF". A string without colons is a single
        // part and is returned unchanged.
        String[] strings = devMacAddress.split(":");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i == 0) {
                builder.append(strings[i]);
            } else if (i == strings.length - 1) {
                builder.append(":").append(strings[i]);
            } else {
                builder.append(":**");
            }
        }
        return builder.toString();
    }

    /**
     * ipv4地址屏蔽方法
     *
     * @param ipAddress ip地址
     * @return java.lang.String 屏蔽后ip地址
     */
    public static String maskDevIpAddress(String ipAddress) {
        if (ipAddress == null) {
            return "";
        }
        String[] ipParts = ipAddress.split("\\.");
        if (ipParts.length != IP_PART_LENGTH) {
            return ipAddress;
        }
        return ipParts[0] + ".**.**." + ipParts[ipParts.length - 1];
    }

    /**
     * 脱敏设备名
     *
     * @param devName 系统配网接口返回的名字
     * @return java.lang.String 脱敏的名字
     */
    public static String maskDevName(String devName) {
        if (devName == null) {
            return "";
        }
        // Short names get fixed masks: "A" becomes "*" and "AB" becomes "A*". Longer names keep
        // only their first and last char, so "Phone" becomes "P***e".
        if (devName.length() == MASK_DIGIT_ONE) {
            return "*";
        }
        if (devName.length() == MASK_DIGIT_TWO) {
            return devName.charAt(0) + "*";
        }
        StringBuilder builder = new StringBuilder();
        char[] chars = devName.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i == 0 || i == chars.length - 1) {
                builder.append(chars[i]);
            } else {
                builder.append("*");
            }
        }
        return builder.toString();
    }

    /**
     * 内部本地日志屏蔽
     *
     * @param log log
     * @return java.lang.String 屏蔽后日志
     */
    public static String maskIndication(String log) {
        // Hides the last five chars, so "abcdefgh" becomes "abc*****" and a five-char input
        // becomes "*****". Anything shorter, or null, is replaced by "**".
        if (log == null || log.length() < MASK_DIGIT_FIVE) {
            return "**";
        }
        return log.substring(0, log.length() - MASK_DIGIT_FIVE) + "*****";
    }

    /**
     * 屏蔽uuid
     *
     * @param udn uuid
     * @return java.lang.String 屏蔽后uuid
     */
    public static String maskUdn(String udn) {
        if (udn == null || udn.length() < MASK_DIGIT_FIVE) {
            return "";
        }
        // Uses the same tail masking as maskIndication, e.g. "uuid-1234" becomes "uuid*****", but
        // short or null input yields an empty string.
        return udn.substring(0, udn.length() - MASK_DIGIT_FIVE) + "*****";
    }
}
