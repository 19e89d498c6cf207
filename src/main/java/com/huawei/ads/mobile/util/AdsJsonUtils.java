package com.huawei.ads.mobile.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads JSON config files from the assets.
 */
public final class AdsJsonUtils {
    private AdsJsonUtils() {
    }

    /**
     * Parses an asset holding one JSON object of string values, in file order; a missing or
     * unreadable file gives an empty map.
     */
    public static Map<String, String> parseConfig(Context context, String fileName) {
        Map<String, String> config = null;
        try (InputStream input = context.getAssets().open(fileName);
             Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            config = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, String>>() { }.getType());
        } catch (IOException | JsonParseException exception) {
            android.util.Log.e("AdsJsonUtils", "parseConfig " + fileName + " failed: " + exception.getMessage());
        }
        return config != null ? config : new LinkedHashMap<>();
    }
}
