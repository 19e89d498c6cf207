/*
 * Defines the JSON conversion contract shared by the Gson and fastjson serializers, plus the key
 * names of the transfer envelope.
 */
package com.huawei.hmsauto.feeler.utils.json;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

import java.lang.reflect.Type;
import java.util.Optional;

public abstract class Serializer {
    public static final String FIELD_MESSAGE = "message";
    public static final String FIELD_TYPE = "type";

    public abstract <T> T jsonToObject(String json, Class<T> tClass);

    public abstract <T> T jsonToObject(JsonObject jsonObject, Type type);

    /**
     * Reads an envelope {message:{type:<class name>,...}}; implementations return an empty
     * Optional rather than null when it cannot be decoded.
     */
    public abstract Optional<CommonMessage> jsonToTransferMsg(String json) throws JsonSyntaxException;

    public abstract <T> String objectToJson(T obj, Class<T> tClass);
}
