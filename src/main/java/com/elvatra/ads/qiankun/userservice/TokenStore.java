/*
 * Clears the stored login tokens and the background-state flag from SharedPreferences through
 * SharedPreferencesUtil.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.utils.SharedPreferencesUtil;

/**
 * Token状态存储相关Utils.
 */
public abstract class TokenStore {
    /**
     * 默认值.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 清除本地保存的各类Token.
     */
    public static void clearTokens() {
        // Removes the refresh token, access token and vtoken, each with its expiry key, plus
        // app_ads_token_qk, which has no expiry key here.
        SharedPreferencesUtil.remove("app_ads_refresh_token");
        SharedPreferencesUtil.remove("app_ads_refresh_token_expire_at");
        SharedPreferencesUtil.remove("app_ads_access_token");
        SharedPreferencesUtil.remove("app_ads_access_token_expire_at");
        SharedPreferencesUtil.remove("app_ads_vtoken");
        SharedPreferencesUtil.remove("app_ads_vtoken_expire_at");
        SharedPreferencesUtil.remove("app_ads_token_qk");
    }

    /**
     * 清除后台状态标记.
     */
    public static synchronized void clearBackgroundState() {
        // Synchronized on the TokenStore class, so concurrent calls run one at a time; clearTokens
        // takes no such lock.
        SharedPreferencesUtil.remove("app_is_background_state");
    }
}
