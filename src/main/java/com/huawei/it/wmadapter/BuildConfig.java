package com.huawei.it.wmadapter;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.it.wmadapter";

  public static final boolean DEBUG = true;

  public static final String BUILD_TYPE = "release";
}
