package com.elvatra.qiankun.model.map;

public final class BuildConfig {
    public static final String AMAP_APIKEY = "YOUR_AMAP_API_KEY";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.elvatra.qiankun.model.map";
}
