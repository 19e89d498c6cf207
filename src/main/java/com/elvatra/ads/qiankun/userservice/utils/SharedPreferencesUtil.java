/*
 * Wraps one app-private SharedPreferences file behind static typed getters and setters. Every
 * scalar value, booleans and numbers included, is written as its String.valueOf text through
 * put(String, String), then read back by getString and parsed, so a typed getter can read text
 * written by any scalar put overload. String sets are stored natively, lists as JSON text, and
 * token and user-info strings pass through AesGcmHelper before storage. The scalar, String and Set
 * getters turn missing values, unparsable text and read exceptions into the caller's default. All
 * access goes through the lazily created getInstance.
 */
package com.elvatra.ads.qiankun.userservice.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.StringUtil;
import com.elvatra.ads.qiankun.userservice.AesGcmHelper;
import com.elvatra.ads.qiankun.userservice.ContextProvider;

import app.core.MessageFormatting;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * SharedPreferences工具类
 *
 */
public class SharedPreferencesUtil {
    /**
     * Log tag used by every catch block in this class.
     */
    private static final String TAG = SharedPreferencesUtil.class.getSimpleName();

    /**
     * Name of the single preferences file that getInstance opens in private mode.
     */
    private static final String SHARED_PREFERENCES_KEY = "huawei_driveinsight_adsapp";

    /**
     * Set on the first getInstance call and reused after that; it is assigned only inside the
     * synchronized getInstance.
     */
    private static volatile SharedPreferences sInstance;

    /**
     * One shared Gson, used by put(List) to write a list as JSON and by getList to convert each
     * array element.
     */
    private static final Gson GSON = new Gson();

    /**
     * Not instantiable; every member is static.
     */
    private SharedPreferencesUtil() {
    }

    /**
     * 得到带有默认值的Boolean值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static boolean getBoolean(@NonNull String key, boolean defValue) {
        // Only the texts true and false, in any letter case, are recognized. A missing key reads
        // as "", and that or any other text, e.g. "1" or "yes", falls through to defValue.
        String strValue = getString(key);
        if (strValue != null) {
            if (strValue.equalsIgnoreCase("true")) {
                return true;
            } else if (strValue.equalsIgnoreCase("false")) {
                return false;
            }
        }
        return defValue;
    }

    /**
     * 得到带有默认值的byte值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static byte getByte(@NonNull String key, byte defValue) {
        byte value;
        String strValue = getString(key);
        // A missing key reads as "" and returns the default without logging. Text outside
        // -128..127, such as "200", makes parseByte throw, and the catch logs it before using the
        // default.
        if (TextUtils.isEmpty(strValue)) {
            return defValue;
        }
        try {
            value = Byte.parseByte(strValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getByte() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的char值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static char getChar(@NonNull String key, char defValue) {
        char value;
        String strValue = getString(key);
        try {
            // Takes only the first character of the stored text. A missing key reads as "", so
            // charAt(0) throws and the catch returns defValue with a log entry.
            value = strValue.charAt(0);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getChar() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的double值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static double getDouble(@NonNull String key, double defValue) {
        double value;
        String strValue = getString(key);
        try {
            // There is no emptiness check here. A missing key gives "", parseDouble throws
            // NumberFormatException, and the default is returned after logging.
            value = Double.parseDouble(strValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getDouble() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的float值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static float getFloat(@NonNull String key, float defValue) {
        float value;
        String strValue = getString(key);
        try {
            // As in getDouble, a missing key reaches parseFloat as "" and is logged before the
            // fallback.
            value = Float.parseFloat(strValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getFloat() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的Integer值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static int getInteger(@NonNull String key, int defValue) {
        int value;
        String strValue = getString(key);
        // Empty text returns the default without logging. Values beyond int range, e.g.
        // "3000000000", throw in parseInt and fall back with a log entry.
        if (TextUtils.isEmpty(strValue)) {
            return defValue;
        }
        try {
            value = Integer.parseInt(strValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getInteger() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的Long值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static long getLong(@NonNull String key, long defValue) {
        long value;
        String strValue = getString(key);
        // Same pattern as getInteger but with the long range. Text written by put(long) parses
        // back unchanged.
        if (TextUtils.isEmpty(strValue)) {
            return defValue;
        }
        try {
            value = Long.parseLong(strValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getLong() Catch An Exception");
            value = defValue;
        }
        return value;
    }


    /**
     * 得到带有默认值的Set<String>值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static Set<String> getSet(@NonNull String key, Set<String> defValue) {
        // An empty key returns the default without touching the store.
        if (key.isEmpty()) {
            return defValue;
        }
        Set<String> value;
        try {
            // Reads a native string set, unlike the scalar getters. If the key holds a string
            // written by one of the scalar put overloads, the cast inside SharedPreferences
            // throws, and the catch returns defValue.
            value = getInstance().getStringSet(key, defValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getSet() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的short值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static short getShort(@NonNull String key, short defValue) {
        short value;
        String strValue = getString(key);
        // The range is -32768..32767; e.g. "40000" throws in parseShort and returns defValue.
        if (TextUtils.isEmpty(strValue)) {
            return defValue;
        }
        try {
            value = Short.parseShort(strValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getShort() Catch An Exception");
            value = defValue;
        }
        return value;
    }

    /**
     * 得到带有默认值的String值
     *
     * @param key 键
     * @param defValue default value
     * @return 结果
     */
    public static String getString(@NonNull String key, String defValue) {
        String value;
        try {
            // Every scalar getter reads through this path. Any exception here, e.g. a key that
            // holds a string set, is logged and becomes defValue.
            value = getInstance().getString(key, defValue);
        } catch (Exception exception) {
            Log.ex(TAG, exception, MessageFormatting.exceptionMessage(exception,
                    new StringBuilder("getString() Catch An Exception:")));
            value = defValue;
        }
        return value;
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, String value) {
        // Empty keys are dropped without a log entry. A null value removes the key. apply()
        // updates the in-memory map at once and writes to disk asynchronously, so a following get
        // already sees the value.
        if (key.isEmpty()) {
            return;
        }
        getInstance().edit().putString(key, value).apply();
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, byte value) {
        // Stored as decimal text, e.g. (byte) -5 becomes "-5", which getByte parses back.
        put(key, String.valueOf(value));
    }

