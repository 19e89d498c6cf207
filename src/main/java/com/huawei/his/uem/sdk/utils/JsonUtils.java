/*
 * Wraps one shared Gson instance behind a lazily created singleton. fromJson returns null instead
 * of throwing when Gson reports a syntax or I/O error.
 */
package com.huawei.his.uem.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.huawei.his.uem.sdk.D;

public class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {

    }

    /**
     * The holder class is loaded only on first call, which creates the single instance without
     * explicit locking.
     */
    public static JsonUtils getInstance() {
        return GsonHolder.innerGson;
    }

    /**
     * Malformed JSON gives null, so callers must check the result before use.
     */
    public <T> T fromJson(String jsonStr, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        T responseJsonData = null;
        try {
            responseJsonData = gson.fromJson(jsonStr, classOfT);
        } catch (JsonIOException | JsonSyntaxException e) {
            D.d("JsonUtils fromJson Error");
        }
        return responseJsonData;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public static class GsonHolder {
        private static final JsonUtils innerGson = new JsonUtils();

        private GsonHolder() {
        }
    }
}
