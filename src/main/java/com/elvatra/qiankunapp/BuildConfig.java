package com.elvatra.qiankunapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvatra.qiankunapp";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_ENV = "pro";
  public static final int VERSION_CODE = 1017302;
  public static final String VERSION_NAME = "1.0.17.300";
}
