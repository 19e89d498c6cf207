/*
 * Reads and writes three string settings of the edm component (the base url, the file preview
 * environment and the file preview url) through the inherited getValue and setValue, using the key
 * constants below against the properties file hh_config/hh_edm.properties. One shared instance is
 * built lazily by the nested holder class the first time getInstance is called.
 */
package com.huawei.hh.edm.config;

import androidx.annotation.Keep;

import com.huawei.hh.tools.config.HHPropertyLoader;

import java.io.File;

/**
 * hh_edm配置的读取类
 */
@Keep
public class HHEdmProperty extends HHPropertyLoader {
    private static final String CONFIG_NAME = "hh_edm.properties";

    private static final String EDM_BASE_URL = "hh_edm_base_url";

    private static final String EDM_FILE_PREVIEW_ENV = "hh_edm_file_preview_env";

    private static final String EDM_FILE_PREVIEW_URL = "hh_edm_file_preview_url";

    private HHEdmProperty() {
        // The path is relative and joined with the platform separator, so on Android it reads
        // hh_config/hh_edm.properties.
        super("hh_config" + File.separator + CONFIG_NAME);
    }

    /**
     * Holder idiom: the JVM initializes this class, and so constructs INSTANCE, only on first
     * access from getInstance, and class initialization is thread-safe.
     */
    public static class SingletonHolder {
        private static final HHEdmProperty INSTANCE = new HHEdmProperty();

        private SingletonHolder() {
        }
    }

    public static HHEdmProperty getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getEdmBaseUrl() {
        return getValue(EDM_BASE_URL);
    }

    public String getEdmFilePreviewEnv() {
        return getValue(EDM_FILE_PREVIEW_ENV);
    }

    public String getEdmFilePreviewUrl() {
        return getValue(EDM_FILE_PREVIEW_URL);
    }

    public void setEdmBaseUrl(String url) {
        setValue(EDM_BASE_URL, url);
    }

    public void setEdmFilePreviewEnv(String value) {
        setValue(EDM_FILE_PREVIEW_ENV, value);
    }

    public void setEdmFilePreviewUrl(String value) {
        setValue(EDM_FILE_PREVIEW_URL, value);
    }
}
