package com.evteren.hwsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean FORCE_PROD_ENV = true;

  public static final String LIBRARY_PACKAGE_NAME = "com.evteren.hwsdk";

  public static final String BUILD_TYPE = "release";

  public static final String LIB_VERSION = "1.0.4";
}
