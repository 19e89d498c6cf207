package com.huawei.business.basebiz.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import app.core.CommonUtils2;
import core.StringFormatter;

import java.util.Set;

/**
 * 一个简单的键值对存取类，私有文件名为 {@link UserInfoCache#getAccountId()}
 *
 */
public final class UserRelatedSharedPrefsHelper {
    /**
     * 日历常量
     */
    public static class Key {
        /**
         * This key is used inside each account's own file, so every account keeps its own
         * timestamp.
         */
        public static final String CALENDAR_LAST_TIMESTAMP = "calendar_last_timestamp";

        private Key() {
        }
    }
    private static final String TAG = "UserRelatedSharedPrefsHelper";

    /**
     * 清除全部的内容
     */
    public static void clear() {
        // This clears only the file of the account currently in UserInfoCache; other accounts'
        // files are untouched.
        getSharedPrefs().edit().clear().apply();
    }

    /**
     * 检查是否含有 key 的内容
     *
     * @param key String. 检查的键
     * @return boolean. 是否存在
     */
    public static boolean contains(String key) {
        // The account is resolved again on every call, so after switching accounts the same key
        // reads from a different file.
        return getSharedPrefs().contains(key);
    }

    /**
     * 获取 boolean
     *
     * @param key String. 检查的键
     * @param defValue boolean. 如果值未找到，则返回 defValue
     * @return boolean. 与键对应的布尔值或 {@code defValue}
     */
    public static boolean getBoolean(String key, boolean defValue) {
        // The no-account overloads all go through getSharedPrefs(), which uses the current
        // account.
        return getSharedPrefs().getBoolean(key, defValue);
    }

    /**
     * 获取 float
     *
     * @param key String. 检查的键
     * @param defValue float. 如果值未找到，则返回 defValue
     * @return float. 与键对应的 float 或 {@code defValue}
     */
    public static float getFloat(String key, float defValue) {
        return getSharedPrefs().getFloat(key, defValue);
    }

    /**
     * 获取 int
     *
     * @param key String. 检查的键
     * @param defValue int. 如果值未找到，则返回 defValue
     * @return int. 与键对应的int 或 {@code defValue}
     */
    public static int getInt(String key, int defValue) {
        return getSharedPrefs().getInt(key, defValue);
    }

    /**
     * 获取 long
     *
     * @param key String. 检查的键
     * @param defValue long. 如果值未找到，则返回 defValue
     * @return long. 与键对应的 long 或 {@code defValue}
     */
    public static long getLong(String key, long defValue) {
        return getSharedPrefs().getLong(key, defValue);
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
        return getSharedPrefs().getString(key, defValue);
    }

    /**
     * 获取 StringSet
     *
     * @param key String. 检查的键
     * @param defValue Set of String. 如果值未找到则返回defValue
     * @return Set of String
     */
    @Nullable
    public static Set<String> getStringSet(String key, @Nullable Set<String> defValue) {
        return getSharedPrefs().getStringSet(key, defValue);
    }

    /**
     * 保存 boolean
     *
     * @param key String. 检查的键
     * @param value boolean. 用于存储
     */
    public static void putBoolean(String key, boolean value) {
        // Booleans are written through CommonUtils2, and strings (511) through StringFormatter,
        // not directly through the editor.
        CommonUtils2.putBooleanPref(getSharedPrefs(), key, value);
    }

    /**
     * 保存 float，调用 apply() 方法进行提交
     *
     * @param key String. 检查的键
     * @param value float. 用于存储
     */
    public static void putFloat(String key, float value) {
        // apply() writes asynchronously; a read right after the write sees the new value in
        // memory.
        getSharedPrefs().edit().putFloat(key, value).apply();
    }

    /**
     * 保存 int，调用 apply() 方法进行提交
     *
     * @param key String. 检查的键
     * @param value int. 用于存储
     */
    public static void putInt(String key, int value) {
        getSharedPrefs().edit().putInt(key, value).apply();
    }

    /**
     * 保存 long，调用 apply() 方法进行提交
     *
     * @param key String. 检查的键
     * @param value long. 用于存储
     */
    public static void putLong(String key, long value) {
        getSharedPrefs().edit().putLong(key, value).apply();
    }

    /**
     * 保存字符串
     *
     * @param key String. 字符对应的键
     * @param value String. 存储的字符串
     */
    public static void putString(String key, @Nullable String value) {
        StringFormatter.putStringPref(getSharedPrefs(), key, value);
    }

    /**
     * 保存 StringSet，调用 apply() 方法进行提交
     *
     * @param key String. 检查的键
     * @param value Set of String. 用于存储
     */
    public static void putStringSet(@Nullable String key, @Nullable Set<String> value) {
        getSharedPrefs().edit().putStringSet(key, value).apply();
    }

    /**
     * 删除对应的键值
     *
     * @param key String. 删除该键对应的值
     */
    public static void remove(String key) {
        getSharedPrefs().edit().remove(key).apply();
    }

    /**
     * The file name is the account id itself, which keeps each account's data in a separate
     * private file.
     */
    private static SharedPreferences getSharedPrefs() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            // This only logs; the lookup below still runs with accountId as it is.
            Logger.e(TAG, "[getSharedPrefs] accountId is null, is already logined?");
        }
        return Utils.getApp().getSharedPreferences(accountId, Context.MODE_PRIVATE);
    }

    /**
     * 获取 boolean
     *
     * @param accountId String. accountId
     * @param key String. 检查的键
     * @param defValue boolean. 如果值未找到，则返回 defValue
     * @return boolean. 与键对应的布尔值或 {@code defValue}
     */
    @Nullable
    public static boolean getBoolean(String accountId, String key, boolean defValue) {
        // This targets a given account's file, independent of who is logged in.
        // getSharedPrefs(accountId) returns null for an empty id; here and in getString the default
        // is returned then, while putBoolean and putString below use that result directly.
        SharedPreferences prefs = getSharedPrefs(accountId);
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    /**
     * 获取 字符串。
     *
     * @param accountId String. accountId
     * @param key String. 根据该键获取
     * @param defValue String. 若获取不到则返回该值
     * @return 返回请求的字符串
     */
    @Nullable
    public static String getString(String accountId, String key, @Nullable String defValue) {
        SharedPreferences prefs = getSharedPrefs(accountId);
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    /**
     * 获取 accountId 对应的 SharedPreferences，accountId 为空时返回 null
     */
    public static SharedPreferences getSharedPrefs(String accountId) {
        // An empty or null id gives null, not a file, so callers must check the result.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        // For the current account this opens the same file as getSharedPrefs(), and Android
        // returns the same cached instance.
        return Utils.getApp().getSharedPreferences(accountId, Context.MODE_PRIVATE);
    }

    /**
     * 保存 boolean
     * @param accountId String. accountId
     * @param key String. 检查的键
     * @param value boolean. 用于存储
     */
    @Nullable
    public static void putBoolean(String accountId, String key, @Nullable boolean value) {
        // This write goes to the given account's file even when another account is logged in.
        CommonUtils2.putBooleanPref(getSharedPrefs(accountId), key, value);
    }

    /**
     * 保存字符串
     * @param accountId String. accountId
     * @param key String. 字符对应的键
     * @param value String. 存储的字符串
     */
    @Nullable
    public static void putString(String accountId, String key, @Nullable String value) {
        // The string goes to the file named by accountId, not the file of the current account.
        StringFormatter.putStringPref(getSharedPrefs(accountId), key, value);
    }
}
