/*
 * Masks values in a JSON string whose keys are on a blacklist, using StringDesensitizeUtil for
 * each masked value. initJsonKeyBlackList must run first; until then desensitize returns its input
 * unchanged, as it does for null. The input is parsed with Gson, walked recursively through arrays
 * and objects, edited in place, and serialized again.
 */
package com.huawei.core.base.utils.desensitize;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.huawei.core.base.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName: JsonDesensitizeUtil
 */
class JsonDesensitizeUtil {
    /**
     * json黑名单set
     */
    private static Set<String> jsonKeyBlackSet = null;

    public JsonDesensitizeUtil() {
    }

    /**
     * 对json串脱敏
     *
     * @param jsonStr 要脱敏的内容
     * @return 脱敏结果
     */
    public static String desensitize(String jsonStr) {
        if (jsonKeyBlackSet == null || jsonStr == null) {
            return jsonStr;
        }
        try {
            JsonElement jsonElement = JsonParser.parseString(jsonStr);
            // A bare top-level value has no key to match, so the whole text is masked as a plain
            // string.
            if (jsonElement.isJsonPrimitive()) {
                return StringDesensitizeUtil.desensitize(jsonStr);
            }
            replaceSensitiveValue(jsonElement);
            // Re-serialized by Gson in compact form, so the input's whitespace is not kept.
            return jsonElement.toString();
        } catch (JsonSyntaxException jsonSyntaxException) {
            // The unparseable input is masked before it is logged, then returned unmodified.
            Logger.e("JsonDesensitizeUtil", "jsonSyntaxException:" + StringDesensitizeUtil.desensitize(jsonStr),
                jsonSyntaxException);
            return jsonStr;
        }
    }

    /**
     * 初始化json脱敏key的黑名单列表
     *
     * @param list json key的黑名单
     */
    public static void initJsonKeyBlackList(List<String> list) {
        // A null or empty list leaves the existing blacklist in place; a non-empty one replaces it
        // wholesale.
        if (list == null || list.isEmpty()) {
            return;
        }
        jsonKeyBlackSet = new HashSet<>(list);
    }

    private static void replaceSensitiveValue(JsonElement jsonElement) {
        if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (JsonElement element : jsonArray) {
                replaceSensitiveValue(element);
            }
        } else if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                JsonElement element = entry.getValue();
                // Keys match exactly at any depth. Objects and arrays under a blacklisted key are
                // walked rather than masked, and JSON null is not a primitive, so it stays as it
                // is.
                if (element.isJsonPrimitive()) {
                    String key = entry.getKey();
                    if (jsonKeyBlackSet.contains(key)) {
                        // Numbers and booleans come back as masked strings. For example, the value
                        // abcdefgh (8 characters, so two kept at each end) becomes ab****gh in
                        // Fuzzy mode and *** in Remove mode.
                        entry.setValue(new JsonPrimitive(StringDesensitizeUtil.desensitize(entry.getValue().getAsString())));
                    }
                } else {
                    replaceSensitiveValue(element);
                }
            }
        }
    }
}
