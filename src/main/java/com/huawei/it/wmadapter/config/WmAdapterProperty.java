/*
 * Reads settings for the adapter from the properties file wm_config/wmadapter.properties, which
 * the WmPropertyLoader superclass is given in the constructor. Static getters go through one
 * shared instance that the holder class creates the first time getInstance runs.
 */
package com.huawei.it.wmadapter.config;

import com.huawei.it.wmcore.config.WmPropertyLoader;

/**
 * wmadapter 配置读取
 */
public class WmAdapterProperty extends WmPropertyLoader {
    private static final String TAG = "wema:adapter:WmPkgProperty";
    private static final String KEY_UEM_APP_KEY = "uem_app_key";

    /**
     * The holder idiom defers building the instance, and so loading the file, until first use, and
     * JVM class initialization makes that creation happen once even with concurrent callers.
     */
    private static WmAdapterProperty getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取 uem 平台的 app key
     */
    public static String getUemAppKey() {
        // Looks up the uem_app_key entry in the loaded properties.
        return getInstance().getValue(KEY_UEM_APP_KEY);
    }

    public WmAdapterProperty() {
        super("wm_config/wmadapter.properties");
    }

    public static class SingletonHolder {
        private static final WmAdapterProperty INSTANCE = new WmAdapterProperty();

        private SingletonHolder() {
        }
    }
}
