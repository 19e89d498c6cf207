package com.huawei.hh.filepicker;

/**
 * Generated class from library build variant.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hh.filepicker";
    public static final boolean DEBUG = true;
    public static final String BUILD_TYPE = "release";
}
