package com.elvatra.qiankun.model.push;

public final class BuildConfig {

    /**
     - Package name of this library module.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.elvatra.qiankun.model.push";

    /**
     - Build Type information. It is set to "debug" for debug build
     - builds, or "release" for release builds.
     */
    public static final String BUILD_TYPE = "release";

    /**
     - true for debug build type, false for release build type
     */
    public static final boolean DEBUG = false;
    public static final String HW_APP_ID = "YOUR_HW_APP_ID";
    public static final String JPUSH_APPKEY = "YOUR_JPUSH_APPKEY";
}
