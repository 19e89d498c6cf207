package com.huawei.hmsauto.castlibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 敏感日志过滤类
 */
public class LogSecFilter {
    private static final int MASK_DIGIT_TWO = 2;

    private static final double MASK_STRING_PERCENT = 0.5;

    /**
     * 获取掩码设备ipv4地址
     *
     * @param deviceIp 设备ip地址
     * @return 掩码设备ipv4地址
     */
    public static String maskDevIpAddress(String deviceIp) {
        if (deviceIp == null) {
            return Constant.EMPTY_STR;
        }
        // An input with no dots, or only dots, gives fewer than two tokens and returns the empty
        // string instead of the unmasked address.
        String[] ipToken = deviceIp.split("\\.");
        if (ipToken.length < 2) {
            return Constant.EMPTY_STR;
        }
        return ipToken[0] + ".**.**." + ipToken[ipToken.length - 1];
    }

    /**
     * 敏感信息混淆，50%混淆
     *
     * @param content 待混淆的内容
     * @return 混淆之后的内容
     */
    public static String maskString(String content) {
        if (TextUtils.isEmpty(content)) {
            return Constant.EMPTY_STR;
        }
        if (content.length() == 1) {
            return content;
        }
        // Half the length is floored, so a length of 5 masks 2 characters.
        int length = BigDecimal.valueOf(content.length())
            .multiply(BigDecimal.valueOf(MASK_STRING_PERCENT)).intValue();
        char[] chars = content.toCharArray();
        // The masked range is centred in the string. "abcdef" masks indices 1 to 3 and gives
        // "a***ef".
        int start = (chars.length - length) / MASK_DIGIT_TWO;
        int end = (chars.length + length) / MASK_DIGIT_TWO;
        for (int i = start; i < end; i++) {
            chars[i] = '*';
        }
        return new String(chars);
    }
}
