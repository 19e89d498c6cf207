package com.elvatra.qiankun.h5;

public final class BuildConfig {
    public static final String BUILD_ENV = "pro";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.elvatra.qiankun.h5";
}
