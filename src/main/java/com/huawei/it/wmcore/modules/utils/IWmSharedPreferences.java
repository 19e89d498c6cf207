package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

import java.util.Map;

/**
 * 管理Module相关的SharedPreference.
 */
@Keep
public interface IWmSharedPreferences extends IWmModule {
    /**
     * 写入整型值.
     */
    void put(String fileId, String key, int value);

    /**
     * 写入长整型值.
     */
    void put(String fileId, String key, long value);

    /**
     * 写入布尔值.
     */
    void put(String fileId, String key, boolean value);

    /**
     * 写入单精度浮点值.
     */
    void put(String fileId, String key, float value);

    /**
     * 写入字符串值.
     */
    void put(String fileId, String key, String value);

    /**
     * 读取整型值.
     */
    int getInt(String fileId, String key, int defaultValue);

    /**
     * 读取长整型值.
     */
    long getLong(String fileId, String key, long defaultValue);

    /**
     * 读取布尔值.
     */
    boolean getBoolean(String fileId, String key, boolean defaultValue);

    /**
     * 读取单精度浮点值.
     */
    float getFloat(String fileId, String key, float defaultValue);

    /**
     * 读取字符串值.
     */
    String getString(String fileId, String key, String defaultValue);

    /**
     * 检查是否包含某个指定的key.
     */
    boolean contains(String fileId, String key);

    /**
     * 根据key删除数据.
     */
    void remove(String fileId, String key);

    /**
     * 删除整个SharedPreferences数据.
     */
    void clear(String fileId);

    /**
     * 遍历获取所有SharedPreferences中的键值对.
     */
    Map<String, ?> getAll(String fileId);
}
