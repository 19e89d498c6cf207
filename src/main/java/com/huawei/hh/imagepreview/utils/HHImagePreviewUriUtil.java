/*
 * Tells whether a URL uses http or https by comparing the parsed scheme case-insensitively; an
 * empty or null string, or one without a scheme, gives false.
 */
package com.huawei.hh.imagepreview.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * uri工具
 */
public class HHImagePreviewUriUtil {
    /**
     * 是否支持的协议
     *
     * @param url url
     * @return 是否支持
     */
    public static boolean isSupportScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }
}
