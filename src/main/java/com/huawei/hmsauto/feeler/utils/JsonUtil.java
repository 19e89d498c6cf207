package com.huawei.hmsauto.feeler.utils;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.utils.json.FastjsonSerializer;
import com.huawei.hmsauto.feeler.utils.json.GsonSerializer;
import com.huawei.hmsauto.feeler.utils.json.Serializer;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * json工具类
 *
 */
public class JsonUtil {
    private static final String TAG = "JsonUtil";
    private static final String FASTJSON = "fastjson";
    /**
     * Evaluated at class load, so ContextAgent must already hold a context before JsonUtil is
     * first used, and changing the meta-data later has no effect.
     */
    private static final String metaData =
            BaseInfoUtil.getMetaData(ContextAgent.getInstance().getContext(), "com.huawei.hms.client.serializeType");
    private static Serializer serializer;

    static {
        // Any value other than exactly "fastjson", including absent, selects Gson.
        if (!TextUtils.isEmpty(metaData) && metaData.equals(FASTJSON)) {
            serializer = new FastjsonSerializer();
        } else {
            serializer = new GsonSerializer();
        }
    }

    /**
     * json转实体
     *
     * @param jsonString json串
     * @param classOfT 实体类
     * @return 实体类对象
     * @throws JsonSyntaxException 转换为实体类对象时可能出现的异常
     */
    public static <T> T jsonToObject(String jsonString, Class<T> classOfT) throws JsonSyntaxException {
        return serializer.jsonToObject(jsonString, classOfT);
    }

    /**
     * jsonToObject
     *
     * @param source source
     * @param classOfT classOfT
     * @param <T> <T>
     * @exception JsonSyntaxException JsonSyntaxException
     * @return T
     */
    public static <T> T jsonToObject(JsonObject source, Type classOfT) throws JsonSyntaxException {
        return serializer.jsonToObject(source, classOfT);
    }

    /**
     * 构造方法私有化
     */
    private JsonUtil() {
        LogUtil.info(TAG,"build");
    }

    /**
     * 获取String
     *
     * @param data json串
     * @param key json键
     * @return json键对应的String值
     */
    public static String getString(String data, String key) {
        JsonObject jsonElementData;
        try {
            // Encoding to UTF-8 and decoding back gives the same Java string; the step has no
            // effect on the parse.
            data = new String(data.getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
            JsonElement jsonElement = JsonParser.parseString(data);
            // getAsJsonObject throws IllegalStateException for arrays or primitives, which this
            // catch also handles.
            jsonElementData = jsonElement.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            LogUtil.error(TAG, e.getMessage());
            return "";
        }
        if (jsonElementData == null) {
            LogUtil.error(TAG, "parse failed, message is null");
            return "";
        }

        JsonElement resultElement = jsonElementData.get(key);
        if (resultElement == null || !resultElement.isJsonPrimitive()) {
            LogUtil.error(TAG, "JsonElement value is null");
            return "";
        }
        // Nested objects, arrays and JSON null values are rejected above, so only primitives
        // reach getAsString.
        return resultElement.getAsString();
    }

    /*
     * 将json串转为CommonMessage封装类
     *
     * @param jsonObject json串
     * @return CommonMessage
     * @throws JsonSyntaxException 可能出现的异常
     */
    public static  Optional<CommonMessage> jsonToTransferMsg(String jsonObject) throws JsonSyntaxException {
        return serializer.jsonToTransferMsg(jsonObject);
    }

    /**
     * 实体转json
     *
     * @param obj 类对象
     * @param classOfT 类名
     * @return json字符串
     */
    public static <T> String objectToJson(T obj, Class<T> classOfT) {
        return serializer.objectToJson(obj, classOfT);
    }
}
