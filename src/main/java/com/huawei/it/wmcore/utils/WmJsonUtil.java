package com.huawei.it.wmcore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Optional;

/**
 * JSON of the mini-program runtime (manifests, bridge results, HTTP replies) through Gson.
 */
public final class WmJsonUtil {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Gson GSON_WITH_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private WmJsonUtil() {
    }

    /**
     * @param json JSON text
     * @param clazz target class
     * @return the object; null for null text or JSON that does not parse
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * @param json JSON text
     * @param type target type, e.g. from a TypeToken
     * @return the object; null for null text or JSON that does not parse
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * @param reader JSON source, e.g. a manifest file
     * @param clazz target class
     * @return the object; empty when the source is empty or does not parse
     */
    public static <T> Optional<T> fromJson(Reader reader, Class<T> clazz) {
        if (reader == null) {
            return Optional.empty();
        }
        try {
            return Optional.ofNullable(GSON.fromJson(reader, clazz));
        } catch (JsonParseException e) {
            return Optional.empty();
        }
    }

    /**
     * @param object object
     * @return its JSON, null fields left out
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * @param object object
     * @return its JSON, null fields written as null
     */
    public static String toJsonWithNulls(Object object) {
        return GSON_WITH_NULLS.toJson(object);
    }
}
