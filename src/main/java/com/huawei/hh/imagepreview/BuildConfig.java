package com.huawei.hh.imagepreview;

/**
 * The type Build config.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hh.imagepreview";
    public static final String BUILD_TYPE = "release";
}
