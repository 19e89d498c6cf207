package com.huawei.business.basebiz.helper;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.storage.EncryptedSPManager;

/**
 * 一个简单的键值对存取类，数据经 EncryptedSPManager 存储
 *
 */
public class EncryptedSharedPrefsHelper {
    private static final String TAG = "EncryptedSharedPrefsHelper";

    /**
     * 清除全部的内容
     */
    public static void clear() {
        // Every method looks up the EncryptedSPManager singleton on each call, and this class
        // keeps no state of its own. clear() drops every key, including the device id, tokens and
        // account id.
        EncryptedSPManager.getInstance().clear();
    }

    /**
     * 检查是否含有 key 的内容
     *
     * @param key String. 检查的键
     * @return boolean. 是否存在
     */
    public static boolean contains(String key) {
        return EncryptedSPManager.getInstance().contains(key);
    }

    /**
     * 获取序列化实体对象
     *
     * @param key String. 根据该键获取
     * @param classOfT Class&lt;T&gt;. 实体对象的类型
     * @param &lt;T&gt; 实体类型
     * @return 返回序列化后的实体类型
     */
    @Nullable
    public static <T> T getSerializable(String key, Class<T> classOfT) {
        // This may return null, for example when nothing is stored under the key.
        return EncryptedSPManager.getInstance().getSerializable(key, classOfT);
    }

    /**
     * 获取字符串
     *
     * @param key String. 根据该键获取
     * @param defaultValue String. 若获取不到则返回该值
     * @return 返回请求的字符串
     */
    @Nullable
    public static String getString(String key, @Nullable String defaultValue) {
        // The default is returned when the key is absent. DeviceIdHelper passes "" and treats an
        // empty result as not stored.
        return EncryptedSPManager.getInstance().getString(key, defaultValue);
    }

    /**
     * 保存序列化实体对象
     *
     * @param key String. 根据该键保存
     * @param value Serializable. 序列化的类对象
     * @param &lt;T&gt; 序列化的类型
     */
    public static <T> void putSerializable(String key, @Nullable T value) {
        EncryptedSPManager.getInstance().putSerializable(key, value);
    }

    /**
     * 保存字符串
     *
     * @param key String. 字符对应的键
     * @param value String. 存储的字符串
     */
    public static void putString(String key, @Nullable String value) {
        // Any key constant may be used here. DeviceIdHelper writes Key.DEVICE_ID through this
        // method.
        EncryptedSPManager.getInstance().putString(key, value);
    }

    /**
     * 删除对应的键值
     *
     * @param key String. 删除该键对应的值
     */
    public static void remove(String key) {
        // Removing DEVICE_ID makes the next getDeviceId() derive and store a new id.
        EncryptedSPManager.getInstance().remove(key);
    }

    /**
     * Key
     */
    public static class Key {
        /**
         * Generated device id
         */
        public static final String DEVICE_ID = "deviceId";

        /**
         * Account id
         */
        public static final String ACCOUNT_ID = "accountId";

        /**
         * Access token
         */
        public static final String ACCESS_TOKEN = "accessToken";

        /**
         * Refresh token
         */
        public static final String REFRESH_TOKEN = "refreshToken";
    }
}
