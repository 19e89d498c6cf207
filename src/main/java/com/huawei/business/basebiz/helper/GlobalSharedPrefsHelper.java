package com.huawei.business.basebiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.huawei.core.base.utils.Utils;

import app.core.CommonUtils2;
import core.StringFormatter;

import java.util.Set;

/**
 * 一个简单的键值对存取类，私有文件名为 global
 *
 */
public final class GlobalSharedPrefsHelper {
    /**
     * All accounts share this one file name, unlike UserRelatedSharedPrefsHelper, which opens a
     * file per account.
     */
    private static final String SHARED_PREFERENCES_NAME = "global";

    /**
     * 清除全部的内容
     */
    public static void clear() {
        // apply() updates memory at once and writes to disk asynchronously, so clear() returns
        // before the file is rewritten.
        getGlobalSharedPrefs().edit().clear().apply();
    }

    /**
     * 检查是否含有 key 的内容
     *
     * @param key String. 检查的键
     * @return boolean. 是否存在
     */
    public static boolean contains(String key) {
        return getGlobalSharedPrefs().contains(key);
    }

    /**
     * 获取 boolean
     * @param key String. 检查的键
     * @param defValue boolean. 如果值未找到，则返回 defValue
     * @return boolean. 与键对应的布尔值或 {@code defValue}
     */
    public static boolean getBoolean(String key, boolean defValue) {
        // On Android, reading a key that was stored with another type throws ClassCastException
        // and does not return defValue. The same holds for every getter here.
        return getGlobalSharedPrefs().getBoolean(key, defValue);
    }

    /**
     * 获取 float
     * @param key String. 检查的键
     * @param defValue float. 如果值未找到，则返回 defValue
     * @return float. 与键对应的 float 或 {@code defValue}
     */
    public static float getFloat(String key, float defValue) {
        return getGlobalSharedPrefs().getFloat(key, defValue);
    }

    /**
     * The SharedPreferences object is looked up on every call. Android caches one instance per
     * file name, so every caller sees the same in-memory data.
     */
    private static SharedPreferences getGlobalSharedPrefs() {
        return Utils.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取 int
     * @param key String. 检查的键
     * @param defValue int. 如果值未找到，则返回 defValue
     * @return int. 与键对应的int 或 {@code defValue}
     */
    public static int getInt(String key, int defValue) {
        return getGlobalSharedPrefs().getInt(key, defValue);
    }

    /**
     * 获取 long
     * @param key String. 检查的键
     * @param defValue long. 如果值未找到，则返回 defValue
     * @return long. 与键对应的 long 或 {@code defValue}
     */
    public static long getLong(String key, long defValue) {
        return getGlobalSharedPrefs().getLong(key, defValue);
    }

    /**
     * 获取 字符串。
     *
     * @param key String. 根据该键获取
     * @param defValue String. 若获取不到则返回该值
     * @return 返回请求的字符串
     */
    @Nullable
    public static String getString(String key, @Nullable String defValue) {
        return getGlobalSharedPrefs().getString(key, defValue);
    }

    /**
     * 获取 StringSet
     * @param key String. 检查的键
     * @param defValue Set of String. 如果值未找到则返回defValue
     * @return Set of String
     */
    @Nullable
    public static Set<String> getStringSet(String key, @Nullable Set<String> defValue) {
        // On Android the returned set must not be modified; store a new set through putStringSet
        // instead.
        return getGlobalSharedPrefs().getStringSet(key, defValue);
    }

    /**
     * 保存 boolean
     * @param key String. 检查的键
     * @param value boolean. 用于存储
     */
    public static void putBoolean(String key, boolean value) {
        // Booleans are written through CommonUtils2 and not directly through the editor like the
        // other types.
        CommonUtils2.putBooleanPref(getGlobalSharedPrefs(), key, value);
    }

    /**
     * 保存 float，调用 apply() 方法进行提交
     * @param key String. 检查的键
     * @param value float. 用于存储
     */
    public static void putFloat(String key, float value) {
        getGlobalSharedPrefs().edit().putFloat(key, value).apply();
    }

    /**
     * 保存 int，调用 apply() 方法进行提交
     * @param key String. 检查的键
     * @param value int. 用于存储
     */
    public static void putInt(String key, int value) {
        getGlobalSharedPrefs().edit().putInt(key, value).apply();
    }

    /**
     * 保存 long，调用 apply() 方法进行提交
     * @param key String. 检查的键
     * @param value long. 用于存储
     */
    public static void putLong(String key, long value) {
        getGlobalSharedPrefs().edit().putLong(key, value).apply();
    }

    /**
     * 保存字符串
     *
     * @param key String. 字符对应的键
     * @param value String. 存储的字符串
     */
    public static void putString(String key, @Nullable String value) {
        // Strings are written through StringFormatter.putStringPref and not directly through the
        // editor.
        StringFormatter.putStringPref(getGlobalSharedPrefs(), key, value);
    }

    /**
     * 保存 StringSet，调用 apply() 方法进行提交
     *
     * @param key String. 检查的键
     * @param value Set of String. 用于存储
     */
    public static void putStringSet(@Nullable String key, @Nullable Set<String> value) {
        // This commits with apply(), asynchronously, like putFloat, putInt and putLong.
        getGlobalSharedPrefs().edit().putStringSet(key, value).apply();
    }

    /**
     * 删除对应的键值
     *
     * @param key String. 删除该键对应的值
     */
    public static void remove(String key) {
        // The removal is visible in memory immediately; the disk write happens later.
        getGlobalSharedPrefs().edit().remove(key).apply();
    }
}
