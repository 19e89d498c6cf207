package com.huawei.hmsauto.feeler.connectivity;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hmsauto.feeler.connectivity";

    public static final String BUILD_TYPE = "release";

    /**
     * Pattern of the URLs the connectivity module may jump to
     */
    public static final String CONN_JUMP_URL = "^https://link-app.storage.example.*";
}
