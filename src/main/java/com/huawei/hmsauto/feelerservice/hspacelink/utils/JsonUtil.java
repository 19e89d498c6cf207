/*
 * Wraps one shared Gson instance for converting between JSON text or trees and Java objects, plus
 * org.json compaction and single-field lookup. The Gson conversion methods let parse errors
 * propagate to the caller, while compactJsonString and getString catch their parse exceptions and
 * fall back to the input or "".
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON相关的工具类
 */
public class JsonUtil {

    public static final String FIELD_TYPE = "type";

    public static final String FIELD_MESSAGE = "message";

    private static final String TAG = "JsonUtil";

    /**
     * Gson instances are thread-safe, so this one static instance serves every call; the pattern
     * applies to java.util.Date fields when both reading and writing.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static <T> T jsonToObject(final String json, Class<T> tClass) {
        return GSON.fromJson(json, tClass);
    }

    /**
     * objectToJson
     *
     * @param object object
     * @param type type
     * @return String
     */
    public static <T> String objectToJson(final T object, final Type type) {
        // Only this overload turns a null object into ""; the other serializers pass null to Gson,
        // which writes "null".
        if (object == null) {
            HSLog.error(TAG, "input is illegal");
            return "";
        }
        return GSON.toJson(object, type);
    }

    /**
     * The tree overload skips text parsing, and the Type lets generic targets such as a List of
     * some class keep their element type.
     */
    public static <T> T jsonToObject(JsonObject jsonObject, Type type) {
        return GSON.fromJson(jsonObject, type);
    }

    public static <T> T jsonToObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * objectToJson
     *
     * @param object object
     * @param type type
     * @return String
     */
    public static <T> String objectToJson(final Object object, final Class<T> type) {
        return GSON.toJson(object, type);
    }

    private JsonUtil() {
        HSLog.info(TAG, "build");
    }

    /**
     * Returns the input when it is null, empty or not a valid JSON object; otherwise org.json
     * re-serializes it without whitespace, so { "a" : 1 } becomes {"a":1}.
     */
    public static String compactJsonString(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return jsonString;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.toString();
        } catch (JSONException e) {
            HSLog.error(TAG, "compactJsonString exception: {}", e.getMessage());
        }
        return jsonString;
    }

    /**
     *  从json串中获取字段value
     *
     * @param message json串
     * @param key 字段关键词
     * @return java.lang.String
     */
    public static String getString(String message, String key) {
        JsonObject jsonObject;
        try {
            jsonObject = JsonParser.parseString(
                    new String(message.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (JsonParseException e) {
            HSLog.error(TAG, e);
            return "";
        }
        if (jsonObject == null) {
            HSLog.error(TAG, "parse failed, message is null");
            return "";
        }
        // A missing key gives "".
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            HSLog.error(TAG, "JsonElement value is null");
            return "";
        }
        // For a primitive this returns its text, so {"n":5} yields "5" for key n.
        return jsonElement.getAsString();
    }

    public static <K, V> Map<K, V> jsonToMap(String jsonString, Class<K> KClass, Class<V> vClass) {
        // The class arguments give the key and value types that Gson builds.
        Type type = TypeToken.getParameterized(Map.class, KClass, vClass).getType();
        return GSON.fromJson(jsonString, type);
    }

    /**
     * Serializes using the object's runtime class.
     */
    public static String jsonToString(Object object) {
        return GSON.toJson(object);
    }
}
