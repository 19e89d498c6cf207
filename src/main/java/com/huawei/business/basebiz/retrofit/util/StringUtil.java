/*
 * Produces a masked copy of a URL for display: numeric path segments longer than ten characters
 * and the vehicleId query value are replaced through DesensitizeUtil, and all other parts are
 * kept.
 */
package com.huawei.business.basebiz.retrofit.util;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * 字符串工具类
 *
 */
public class StringUtil {
    private static final String TAG = "StringUtil";

    /**
     * format url to guaranteed security
     *
     * @param url url
     */
    public static String fuzzyStr(String url) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            Logger.e(TAG, "url is null.");
            return url;
        }

        StringBuilder formatUrl = new StringBuilder();

        // The path is the text before the first '?'. Each '/'-separated segment is masked only if
        // it parses as a long and is longer than 10 characters, so "12345678901" is masked and
        // "1234567890" is kept.
        String[] splitParts = url.split("\\?");
        if (splitParts.length > 0) {
            formatUrl.append(Arrays.stream(splitParts[0].split("/"))
                .map(str -> desensitizeLongNumeric(str))
                .collect(Collectors.joining("/")));
        }
        if (splitParts.length > 1) {
            formatUrl.append("?");
            // The query is read from Uri.parse on the whole URL, and every occurrence of the
            // vehicleId value inside it is replaced, not only the parameter itself.
            Uri parse = Uri.parse(url);
            String vehicleId = parse.getQueryParameter("vehicleId");

            if (parse.getQuery() != null) {
                if (!TextUtils.isEmpty(vehicleId)) {
                    String replace = parse.getQuery()
                        .replace(vehicleId, DesensitizeUtil.desensitizeStr(vehicleId));
                    formatUrl.append(replace);
                } else {
                    formatUrl.append(parse.getQuery());
                }
            }
        }
        return formatUrl.toString();
    }

    /**
     * Any string that Long.parseLong accepts counts as numeric, including one with a leading sign;
     * null and values outside the long range return false.
     */
    public static boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String desensitizeLongNumeric(String str) {
        if (isNumeric(str)) {
            // 长度超过10的数字进行脱敏
            if (str.length() > 10) {
                return DesensitizeUtil.desensitizeStr(str);
            }
        }
        return str;
    }
}
