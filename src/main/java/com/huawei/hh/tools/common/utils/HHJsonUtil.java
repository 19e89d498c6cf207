/*
 * Converts between JSON text and Java objects through two shared Gson instances, turning every
 * parse failure into a logged null instead of an exception. The fromJson overloads and toJson use
 * the plain instance, and fromJsonWithDefault uses the one built with serializeNulls. Gson
 * instances keep no per-call state, so each is created once and reused by all callers.
 */
package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.hh.hhxlog.HHLogger;

import java.lang.reflect.Type;

/**
 * Json序列化工具类
 *
 */
@Keep
public class HHJsonUtil {
    private static final String TAG = "hh:tools:HHJsonUtil";

    // 将所有的Gson实例缓存，防止重复创建，避免占过多资源
    private static final Gson GSON = new Gson();

    /**
     * serializeNulls makes this instance write null fields as explicit JSON nulls when it
     * serializes.
     */
    private static final Gson GSON_DEFAULT = new GsonBuilder().serializeNulls().create();

    /**
     * 从JSON反序列化对象
     *
     * @param jsonString JSON字符串
     * @param clazz 对象的Class
     * @param <T> 返回对象的类型
     * @return 返回反序列化后的对象
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        T value;
        try {
            value = GSON.fromJson(jsonString, clazz);
        } catch (JsonSyntaxException | NumberFormatException jsonSyntaxException) {
            // Only a fixed message is logged, not the exception or the input. Gson also returns
            // null for a null or empty jsonString or the JSON literal null, so a null result does
            // not by itself mean malformed input.
            HHLogger.e(TAG, "fromJson by class not invalid json");
            return null;
        } catch (Exception e) {
            HHLogger.e(TAG, "fromJson by class parse json fail");
            return null;
        }
        return value;
    }

    /**
     * 从JSON反序列化对象
     *
     * @param jsonString JSON字符串
     * @param type 对象的类型
     * @param <T> 返回对象的类型
     * @return 返回反序列化后的对象
     */
    public static <T> T fromJson(String jsonString, Type type) {
        T value;
        try {
            value = GSON.fromJson(jsonString, type);
        } catch (JsonSyntaxException | NumberFormatException jsonSyntaxException) {
            HHLogger.e(TAG, "fromJson by type not invalid json");
            return null;
        } catch (Exception e) {
            HHLogger.e(TAG, "fromJson by type parse json fail");
            return null;
        }
        return value;
    }

    /**
     * 从JSON反序列化对象
     *
     * @param jsonString JSON字符串
     * @param clazz 对象的类型
     * @param <T> 返回对象的类型
     * @return 返回反序列化后的对象
     */
    public static <T> T fromJsonWithDefault(String jsonString, Type clazz) {
        T t;
        try {
            t = GSON_DEFAULT.fromJson(jsonString, clazz);
        } catch (JsonSyntaxException | NumberFormatException jsonSyntaxException) {
            HHLogger.e(TAG, "fromJsonWithDefault by type not invalid json");
            return null;
        } catch (Exception e) {
            HHLogger.e(TAG, "fromJsonWithDefault by type parse json fail");
            return null;
        }
        return t;
    }

    /**
     * 将对象序列化为JSON
     *
     * @param object 要序列化的对象
     * @return JSON
     */
    public static String toJson(Object object) {
        // Uses GSON without serializeNulls, so null fields are left out: an object whose name is
        // null and age is 3 becomes {"age":3}. No exception is caught here.
        return GSON.toJson(object);
    }
}
