package com.huawei.hmsauto.feeler;

/**
 * Configuration file
 */
@SuppressWarnings({"PMD.UseUtilityClass", "checkstyle:HideUtilityClassConstructor"})
public final class BuildConfig {
    /**
     * Whether the debugging mode is used.
     */
    public static final boolean DEBUG = false;

    /**
     * Application ID of the library.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hmsauto.feeler";

    /**
     * Build type.
     */
    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.0.0.340";

    public static final String FEELER_MQTTLOGIN_URL = "https://api.cloud.example/api/message-center/v1/mqtt/login";
    public static final String FEELER_VERIFY_URL = "https://api.cloud.example/api/authorization/v1/trans/verify-app";
    public static final String FEELER_MQTTCONNECT_URL = "ssl://mqtt.cloud.example:8883";

}
