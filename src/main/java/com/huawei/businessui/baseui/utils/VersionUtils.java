/*
 * Reformats a version name that starts with the prefix string from R.string.baseui_arcfox,
 * splitting it into that prefix and the rest and formatting both with
 * R.string.baseui_new_version_name; other names return unchanged and null gives "".
 */
package com.huawei.businessui.baseui.utils;

import com.velleria.sdk.R;

import java.util.Locale;

/**
 *  version utils
 *
 */
public class VersionUtils {
    /**
     * 按品牌前缀格式化版本名称
     *
     * @param versionName 原版本名称
     * @return 新版本名称
     */
    public static String updateVersionName(String versionName) {
        if (versionName == null) {
            return "";
        } else {
            String type = ResUtils.getString(R.string.baseui_arcfox);
            // Only versionName is lowercased before the prefix test. Its first type.length()
            // characters keep their original case and are passed as the first format argument, and
            // the remainder is passed as the second.
            if (versionName.toLowerCase(Locale.ROOT).startsWith(type)) {
                return ResUtils.getString(R.string.baseui_new_version_name, versionName.substring(0, type.length()),
                        versionName.substring(type.length()));
            }
            return versionName;
        }
    }
}
