package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

import java.util.Map;

/**
 * 读取应用META-DATA.
 */
@Keep
public interface IWmMetaData extends IWmModule {
    /**
     * 获取MetaData.
     */
    Map<String, Object> getAll();

    /**
     * 获取boolean类型.
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * 获取String类型.
     */
    String getString(String key, String defaultValue);
}
