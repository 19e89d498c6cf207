package com.huawei.ads.sdk.epa;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.ads.sdk.epa";
    public static final boolean OLD_ENV = false;
    public static final int SOURCE = 99;
    public static final String BUILD_ENV = "product";
    public static final String HTTP_DOMAIN = "product";
    public static final String WS_DOMAIN = "product";
    public static final String gitInfo = "[b:HEAD, c:ff533fc2, t:2026-04-29T12:07:20+08:00]";
    public static final String releaseTime = "2026/04/29 19:04:38";
    public static final String TYPE = "qiankun";
    public static final String SDK_VERSION = "1.3.04.013";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "qiankun";
    public static final boolean CAN_SHOW_USS = true;
}
