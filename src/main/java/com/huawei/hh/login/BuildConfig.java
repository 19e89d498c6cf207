package com.huawei.hh.login;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hh.login";
  public static final String BUILD_TYPE = "release";
  public static final String HH_LOGIN_SDK_VERSION = "2.14.1";
}
