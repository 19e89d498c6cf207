/*
 * Network constants: package-private OkHttp timeout values plus public string keys and base-URL
 * values shared by the retrofit package. The class only holds constants, and its private
 * constructor blocks instantiation.
 */
package com.huawei.business.basebiz.retrofit;

/**
 * 网络相关常量
 */
public class Constants {

    /**
     * OkHttpClient connect timeout
     */
    static final int CONNECT_TIMEOUT = 3;

    /**
     * OkHttpClient read timeout
     */
    static final int READ_TIMEOUT = 10;

    /**
     * OkHttpClient write timeout
     */
    static final int WRITE_TIMEOUT = 10;

    public static final String HTTP_PREFIX = "";

    public static final String BASE_URL_DASHCAM = "";

    public static final String APP_TOKEN = "app_token";

    public static final String DK_APP_TOKEN = "dk_app_token";

    public static final String USER_TOKEN = "user_token";

    public static final String TOKEN_TYPE = "token_type";

    public static final String SET_CACHE = "Cache";

    public static final String SWITCH_BASE_URL = "base_url";

    public static final String SWITCH_BASE_HTTP_DASHCAM = "http_dashcam";

    private Constants() {
        // UtilityClass
    }
}