    /**
     * 得到默认值为false的Boolean
     *
     * @param key 键
     * @return 结果
     */
    public static boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    /**
     * 得到默认值为\0的char值
     *
     * @param key 键
     * @return 结果
     */
    public static char getChar(@NonNull String key) {
        return getChar(key, '\0');
    }

    /**
     * 得到默认值为0.0的double值
     *
     * @param key 键
     * @return 结果
     */
    public static double getDouble(@NonNull String key) {
        return getDouble(key, 0.0);
    }

    /**
     * 得到默认值为0.0f float值
     *
     * @param key 键
     * @return 结果
     */
    public static float getFloat(@NonNull String key) {
        return getFloat(key, 0.0f);
    }

    /**
     * 默认值为null Set<String>
     *
     * @param key 键
     * @return 结果
     */
    @Nullable
    public static Set<String> getSet(@NonNull String key) {
        // Passes null as the default, so callers get null for a missing key, an empty key or a
        // failed read.
        return getSet(key, null);
    }

    /**
     * Stored as text like the other scalar overloads and read back with getShort.
     */
    public static void put(@NonNull String key, short value) {
        put(key, String.valueOf(value));
    }


    /**
     * 得到默认值为0的byte值
     *
     * @param key 键
     * @return 结果
     */
    public static byte getByte(@NonNull String key) {
        return getByte(key, (byte) 0);
    }

    /**
     * 默认值为0的Integer值
     *
     * @param key 键
     * @return 结果
     */
    public static int getInteger(@NonNull String key) {
        return getInteger(key, 0);
    }

    /**
     * 得到默认值为0的Long值
     *
     * @param key 键
     * @return 结果
     */
    public static long getLong(@NonNull String key) {
        return getLong(key, 0);
    }


    /**
     * 得到默认值为0的short值
     *
     * @param key 键
     * @return 结果
     */
    public static short getShort(@NonNull String key) {
        return getShort(key, (short) 0);
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, int value) {
        put(key, String.valueOf(value));
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, long value) {
        put(key, String.valueOf(value));
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, float value) {
        // String.valueOf(float) gives text such as "1.5", which getFloat parses back; getDouble
        // can also read it.
        put(key, String.valueOf(value));
    }

    /**
     * 得到默认值为""的String
     *
     * @param key 键
     * @return 结果
     */
    public static String getString(@NonNull String key) {
        // getByte, getInteger, getLong and getShort check this empty-string default with
        // TextUtils.isEmpty to spot a missing key.
        return getString(key, "");
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, double value) {
        // Written with String.valueOf, e.g. 0.1 becomes "0.1", which getDouble reads back.
        put(key, String.valueOf(value));
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, boolean value) {
        // Writes "true" or "false", the only texts getBoolean recognizes.
        put(key, String.valueOf(value));
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, char value) {
        // Writes a one-character string, which getChar reads back with charAt(0).
        put(key, String.valueOf(value));
    }

