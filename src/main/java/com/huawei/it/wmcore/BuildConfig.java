package com.huawei.it.wmcore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.it.wmcore";
  public static final String BUILD_TYPE = "release";
  public static final String WM_SDK_VERSION = "2.14.1";
}
