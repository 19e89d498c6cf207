package com.huawei.ads.moduleddi;

public final class BuildConfig {
   public static final String FLAVOR = "qiankun";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.huawei.ads.moduleddi";
   public static final String TYPE = "qiankun";
   public static final String HTTP_DOMAIN = "product";
   public static final String WS_DOMAIN = "product";
   public static final String BUILD_ENV = "product";
   public static final boolean OLD_ENV = false;
   public static final String SDK_VERSION = "1.3.04.013";
   public static final int SOURCE = 99;
   public static final boolean CAN_SHOW_USS = true;

   public BuildConfig() {
   }
}
