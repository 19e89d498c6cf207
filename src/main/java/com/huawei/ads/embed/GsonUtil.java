/*
 * Gson wrappers that turn an AVP message's JSON payload, or a JSON string with a given type, into
 * objects. Null input and parse failures both return null instead of throwing, so callers must
 * check the result.
 */
package com.huawei.ads.embed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

import app.core.MessageFormatting;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final String TAG = "GsonUtil";

    /**
     * Gson instances are thread-safe, so one shared instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /**
     * 解析avp消息中的payload
     *
     * @param avpMsg 入参(包含基本的信息)
     * @param classOfT 目标类型
     * @param <T> 泛型
     * @return 返回json解析后的对象，失败时返回null
     */
    @Nullable
    public static <T> T parseAvpMsg(AvpMsgDto avpMsg, Class<T> classOfT) {
        if (avpMsg == null) {
            return null;
        }

        JsonElement payload = avpMsg.getPayload();
        if (payload == null) {
            return null;
        }
        T t = null;
        try {
            // Any exception, including a payload that does not fit the target class, is logged and
            // leaves t null.
            t = GSON.fromJson(payload, classOfT);
        } catch (Exception e) {
            LogUtil2.error(TAG, classOfT.getSimpleName(), " parsed failed");
        }
        return t;
    }

    /**
     * json字符串解析
     *
     * @param originalValue 需要解析的字符串
     * @param type 类型
     * @return 解析结果
     */
    @Nullable
    public static <T> T parseStringToObject(String originalValue, Type type) {
        if (TextUtils.isEmpty(originalValue) || type == null) {
            return null;
        }

        T parsedResult = null;
        try {
            parsedResult = GSON.fromJson(originalValue, type);
        } catch (Exception e) {
            LogUtil2.error(TAG, MessageFormatting.exceptionMessage(e, new StringBuilder("parsed failed")));
        }
        return parsedResult;
    }
}
