package com.huawei.hh.network;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.List;

/**
 * Cookies of the HH network layer, kept in the WebView cookie store so that pages and native
 * requests share the login cookies.
 */
public final class HHCookieUtils {
    private HHCookieUtils() {
    }

    /**
     * @param url address the cookies belong to
     * @param cookies cookies in "name=value[; attributes]" form
     */
    public static void saveCookie(String url, List<String> cookies) {
        if (TextUtils.isEmpty(url) || cookies == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies) {
            if (!TextUtils.isEmpty(cookie)) {
                cookieManager.setCookie(url, cookie);
            }
        }
        cookieManager.flush();
    }

    /**
     * @param url address
     * @return the Cookie header value for the address, or null when it has none
     */
    public static String getCookie(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return CookieManager.getInstance().getCookie(url);
    }
}
