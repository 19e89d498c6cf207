package com.huawei.ads.rpacommon;

/**
 * BuildConfig
 */
public final class BuildConfig {

    /**
     * DEBUG
     */
    public static final boolean DEBUG = false;

    /**
     * BUILD_TYPE
     */
    public static final String BUILD_TYPE = "release";

    /**
     * TYPE
     */
    public static final String TYPE = "qiankun";

    /**
     * SOURCE
     */
    public static final int SOURCE = 99;

    /**
     * flavor
     */
    public static final String FLAVOR = "qiankun";

    /**
     * 构建环境
     */
    public static final String BUILD_ENV = "product";

    /**
     * CAN_SHOW_USS
     */
    public static final boolean CAN_SHOW_USS = true;

    public static final String SDK_VERSION = "1.3.04.013";

    /**
     * OLD_ENV 是否是旧的环境（用来兼容新老环境）
     */
    public static final boolean OLD_ENV = false;

    /**
     * 封包时间
     */
    public static final String releaseTime = "2026/04/29 19:04:38";

    /**
     * 默认http域名
     */
    public static final String HTTP_DOMAIN = "product";

    /**
     * 默认ws域名
     */
    public static final String WS_DOMAIN = "product";

    /**
     * LIBRARY_PACKAGE_NAME
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.ads.rpacommon";
}
