/*
 * Adapts the IWmSharedPreferences interface onto the static HHSharedPreference helper. Every
 * write, read, clear, contains and remove call passes its file name, key and value or default
 * straight through, so storage and typing are decided by that helper. The adapter keeps no state
 * of its own, which is why canDestroy reports false and destroy does nothing.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHSharedPreference;
import com.huawei.it.wmcore.modules.utils.IWmSharedPreferences;

import java.util.Map;

public class WmSharedPreferencesImpl implements IWmSharedPreferences {

    /**
     * The String, int, long, float and boolean overloads differ only in value type, and Java picks
     * the matching HHSharedPreference overload at compile time.
     */
    @Override
    public void put(String fileName, String key, String value) {
        HHSharedPreference.put(fileName, key, value);
    }

    @Override
    public void put(String fileName, String key, int value) {
        HHSharedPreference.put(fileName, key, value);
    }

    @Override
    public void put(String fileName, String key, long value) {
        HHSharedPreference.put(fileName, key, value);
    }

    @Override
    public void put(String fileName, String key, float value) {
        HHSharedPreference.put(fileName, key, value);
    }

    @Override
    public void put(String fileName, String key, boolean value) {
        HHSharedPreference.put(fileName, key, value);
    }

    /**
     * Returns false because this adapter holds nothing of its own to release.
     */
    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void clear(String fileName) {
        HHSharedPreference.clear(fileName);
    }

    @Override
    public boolean contains(String fileName, String key) {
        return HHSharedPreference.contains(fileName, key);
    }

    /**
     * Left empty because there is no state here to release.
     */
    @Override
    public void destroy() {

    }

    /**
     * Returns the helper's map as is; no copy is made here.
     */
    @Override
    public Map<String, ?> getAll(String fileName) {
        return HHSharedPreference.getAll(fileName);
    }

    /**
     * Each getter forwards defaultValue unchanged, so what comes back for an absent key is decided
     * by the helper.
     */
    @Override
    public boolean getBoolean(String fileName, String key, boolean defaultValue) {
        return HHSharedPreference.getBoolean(fileName, key, defaultValue);
    }

    @Override
    public float getFloat(String fileName, String key, float defaultValue) {
        return HHSharedPreference.getFloat(fileName, key, defaultValue);
    }

    @Override
    public int getInt(String fileName, String key, int defaultValue) {
        return HHSharedPreference.getInt(fileName, key, defaultValue);
    }

    @Override
    public long getLong(String fileName, String key, long defaultValue) {
        return HHSharedPreference.getLong(fileName, key, defaultValue);
    }

    @Override
    public String getString(String fileName, String key, String defaultValue) {
        return HHSharedPreference.getString(fileName, key, defaultValue);
    }

    @Override
    public void remove(String fileName, String key) {
        HHSharedPreference.remove(fileName, key);
    }
}
