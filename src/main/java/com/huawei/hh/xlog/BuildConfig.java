package com.huawei.hh.xlog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hh.xlog";
  public static final String BUILD_TYPE = "release";
}
