package com.huawei.hh.imagepicker;

public final class BuildConfig {
    public static final boolean DEBUG = true;

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hh.imagepicker";

    public static final String BUILD_TYPE = "release";
}
