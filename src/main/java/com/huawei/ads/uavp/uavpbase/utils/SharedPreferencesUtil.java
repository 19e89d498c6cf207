package com.huawei.ads.uavp.uavpbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;

/**
 * shared preference util
 */
public class SharedPreferencesUtil {
    private static final String TAG = "SharedPreferencesUtil";
    private static final Object LOCK = new Object();
    private static final String SHARED_PREFERENCES_KEY = "huawei_driveinsight_adsapp";
    private static final String SHARES_FSM_TASK_ID = "vpd_fsm_task_id";

    /**
     * Volatile makes the double-checked lazy init in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SharedPreferences sInstance;

    private SharedPreferencesUtil() {
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, String corpusValue) {
        // Empty keys are skipped silently. Writes use apply(), so they are asynchronous and do not
        // report failure.
        if (!corpusKeyName.isEmpty()) {
            getInstance().edit().putString(corpusKeyName, corpusValue).apply();
        }
    }

    /**
     * putfsmId
     *
     * @param fsmId value
     */
    public static void putFsmId(String fsmId) {
        put(SHARES_FSM_TASK_ID, fsmId);
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, boolean corpusValue) {
        // Every typed put stores the value as a string, so readers must use the matching getX. For
        // example, put(k, 3) stores "3", which getInteger parses and getBoolean rejects.
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, byte corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, short corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, char corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, int corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName Key
     * @param corpusValue Value
     */
    public static void put(@NonNull String corpusKeyName, float corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, long corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * put
     *
     * @param corpusKeyName key
     * @param corpusValue value
     */
    public static void put(@NonNull String corpusKeyName, double corpusValue) {
        put(corpusKeyName, String.valueOf(corpusValue));
    }

    /**
     * 删除指定语料
     *
     * @param corpusKeyName 语料的key
     */
    public static void remove(@NonNull String corpusKeyName) {
        if (!corpusKeyName.isEmpty()) {
            getInstance().edit().remove(corpusKeyName).apply();
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static String getString(@NonNull String corpusKeyName, String defaultCorpusValue) {
        // Any read failure is logged and the caller gets the default.
        try {
            return getInstance().getString(corpusKeyName, defaultCorpusValue);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getString() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static String getString(@NonNull String corpusKeyName) {
        // A missing key and a stored empty string both read as "" here. The typed getters then
        // treat both as absent.
        return getString(corpusKeyName, "");
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static int getInteger(@NonNull String corpusKeyName, int defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);

        // Empty or unparsable values return the default. For example, "12.5" gives the default
        // here, not 12.
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getInteger() empty");
            return defaultCorpusValue;
        }
        try {
            return Integer.parseInt(corpus);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getInteger() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static int getInteger(@NonNull String corpusKeyName) {
        return getInteger(corpusKeyName, 0);
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static byte getByte(@NonNull String corpusKeyName, byte defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getByte() empty");
            return defaultCorpusValue;
        }
        try {
            // Values outside −128..127, such as "200", fail to parse and return the default.
            return Byte.parseByte(corpus);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getByte() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static byte getByte(@NonNull String corpusKeyName) {
        return getByte(corpusKeyName, (byte) 0);
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static boolean getBoolean(@NonNull String corpusKeyName, boolean defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getBoolean() empty");
            return defaultCorpusValue;
        }

        // Only "true" or "false", in any case, are recognized. Anything else, such as "1", returns
        // the default.
        if (corpus.equalsIgnoreCase("true")) {
            return true;
        }

        if (corpus.equalsIgnoreCase("false")) {
            return false;
        }

        return defaultCorpusValue;
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static boolean getBoolean(@NonNull String corpusKeyName) {
        return getBoolean(corpusKeyName, false);
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static short getShort(@NonNull String corpusKeyName, short defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getShort() empty");
            return defaultCorpusValue;
        }
        try {
            return Short.parseShort(corpus);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getShort() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static short getShort(@NonNull String corpusKeyName) {
        return getShort(corpusKeyName, (short) 0);
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static float getFloat(@NonNull String corpusKeyName, float defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getFloat() empty");
            return defaultCorpusValue;
        }
        try {
            return Float.parseFloat(corpus);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getFloat() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static float getFloat(@NonNull String corpusKeyName) {
        return getFloat(corpusKeyName, (float) 0);
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static long getLong(@NonNull String corpusKeyName, long defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getLong() empty");
            return defaultCorpusValue;
        }
        try {
            return Long.parseLong(corpus);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getLong() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static long getLong(@NonNull String corpusKeyName) {
        return getLong(corpusKeyName, (long) 0);
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @param defaultCorpusValue 默认值
     * @return 语料
     */
    public static double getDouble(@NonNull String corpusKeyName, double defaultCorpusValue) {
        final String corpus = getString(corpusKeyName);
        if (ValidationUtils.isEmpty(corpus)) {
            LogUtil2.w(TAG, "getDouble() empty");
            return defaultCorpusValue;
        }
        try {
            return Double.parseDouble(corpus);
        } catch (Exception ex) {
            LogUtil2.ex(TAG, ex, "getDouble() Catch An Exception");
            return defaultCorpusValue;
        }
    }

    /**
     * 获取数据
     *
     * @param corpusKeyName key
     * @return 语料
     */
    public static double getDouble(@NonNull String corpusKeyName) {
        return getDouble(corpusKeyName, (double) 0);
    }

    /**
     * 获取保存的fsm任务id
     *
     * @return fsm任务id
     */
    public static String getFsmId() {
        return getString(SHARES_FSM_TASK_ID);
    }

    /**
     * SharedPreferences
     *
     * @return SharedPreferences
     */
    public static SharedPreferences getInstance() {
        // Double-checked locking builds the private preferences file once. The second check stops
        // two threads that passed the first check from both creating it.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = AppContextHolder.getApp()
                            .getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
                }
            }
        }
        return sInstance;
    }
}
