package com.huawei.hh.tools.spmgr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.util.Map;

/**
 * SharedPreference包装类
 * 基本功能：可进行SharedPreference的读写
 *
 */
public class HHSharedPreferenceObj {
    private static final String TAG = "hh:tools:HHSharedPreferenceObj";

    /**
     * Opened once per wrapper; the application context must already be available when the
     * constructor runs.
     */
    private SharedPreferences sp;

    /**
     * 构造函数
     *
     * @param name SharedPreferences文件名
     */
    public HHSharedPreferenceObj(String name) {
        sp = HongHu.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 清空SharedPreferences数据
     */
    public void clear() {
        // commit writes synchronously on the calling thread and blocks until the disk write
        // finishes; its success result is discarded.
        sp.edit().clear().commit();
    }

    /**
     * 判断SharedPreferences数据中是否包含所指定的Key值
     *
     * @param key 指定的键
     * @return 返回是否包含
     */
    public boolean contains(@NonNull String key) {
        return sp.contains(key);
    }

    /**
     * 取得所有的数据
     * 返回的Map的key值为SharedPreferences的key值
     * 返回的Map的value值为SharedPreferences的value值
     *
     * @return 返回Map对象
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    /**
     * 取得boolean 值
     *
     * @param key 指定键
     * @param defValue 读取失败时返回的默认值
     * @return 返回结果值
     */
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        // Reading a key stored under a different type throws ClassCastException rather than
        // returning defValue, so keep each key to one put overload.
        return sp.getBoolean(key, defValue);
    }

    /**
     * 取得float 值
     *
     * @param key 指定键
     * @param defValue 读取失败时返回的默认值
     * @return 返回结果值
     */
    public float getFloat(@NonNull String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    /**
     * 取得int 值
     *
     * @param key 指定键
     * @param defValue 读取失败时返回的默认值
     * @return 返回结果值
     */
    public int getInt(@NonNull String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * 取得long 值
     *
     * @param key 指定键
     * @param defValue 读取失败时返回的默认值
     * @return 返回结果值
     */
    public long getLong(@NonNull String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * 取得string 值
     *
     * @param key 指定键
     * @param defValue 读取失败时返回的默认值
     * @return 返回结果值
     */
    public String getString(@NonNull String key, @NonNull String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * 删除指定键的数据
     *
     * @param key 指定键
     */
    public void remove(@NonNull String key) {
        // Synchronous like clear; removing an absent key is a no-op.
        sp.edit().remove(key).commit();
    }

    /**
     * 存储指定的键与值
     *
     * @param key 指定键
     * @param value 指定值
     */
    public void put(@NonNull String key, @NonNull String value) {
        long start = System.currentTimeMillis();
        // Logs only the key and value length, not the value itself.
        HHLogger.i(TAG, "put " + key + " length is " + ((value != null) ? value.length() : "null"));
        // Blocking write, timed by the surrounding logs; the duration grows with the size of the
        // whole file, not just this value.
        sp.edit().putString(key, value).commit();
        HHLogger.i(TAG, "put " + key + " over use time " + (System.currentTimeMillis() - start));
    }

    /**
     * 存储指定的键与值
     *
     * @param key 指定键
     * @param value 指定值
     */
    public void put(@NonNull String key, int value) {
        long start = System.currentTimeMillis();
        HHLogger.i(TAG, "put " + key + " int");
        // An int written here must be read back with getInt; getLong on the same key throws
        // ClassCastException.
        sp.edit().putInt(key, value).commit();
        HHLogger.i(TAG, "put " + key + " over use time " + (System.currentTimeMillis() - start));
    }

    /**
     * 存储指定的键与值
     *
     * @param key 指定键
     * @param value 指定值
     */
    public void put(@NonNull String key, long value) {
        long start = System.currentTimeMillis();
        HHLogger.i(TAG, "put " + key + " long");
        sp.edit().putLong(key, value).commit();
        HHLogger.i(TAG, "put " + key + " over use time " + (System.currentTimeMillis() - start));
    }

    /**
     * 存储指定的键与值
     *
     * @param key 指定键
     * @param value 指定值
     */
    public void put(@NonNull String key, float value) {
        long start = System.currentTimeMillis();
        HHLogger.i(TAG, "put " + key + " float");
        // Stored as float, so a double passed in loses precision before writing.
        sp.edit().putFloat(key, value).commit();
        HHLogger.i(TAG, "put " + key + " over use time " + (System.currentTimeMillis() - start));
    }

    /**
     * 存储指定的键与值
     *
     * @param key 指定键
     * @param value 指定值
     */
    public void put(@NonNull String key, boolean value) {
        long start = System.currentTimeMillis();
        HHLogger.i(TAG, "put " + key + " boolean");
        sp.edit().putBoolean(key, value).commit();
        HHLogger.i(TAG, "put " + key + " over use time " + (System.currentTimeMillis() - start));
    }
}
