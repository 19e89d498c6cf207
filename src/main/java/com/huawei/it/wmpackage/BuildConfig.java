package com.huawei.it.wmpackage;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.it.wmpackage";
    public static final boolean DEBUG = true;
    public static final String BUILD_TYPE = "release";
}
