/*
 * Implements the serializer contract with fastjson. jsonToTransferMsg unwraps an envelope whose
 * message object names its concrete class in a type field. It loads that class without
 * initializing it, accepts it only if it extends CommonMessage, and binds the message object to
 * it. A TransferNotification is completed by parsing the same message object again as an envelope,
 * so its nested payload sits under message.message. Missing fields or a wrong shape yield an empty
 * Optional and an error log.
 */
package com.huawei.hmsauto.feeler.utils.json;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.TransferNotification;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Json序列化类
 */
public class FastjsonSerializer extends Serializer {
    private static final String TAG = "FastjsonSerializer";


    @Override
    public <T> T jsonToObject(String json, Class<T> tClass) {
        return JSON.parseObject(json, tClass);
    }

    @Override
    public <T> T jsonToObject(JsonObject jsonObject, Type type) {
        return JSON.parseObject(jsonObject.toString(), type);
    }

    @Override
    public Optional<CommonMessage> jsonToTransferMsg(String json) throws JsonSyntaxException {
        if (TextUtils.isEmpty(json)) {
            return Optional.empty();
        }
        // Malformed text makes fastjson throw here; the exception is not caught and reaches the
        // caller.
        Object parsed = JSON.parse(json);
        if (!(parsed instanceof JSONObject)) {
            LogUtil.error(TAG, "can not parse");
            return Optional.empty();
        }
        JSONObject jsonObject = (JSONObject) parsed;
        if (!jsonObject.containsKey(FIELD_MESSAGE)) {
            LogUtil.error(TAG, "no message field in strings");
            return Optional.empty();
        }
        jsonObject = jsonObject.getJSONObject(FIELD_MESSAGE);
        if (!jsonObject.containsKey(FIELD_TYPE)) {
            LogUtil.error(TAG, "no type field in strings");
            return Optional.empty();
        }
        String type = jsonObject.getString(FIELD_TYPE);
        CommonMessage msg;
        try {
            // only message classes may be instantiated from the type field
            Class<?> messageClass = Class.forName(type, false, FastjsonSerializer.class.getClassLoader());
            if (!CommonMessage.class.isAssignableFrom(messageClass)) {
                LogUtil.error(TAG, "unsupported message type");
                return Optional.empty();
            }
            // The object is turned back into a string so fastjson can bind it to a class known
            // only at run time.
            msg = (CommonMessage) JSON.parseObject(JSON.toJSONString(jsonObject), messageClass);
        } catch (ClassNotFoundException e) {
            LogUtil.error(TAG, e.getMessage());
            return Optional.empty();
        }
        if (msg instanceof TransferNotification) {
            // Example: {message:{type:A,message:{type:B,...}}} yields an A whose inner message is
            // the B parsed from the nested object. If the nested part is empty, the outer message
            // is still returned without it.
            jsonToTransferMsg(jsonObject.toString())
                    .ifPresent(new Consumer<CommonMessage>() {
                        @Override
                        public void accept(CommonMessage message) {
                            ((TransferNotification) msg).setMessage(message);
                        }
                    });
        }
        return Optional.of(msg);
    }

    @Override
    public <T> String objectToJson(T obj, Class<T> tClass) {
        // tClass is not used; fastjson writes from the runtime class of obj.
        return JSON.toJSONString(obj);
    }
}
