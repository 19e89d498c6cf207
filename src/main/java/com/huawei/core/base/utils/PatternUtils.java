package com.huawei.core.base.utils;

import java.util.regex.Pattern;

/**
 * @ClassName: PatternUtils
 * 手机号与联系人名的格式处理 (contact picking of emergency contacts)
 */
public class PatternUtils {
    private static final Pattern CHINA_PHONE = Pattern.compile("^1\\d{10}$");

    private static final Pattern FIRST_A_TO_Z = Pattern.compile("^[A-Za-z].*");

    private PatternUtils() {
    }

    /**
     * 去掉号码中的空格、连字符和国家码 (+86 / 0086 / 86 before an 11-digit number)
     *
     * @param phone phone number as stored in contacts
     * @return the bare number; "" for null
     */
    public static String replacePhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[\\s\\-()]", "");
        if (digits.startsWith("+86")) {
            digits = digits.substring(3);
        } else if (digits.startsWith("0086")) {
            digits = digits.substring(4);
        } else if (digits.startsWith("86") && digits.length() == 13) {
            digits = digits.substring(2);
        }
        return digits;
    }

    /**
     * @param phone bare number
     * @return whether it is an 11-digit mainland mobile number starting with 1
     */
    public static boolean isChinaPhoneNumber(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    /**
     * 手机号分段显示, e.g. 13812345678 → "138 1234 5678"
     *
     * @param phone bare number
     * @return the grouped number; other numbers unchanged
     */
    public static String formatPhone(String phone) {
        if (!isChinaPhoneNumber(phone)) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * @param text e.g. the pinyin of a contact name
     * @return whether it starts with a letter A-Z (else the contact goes under "#")
     */
    public static boolean isFirstHeadAtoZ(String text) {
        return text != null && FIRST_A_TO_Z.matcher(text).matches();
    }
}
