/*
 * Keeps one process-wide wrapper around a private SharedPreferences file named by SHARED_MESSAGE,
 * used to store and read string values by key. get() creates the wrapper on first use from the
 * given Context, and saveString and getString both go through the single SharedPreferences held in
 * sp. Both accessors are synchronized on the instance, so reads and writes from different threads
 * do not interleave.
 */
package com.huawei.ads.rpa.net.service.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.ads.log.AdsLogUtil;

/**
 * SpManager class
 */
public class SpManager {
    private static final String TAG = "SpManager";
    private static final String SHARED_MESSAGE = "SP_ADS_RPA";
    /**
     * Volatile so the null check in get() outside the lock sees an instance fully built by another
     * thread.
     */
    private static volatile SpManager mSharedPfManager;
    /**
     * Left null when the constructor receives a null Context; getString then falls back to its
     * default through the catch.
     */
    private SharedPreferences sp;

    private SpManager(Context context, String name) {
        if (context == null) {
            return;
        }
        // MODE_PRIVATE restricts the file to this app; name is always SHARED_MESSAGE when built
        // through get().
        this.sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * get
     *
     * @param context context
     * @return SpManager
     */
    public static SpManager get(Context context) {
        // Only the first caller, or callers racing before the field is set, enter the lock; later
        // calls return the cached instance without locking.
        if (mSharedPfManager == null) {
            synchronized (SpManager.class) {
                if (mSharedPfManager == null) {
                    AdsLogUtil.e(TAG, "mSharedPfManager == null");
                }
                // The Context passed on this first call is the one used to open the preferences;
                // contexts given on later calls are ignored.
                mSharedPfManager = new SpManager(context, SHARED_MESSAGE);
            }
        }
        return mSharedPfManager;
    }

    /**
     * saveString
     *
     * @param key key
     * @param value value
     */
    public synchronized void saveString(String key, String value) {
        // A null or empty key is logged and dropped without touching storage.
        if (null == key || key.isEmpty()) {
            AdsLogUtil.d(TAG, "save String failed and key is null");
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (!TextUtils.isEmpty(key)) {
            editor.putString(key, value);
            // apply() writes to memory at once and to disk asynchronously, so a getString right
            // after sees the new value.
            editor.apply();
        }
    }

    /**
     * getString
     *
     * @param key key
     * @param defValue default value
     * @return String
     */
    public synchronized String getString(String key, String defValue) {
        try {
            // Any exception from the lookup, such as a stored value of another type under the same
            // key, yields defValue instead of propagating.
            return sp.getString(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }
}
