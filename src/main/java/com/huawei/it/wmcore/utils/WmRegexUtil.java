/*
 * Regex checks for phone-number strings and "#"-prefixed hexadecimal colour strings.
 */
package com.huawei.it.wmcore.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.regex.Pattern;

/**
 * @desc : 正则工具类
 */
@Keep
public class WmRegexUtil {

    /**
     * 检查当前电话号码
     *
     * @param phones 当前电话号码
     * @return 检查结果
     */
    public static boolean checkPhones(String phones) {
        // Accepts one or more digits or the characters + * # - , ; and nothing else, so
        // "+1-555,123" passes and "12 34" fails.
        return Pattern.matches("^[0-9+*#\\-,;]+$", phones);
    }

    /**
     * 检查当前字符串是否符合十六进制颜色规则
     */
    public static boolean checkColor(String color) {
        // A length of 8 would be "#" plus seven digits, so only six or eight hex digits pass:
        // "#FF0000" and "#80FF0000" do, "#FF00000" does not.
        return !TextUtils.isEmpty(color) && color.length() != 8 && Pattern.matches("^[#][a-fA-F0-9]{6,8}$", color);
    }

    /**
     * 检查当前字符串是否符合无透明度的十六进制颜色规则
     */
    public static boolean check6DigitColor(String color) {
        return !TextUtils.isEmpty(color) && color.length() == 7 && Pattern.matches("^[#][a-fA-F0-9]{6}$", color);
    }
}
