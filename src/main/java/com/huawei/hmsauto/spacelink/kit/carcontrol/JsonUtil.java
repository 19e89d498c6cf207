package com.huawei.hmsauto.spacelink.kit.carcontrol;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * JsonUtil
 */
public class JsonUtil {
    private static final String TAG = "JsonUtil";

    /**
     * One shared instance is used for all conversions; dates are read and written in the
     * "yyyy-MM-dd HH:mm:ss" format.
     */
    private static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Private so the class is only used through its static methods.
     */
    private JsonUtil() {
        LogUtil.info(TAG, "build");
    }

    /**
     * Convert json string to object by class name.
     *
     * @param json Json string
     * @param clazz new object class
     * @param <T> Type anything return type
     * @return T extend object
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Convert json object to object by type.
     *
     * @param json Json object
     * @param type reference to class by type
     * @param <T> Type anything return type
     * @return T extend object
     */
    public static <T> T jsonToObject(JsonObject json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * get string value of a member
     *
     * @param message message to be parsing
     * @param name para name to be parsing
     * @return String value, empty on failure
     */
    public static String getString(String message,String name) {
        JsonObject jsonObject;
        try {
            // Encoding to UTF-8 and decoding again leaves the text unchanged; a null message
            // throws NullPointerException here.
            String tmpMessage = new String(message.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            // A JSON array or primitive makes getAsJsonObject throw IllegalStateException, which
            // this catch does not handle.
            jsonObject = JsonParser.parseString(tmpMessage).getAsJsonObject();
        } catch (JsonParseException e) {
            LogUtil.error(TAG, "parseString exception: {}", new String[]{e.getMessage()});
            return "";
        }
        if (jsonObject == null) {
            LogUtil.error(TAG, "parse failed, message is null");
            return "";
        }
        // A missing member returns empty; a member explicitly set to null is returned as JsonNull.
        JsonElement jsonElement = jsonObject.get(name);
        if (jsonElement == null) {
            LogUtil.error(TAG, "JsonElement value is null");
            return "";
        }
        // Throws if the member is an object, or an array that does not hold exactly one element.
        return jsonElement.getAsString();
    }

    /**
     * object to json.
     *
     * @param object object to json type
     * @param type type of the object
     * @param <T> Type anything input type
     * @return json string, empty if object is null
     */
    public static <T> String objectToJson(T object, Type type){
        // Null input gives an empty string, not the JSON literal "null".
        if (object == null) {
            LogUtil.error(TAG,"input is illegal");
            return "";
        }
        return GSON.toJson(object, type);
    }
}
