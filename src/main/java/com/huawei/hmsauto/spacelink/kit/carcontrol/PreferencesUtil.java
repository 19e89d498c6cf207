/*
 * Wraps one app-private SharedPreferences file as a lazily created singleton for reading and
 * writing int and float values. Callers get the instance through getInstance and must call init
 * with a Context before use; until then both getters return the given default and both put methods
 * only log and drop the value. init keeps the preferences handle and one shared editor, which each
 * put method reuses.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmsauto.feeler.utils.LogUtil;

public class PreferencesUtil {

    private static final String VEHICLE_PREFERENCES = "preferences";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile PreferencesUtil sPreferencesUtil;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static final String TAG = "PreferencesUtil";

    private PreferencesUtil() {

    }

    /**
     * get instance
     * @return PreferencesUtil
     */
    public static PreferencesUtil getInstance() {
        if (sPreferencesUtil == null) {
            synchronized (PreferencesUtil.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (sPreferencesUtil == null) {
                    sPreferencesUtil = new PreferencesUtil();
                }
            }
        }
        return sPreferencesUtil;
    }

    /**
     * init
     * @param context Context
     */
    public void init(Context context) {
        // Calling init again replaces both fields, so later writes go through a fresh editor.
        preferences = context.getSharedPreferences(VEHICLE_PREFERENCES, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * get float value
     * @param key key
     * @param defValue default value
     * @return float
     */
    public float getFloatValue(String key, float defValue) {
        LogUtil.info(TAG, "getBooleanValue " + key + " : " + defValue);
        if (preferences == null) {
            LogUtil.error(TAG, "getIntValue but preferences is null");
        } else {
            return preferences.getFloat(key, defValue);
        }
        return defValue;
    }

    /**
     * Get int value
     * @param key key
     * @param defValue default value
     * @return int
     */
    public int getIntValue(String key, int defValue) {
        LogUtil.info(TAG, "getIntValue " + key + " : " + defValue);
        if (preferences == null) {
            LogUtil.error(TAG, "getIntValue but preferences is null");
        } else {
            return preferences.getInt(key, defValue);
        }
        return defValue;
    }

    /**
     * put float value
     * @param key key
     * @param value value
     */
    public void putFloatValue(String key, float value) {
        LogUtil.info(TAG, "putFloatValue " + key + " : " + value);
        if (preferences == null) {
            LogUtil.error(TAG, "putIntValue but preferences is null");
            return;
        }
        editor.putFloat(key, value);
        // apply commits the edit to memory at once and writes it to disk asynchronously, without
        // reporting a result.
        editor.apply();
    }

    /**
     * put int value
     * @param key key
     * @param value value
     */
    public void putIntValue(String key, int value) {
        LogUtil.info(TAG, "putIntValue " + key + " : " + value);
        if (preferences == null) {
            LogUtil.error(TAG, "putIntValue but preferences is null");
            return;
        }
        editor.putInt(key, value);
        editor.apply();
    }

}