    /**
     *
     *
     * @param key 键
     * @param value 其值
     */
    public static void put(@NonNull String key, @NonNull Set<String> value) {
        // Unlike the scalar overloads, this stores a native string set that only getSet can read;
        // getString on the same key fails and returns its default. Empty keys are ignored, and
        // exceptions are logged, not thrown.
        try {
            if (key.isEmpty()) {
                return;
            }
            getInstance().edit().putStringSet(key, value).apply();
        } catch (Exception exception) {
            Log.e(TAG, MessageFormatting.exceptionMessage(exception,
                    new StringBuilder("put() Catch An Exception:")));
        }
    }

    /**
     *
     *
     * @param key 键
     * @param data 此数据
     */
    public static <T> void put(@NonNull String key, List<T> data) {
        // Serializes the list to JSON text and stores it through put(String, String), where
        // getList can read it back. If serialization fails, the failure is logged and nothing is
        // written.
        Type type = new TypeToken<List<T>>() {}.getType();
        try {
            String value = GSON.toJson(data, type);
            put(key, value);
        } catch (Exception exception) {
            Log.ex(TAG, exception, MessageFormatting.exceptionMessage(exception,
                    new StringBuilder("getString() Catch An Exception:")));
        }
    }

    /**
     * 清除SP里存储的所有配置
     */
    @SuppressLint("ApplySharedPref")
    public static void cleanAll() {
        // Removes every key in this preferences file, encrypted token entries included. The write
        // is asynchronous through apply().
        try {
            getInstance().edit().clear().apply();
        } catch (Exception exception) {
            Log.e(TAG, MessageFormatting.exceptionMessage(exception,
                    new StringBuilder("cleanAll() Catch An Exception:")));
        }
    }

    /**
     *
     *
     * @return 结果
     */
    public static synchronized SharedPreferences getInstance() {
        // Synchronized, so concurrent first calls create only one instance. The context comes from
        // AppUtil.app and falls back to ContextProvider.getContext() while that field is still
        // null.
        if (sInstance == null) {
            Context context = AppUtil.app;
            if (context == null) {
                context = ContextProvider.getContext();
            }
            sInstance =
                    context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        }
        return sInstance;
    }

    /**
     * Adds each element of the stored JSON array, converted to type, onto defValue and returns
     * that same list. defValue must therefore be a mutable list, and anything it held before stays
     * in front of the new elements.
     */
    public static <T> List<T> getList(@NonNull String key, List<T> defValue, Class<T> type) {
        if (key.isEmpty()) {
            return defValue;
        }
        String strValue = getString(key);
        try {
            // Stored text that is not a JSON array, including the "" of a missing key, throws
            // here; the catch logs it, and defValue comes back unchanged. If one element fails to
            // convert, the elements added before it stay in the list.
            JsonArray array = JsonParser.parseString(strValue).getAsJsonArray();
            if (StringUtil.isBlank(strValue)) {
                return defValue;
            }
            for (JsonElement jsonElement : array) {
                defValue.add(GSON.fromJson(jsonElement, type));
            }
        } catch (Exception exception) {
            Log.ex(TAG, exception, "getList() Catch An Exception");
        }
        return defValue;
    }

    public static String getToken(@NonNull String key) {
        // An empty or missing value returns "" without calling decrypt. Anything else goes to
        // AesGcmHelper.decrypt, and its exceptions are not caught here.
        String value = getString(key);
        return TextUtils.isEmpty(value) ? "" : AesGcmHelper.decrypt(value);
    }

    public static void putToken(@NonNull String key, @NonNull String data) {
        // Empty data is stored as "", so getToken later returns "" without decrypting. Other data
        // is stored as the output of AesGcmHelper.encrypt.
        String content = TextUtils.isEmpty(data) ? "" : AesGcmHelper.encrypt(data);
        put(key, content);
    }

    public static void putUserInfo(@NonNull String key, @NonNull String data) {
        // Stored the same way as putToken. getToken on the same key passes the stored text to
        // AesGcmHelper.decrypt.
        String content = TextUtils.isEmpty(data) ? "" : AesGcmHelper.encrypt(data);
        put(key, content);
    }

    /**
     *
     *
     * @param key 键
     */
    @SuppressLint("ApplySharedPref")
    public static void remove(@NonNull String key) {
        try {
            // Empty keys are ignored. The removal is applied asynchronously, and exceptions are
            // logged instead of thrown.
            if (key.isEmpty()) {
                return;
            }
            getInstance().edit().remove(key).apply();
        } catch (Exception exception) {
            Log.e(TAG, MessageFormatting.exceptionMessage(exception,
                    new StringBuilder("remove() Catch An Exception:")));
        }
    }
}
