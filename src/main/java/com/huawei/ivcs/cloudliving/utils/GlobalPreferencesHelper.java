package com.huawei.ivcs.cloudliving.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单例模式下实现轻量级的Preference读写。
 */
public class GlobalPreferencesHelper {
    private static final String DESENSITISE_PREFERENCES = "dvr_cloud_rtsa_preferences";

    public static String GRS_VERSION_NAME = "grsVersionName";

    public static String CA_VERSION_NAME = "caVersionName";

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile GlobalPreferencesHelper sPreferencesUtil;

    private final SharedPreferences preferences;

    private GlobalPreferencesHelper(Context context) {
        // Only the context passed on the first getInstance call is used. Later contexts are
        // ignored.
        preferences = context.getSharedPreferences(DESENSITISE_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * 获得单例模式的GlobalPreferencesHelper对象。
     *
     * @param context 上下文对象
     * @return GlobalPreferencesHelper对象。
     */
    public static GlobalPreferencesHelper getInstance(Context context) {
        if (sPreferencesUtil == null) {
            synchronized (GlobalPreferencesHelper.class) {
                if (sPreferencesUtil == null) {
                    // Re-checked under the lock so that two racing threads create only one
                    // instance.
                    sPreferencesUtil = new GlobalPreferencesHelper(context);
                }
            }
        }
        return sPreferencesUtil;
    }

    /**
     * 按key删除值。
     *
     * @param key 键
     */
    public void clearKeyValue(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // apply() writes asynchronously. A read right after it sees the new state in memory, but
        // the disk write may not have finished.
        editor.apply();
    }

    /**
     * 获得boolean类型的数值。
     *
     * @param key          键
     * @param defaultValue 缺省数值
     * @return boolean类型的数值。
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 获得int类型的数值。
     *
     * @param key          键
     * @param defaultValue 缺省数值
     * @return int类型的数值。
     */
    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获得String类型的数值。
     *
     * @param key          键
     * @param defaultValue 预设值
     * @return String类型的数值。
     */
    public String getStringValue(String key, String defaultValue) {
        // Only the method name is logged, never the key or the value.
        LoggerUtil.info(DESENSITISE_PREFERENCES, "getStringValue");
        return preferences.getString(key, defaultValue);
    }

    /**
     * 设置boolean类型的值。
     *
     * @param key   键
     * @param value 数值
     */
    public void putBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 设置int类型的值。
     *
     * @param key   键
     * @param value 数值
     */
    public void putIntValue(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 设置String类型的值。
     *
     * @param key   键
     * @param value 数值
     */
    public void putStringValue(String key, String value) {
        LoggerUtil.info(DESENSITISE_PREFERENCES, "putStringValue");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
