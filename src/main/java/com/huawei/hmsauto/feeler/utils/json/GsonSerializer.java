/*
 * Implements the serializer contract with a single Gson instance that reads and writes dates as
 * yyyy-MM-dd HH:mm:ss. jsonToTransferMsg parses the text into a tree and requires a message object
 * with a type field. It loads the named class without running its static initializer, and binds
 * the message object to it only when that class extends CommonMessage. Syntax errors, a missing
 * field, or an unknown or unrelated class all produce an empty Optional and an error log. For a
 * TransferNotification, the same message object is parsed again as an envelope to fill in its
 * nested message.
 */
package com.huawei.hmsauto.feeler.utils.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.TransferNotification;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

public class GsonSerializer extends Serializer {
    private static final String TAG = "GsonSerializer";

    private final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    @Override
    public <T> T jsonToObject(String json, Class<T> tClass) throws JsonSyntaxException {
        // Unlike jsonToTransferMsg, this method lets JsonSyntaxException from malformed text reach
        // the caller.
        return GSON.fromJson(json, tClass);
    }

    @Override
    public <T> T jsonToObject(JsonObject jsonObject, Type type) throws JsonSyntaxException {
        return GSON.fromJson(jsonObject, type);
    }

    @Override
    public Optional<CommonMessage> jsonToTransferMsg(String json) throws JsonSyntaxException {
        if (TextUtils.isEmpty(json)) {
            return Optional.empty();
        }
        JsonObject jsonObject;
        try {
            JsonElement jsonElement = JsonParser.parseString(json);
            // A valid document that is not an object, such as [1,2] or 42, is rejected here.
            if (Objects.isNull(jsonElement) || !jsonElement.isJsonObject()) {
                LogUtil.error(TAG, "can not parse");
                return Optional.empty();
            }
            jsonObject = jsonElement.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            LogUtil.error(TAG, e.getMessage());
            return Optional.empty();
        }
        if (!jsonObject.has(FIELD_MESSAGE)) {
            LogUtil.error(TAG, "no message field in strings");
            return Optional.empty();
        }
        jsonObject = jsonObject.getAsJsonObject(FIELD_MESSAGE);
        if (!jsonObject.has(FIELD_TYPE)) {
            LogUtil.error(TAG, "no type field in strings");
            return Optional.empty();
        }
        // getAsString also turns a number or boolean value into text, and the class lookup below
        // then decides whether it is accepted.
        String type = jsonObject.get(FIELD_TYPE).getAsString();
        CommonMessage msg;
        try {
            // only message classes may be instantiated from the type field
            Class<?> messageClass = Class.forName(type, false, GsonSerializer.class.getClassLoader());
            if (!CommonMessage.class.isAssignableFrom(messageClass)) {
                LogUtil.error(TAG, "unsupported message type");
                return Optional.empty();
            }
            // Gson binds the tree directly, without turning it back into text.
            msg = (CommonMessage) GSON.fromJson(jsonObject, messageClass);
        } catch (ClassNotFoundException e) {
            LogUtil.error(TAG, e.getMessage());
            return Optional.empty();
        }
        if (msg instanceof TransferNotification) {
            // The recursive call reads this message object as an envelope, so the nested payload
            // must sit under its own message key. An empty result leaves the notification without
            // a nested message.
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
        // Passing tClass makes Gson serialize by the declared class rather than the runtime class
        // of obj.
        return GSON.toJson(obj, tClass);
    }
}
