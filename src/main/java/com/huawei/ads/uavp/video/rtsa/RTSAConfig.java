/*
 * Holds fixed settings for the engine: file locations under the app's rtsa files directory for GRS
 * data, the CA certificate and logs, two encryption configurations and the app id.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.uavp.video.rtsa.bean.EncryptionConfig;

final class RTSAConfig {

    public RTSAConfig() {}

    /**
     * The other paths are built from this value when the class loads, so they all share the same
     * root.
     */
    public static final String ROOT_PATH = PathUtil.getFilesDir("rtsa");

    public static final String GRS_PATH = PathUtil.getRelativePath(ROOT_PATH, "nk-grs");

    public static final String CA_PATH = PathUtil.getRelativePath(ROOT_PATH, "ca.cer");

    public static final String LOG_PATH = PathUtil.getRelativePath(ROOT_PATH, "log");

    public static final EncryptionConfig AUTHENTICATION_APP_ENCRYPTION_CONFIG =
            new EncryptionConfig(2);

    public static final EncryptionConfig DEFAULT_ENCRYPTION_CONFIG =
            new EncryptionConfig(0);

    public static final String APP_ID = "hw_avp";
}
