/*
 * Collects the string keys under which user, app-state, token and privacy data are kept.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppConfig {
    // 用户信息
    String KEY_USER_INFO = "user_info";
    // APP 管理
    String APP_IS_BACKGROUND_STATUE = "app_is_background_state";
    // 用户登录信息缓存
    String KEY_ADS_ACCESS_TOKEN = "app_ads_access_token";
    /**
     * Access token, refresh token and vtoken each pair with a separate _EXPIRE_AT key, while
     * KEY_ADS_TOKEN_QK has none.
     */
    String KEY_ADS_ACCESS_TOKEN_EXPIRE_AT = "app_ads_access_token_expire_at";

    String KEY_VTOKEN_EXPIRE_AT = "app_ads_vtoken_expire_at";

    String KEY_ADS_REFRESH_TOKEN = "app_ads_refresh_token";
    String KEY_ADS_REFRESH_TOKEN_EXPIRE_AT = "app_ads_refresh_token_expire_at";
    /**
     * Changing a key's string value means data saved under the old string is no longer found
     * through it.
     */
    String KEY_ADS_VTOKEN = "app_ads_vtoken";

    String KEY_ADS_TOKEN_QK = "app_ads_token_qk";

    // 隐私
    String KEY_PRIVACY = "user_sp_privacy";
}
