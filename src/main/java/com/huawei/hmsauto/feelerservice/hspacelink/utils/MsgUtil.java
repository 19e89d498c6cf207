/*
 * Turns raw payloads into InnerMessage objects and builds reply messages. Parsing works in stages:
 * cut the leading balanced JSON object, and read "message.type" as a class name. That class must
 * extend CommonMessage; the "message" object is deserialized into it. The outer JSON becomes an
 * InnerMessage whose thirdPartyId must be 1 to 12 characters. Every parse failure is logged and
 * returns Optional.empty(). wrapResultMessage and wrapNotification copy the request's ids into a
 * reply with a fixed namespace, code and description. They also report the outcome to HiView.
 * HiView events are created only when the OS brand, read once at class load, is Harmony.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.TransferNotification;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.system.BuildEx;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * MsgUtil
 */
public final class MsgUtil {
    private static final String TAG = "MsgUtil";

    private static final char LEFT_BRACKET = '{';

    private static final char RIGHT_BRACKET = '}';

    private static final String FIELD_MESSAGE = "message";

    private static final String FIELD_TYPE = "type";

    /**
     * Upper bound checked by checkThirdPartyId: a 12-character id passes, a 13-character id is
     * rejected.
     */
    private static final int MAX_THIRDPARTYID_SIZE = 12;

    /**
     * Set once by the static block; getHiEvent consults it, so on any other brand nothing is
     * reported.
     */
    private static boolean isHarmonyOs = false;

    static {
        try {
            // getOsBrand is called reflectively on BuildEx. The brand must equal "Harmony",
            // ignoring case; any failure in the three caught exception types leaves reporting off.
            Object rst = BuildEx.class.getMethod("getOsBrand").invoke(BuildEx.class);
            isHarmonyOs = (rst != null) && "Harmony".equalsIgnoreCase(rst.toString());
        } catch (NoSuchMethodException |
                IllegalAccessException | InvocationTargetException e) {
            isHarmonyOs = false;
            HSLog.error(TAG, "getHiEvent error:{}", e.getMessage());
        }
    }

    /**
     * getMessageFromRawData
     *
     * @param rawData payload
     */
    public static Optional<InnerMessage> getMessageFromRawData(byte[] rawData) {
        if (rawData == null) {
            HSLog.error(TAG, "rawData is null");
            return Optional.empty();
        }
        // Bytes are decoded as UTF-8; invalid sequences become replacement characters rather than
        // failing.
        String strings = new String(rawData, StandardCharsets.UTF_8);
        return getMessageFromRawData(strings);
    }

    /**
     * wrapResultMessage
     *
     * @param errCode errCode
     * @param desc desc
     * @param message message
     * @return InnerMessage
     */
    public static InnerMessage wrapResultMessage(int errCode, String desc, InnerMessage message) {
        // An empty msg means the result gets no content field.
        return wrapResultMessage(errCode, desc, message, "");
    }

    /**
     * wrapResultMessage
     *
     * @param errCode errCode
     * @param desc desc
     * @param message message
     * @param msg content
     * @return InnerMessage
     */
    public static InnerMessage wrapResultMessage(int errCode, String desc, InnerMessage message, String msg) {
        ResultMessage resultMessage = new ResultMessage();
        // A null request yields a bare InnerMessage, and nothing is reported.
        if (message == null) {
            return new InnerMessage();
        }

        String namespace = "";
        String thirdPartyId = "";
        // Ids, namespace and thirdPartyId are copied only when the request has an inner message.
        // Otherwise the report carries "" for both, while the reply still takes the outer
        // thirdPartyId below.
        if (message.getMessage() != null) {
            resultMessage.setEncrypt(message.getMessage().isEncrypt());
            resultMessage.setMsgId(message.getMessage().getMsgId());
            resultMessage.setSessionId(message.getMessage().getSessionId());
            namespace = message.getMessage().getNamespace();
            thirdPartyId = message.getThirdPartyId();
            if (!TextUtils.isEmpty(msg)) {
                resultMessage.setContent(msg);
            }
        }

        // Reported before the reply is built; errCode selects the description, see reportInfo.
        reportInfo(errCode, desc, namespace, thirdPartyId);

        // Every result carries the namespace "system.result", the current time, the code and the
        // description, whatever the request's namespace was.
        resultMessage.setNamespace("system.result");
        resultMessage.setTimestamp(System.currentTimeMillis());
        resultMessage.setCode(errCode);
        resultMessage.setDescription(desc);
        InnerMessage innerMessage = new InnerMessage();
        innerMessage.setThirdPartyId(message.getThirdPartyId());
        innerMessage.setMessage(resultMessage);
        return innerMessage;
    }

    /**
     * getMessageFromRawData
     *
     * @param rawData payload
     */
    public static Optional<InnerMessage> getMessageFromRawData(String rawData) {
        // Empty input, or input not starting with "{", becomes "". The parser yields JSON null for
        // that, and getAsJsonObject throws IllegalStateException, which is caught below.
        String jsonStr = checkAndReturnJson(rawData);
        String messageType;
        JsonObject messageJson;
        try {
            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            if (!jsonObject.has(FIELD_MESSAGE)) {
                HSLog.error(TAG, "no message field in strings");
                return Optional.empty();
            }
            // getAsJsonObject throws ClassCastException when "message" is not an object; it is
            // caught below.
            messageJson = jsonObject.getAsJsonObject(FIELD_MESSAGE);
            if (!messageJson.has(FIELD_TYPE)) {
                HSLog.error(TAG, "no type field in strings");
                return Optional.empty();
            }
            // A non-primitive "type" value throws from getAsString; that is caught too.
            messageType = messageJson.get(FIELD_TYPE).getAsString();
            HSLog.info(TAG, "receive message type:{}", messageType);
        } catch (JsonSyntaxException | IllegalStateException | ClassCastException
                | UnsupportedOperationException e) {
            HSLog.error(TAG, e);
            return Optional.empty();
        }

        CommonMessage commonMessage;
        try {
            // Loads the class without initializing it, so the named class's static code does not
            // run before the CommonMessage check rejects it.
            Class<?> messageClass = Class.forName(messageType, false, MsgUtil.class.getClassLoader());
            if (!CommonMessage.class.isAssignableFrom(messageClass)) {
                HSLog.error(TAG, "no Assignable type.");
                return Optional.empty();
            }
            // Deserializes the "message" sub-object into the concrete class named by its own
            // "type".
            commonMessage = (CommonMessage) JsonUtil.jsonToObject(messageJson, messageClass);
        } catch (ClassNotFoundException | JsonSyntaxException e) {
            HSLog.error(TAG, e);
            return Optional.empty();
        }

        // The whole JSON is parsed again for the outer fields. Its message is then replaced by the
        // concrete-typed object built above.
        InnerMessage payloadMessage = JsonUtil.jsonToObject(jsonStr, InnerMessage.class);
        if (payloadMessage == null) {
            HSLog.error(TAG, "parse payload error");
            return Optional.empty();
        }

        // An empty id, or one longer than 12 characters, drops the whole message.
        if (!checkThirdPartyId(payloadMessage.getThirdPartyId())) {
            HSLog.error(TAG, "thirdPartyId is null");
            return Optional.empty();
        }

        payloadMessage.setMessage(commonMessage);
        return Optional.of(payloadMessage);
    }

    /**
     * reportSuccessOrPartial
     *
     * @param errCode errCode
     * @param namespace namespace
     * @param thirdPartyId thirdPartyId
     * @param hiEvent hiEvent
     */
    public static void reportSuccessOrPartial(int errCode, String namespace, String thirdPartyId, HiEvent hiEvent) {
        // The three report helpers differ only in their fixed DESC text. Each one fills the four
        // fields on the given event and submits it.
        hiEvent.putInt("ERROR_CODE", errCode)
            .putString("DESC", "success or not install or partial")
            .putString("NAMESPACE", namespace)
            .putString("THIRD_PARTY_ID", thirdPartyId);
        HiView.report(hiEvent);
    }

    /**
     * reportNotInstalled
     *
     * @param errCode errCode
     * @param namespace namespace
     * @param thirdPartyId thirdPartyId
     * @param hiEvent hiEvent
     */
    public static void reportNotInstalled(int errCode, String namespace, String thirdPartyId, HiEvent hiEvent) {
        hiEvent.putInt("ERROR_CODE", errCode)
            .putString("DESC", "not install")
            .putString("NAMESPACE", namespace)
            .putString("THIRD_PARTY_ID", thirdPartyId);
        HiView.report(hiEvent);
    }

    /**
     * Returns the prefix up to the brace that balances the first "{", e.g. "{a{b}}xyz" gives
     * "{a{b}}". Braces inside string values are not counted. Unbalanced input is returned whole.
     */
    private static String checkAndReturnJson(String rawData) {
        if (TextUtils.isEmpty(rawData)) {
            return "";
        }
        char[] msgChars = rawData.toCharArray();
        // Only text that starts with an opening brace is treated as JSON.
        if (msgChars.length == 0 || msgChars[0] != LEFT_BRACKET) {
            return "";
        }
        int stack = 0;
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < msgChars.length; i++) {
            // Inside a string, a backslash marks the next character as escaped, so \" does not end
            // the string and braces there are ignored.
            if (inString) {
                if (escaped) {
                    escaped = false;
                } else if (msgChars[i] == '\\') {
                    escaped = true;
                } else if (msgChars[i] == '"') {
                    inString = false;
                }
                continue;
            }
            if (msgChars[i] == '"') {
                inString = true;
                continue;
            }
            if (msgChars[i] == LEFT_BRACKET) {
                stack++;
            }
            if (msgChars[i] == RIGHT_BRACKET) {
                stack--;
            }
            // The depth returns to zero only at the brace that closes the first one. For example,
            // "{a}{b}" yields "{a}", and the trailing text is discarded.
            if (stack == 0) {
                return rawData.substring(0, i + 1);
            }
        }
        return rawData;
    }

    public static boolean checkThirdPartyId(String thirdPartyId) {
        // Examples: null or "" fails, "abc" passes, and any string longer than 12 characters
        // fails.
        if (TextUtils.isEmpty(thirdPartyId) || thirdPartyId.length() > MAX_THIRDPARTYID_SIZE) {
            HSLog.error(TAG, "thirdPartyId is null or thirdPartyId is too long");
            return false;
        }
        return true;
    }

    /**
     * reportPartialSuccess
     *
     * @param errCode errCode
     * @param namespace namespace
     * @param thirdPartyId thirdPartyId
     * @param hiEvent hiEvent
     */
    public static void reportPartialSuccess(int errCode, String namespace, String thirdPartyId, HiEvent hiEvent) {
        hiEvent.putInt("ERROR_CODE", errCode)
            .putString("DESC", "partial success")
            .putString("NAMESPACE", namespace)
            .putString("THIRD_PARTY_ID", thirdPartyId);
        HiView.report(hiEvent);
    }

    /**
     * getHiEvent
     *
     * @param eventId eventId
     * @return Optional<HiEvent>
     */
    public static Optional<HiEvent> getHiEvent(int eventId) {
        if (isHarmonyOs) {
            // The empty result on other brands lets callers skip reporting through ifPresent
            // without a brand check of their own.
            return Optional.of(new HiEvent(eventId));
        }
        return Optional.empty();
    }

    /**
     * isMessageIllegal
     *
     * @param message message
     * @return boolean
     */
    public static boolean isMessageIllegal(Object message) {
        // An InnerMessage is illegal when its thirdPartyId or its inner message is null. A
        // CommonMessage is illegal when its namespace is null. Anything else, including null,
        // counts as legal.
        if (message instanceof InnerMessage) {
            InnerMessage innerMessage = (InnerMessage) message;
            if (innerMessage.getThirdPartyId() == null || innerMessage.getMessage() == null) {
                return true;
            }
        }

        if (message instanceof CommonMessage) {
            CommonMessage commonMessage = (CommonMessage) message;
            return commonMessage.getNamespace() == null;
        }

        return false;
    }

    private static void reportInfo(int errCode, String desc, String namespace, String thirdPartyId) {
        // Codes 4003, 1001 and 1000 report a fixed DESC text; any other code reports the caller's
        // desc. Every case uses the same event id.
        switch (errCode) {
            case 4003:
                getHiEvent(953990100)
                    .ifPresent(event -> reportNotInstalled(errCode, namespace, thirdPartyId, event));
                break;
            case 1001:
                getHiEvent(953990100)
                    .ifPresent(event -> reportPartialSuccess(errCode, namespace, thirdPartyId, event));
                break;
            case 1000:
                getHiEvent(953990100)
                    .ifPresent(event -> reportSuccessOrPartial(errCode, namespace, thirdPartyId, event));
                break;
            default:
                getHiEvent(953990100)
                    .ifPresent(event -> {
                        event.putInt("ERROR_CODE", errCode)
                            .putString("DESC", desc)
                            .putString("NAMESPACE", namespace)
                            .putString("THIRD_PARTY_ID", thirdPartyId);
                        HiView.report(event);
                    });
                break;
        }
    }

    /**
     * wrapNotification
     *
     * @param errCode errCode
     * @param desc desc
     * @param message message
     * @return InnerMessage
     */
    public static InnerMessage wrapNotification(int errCode, String desc, InnerMessage message) {
        // Mirrors wrapResultMessage, but with the namespace "system.notify". It also copies the iv
        // and embeds the request's own inner message.
        TransferNotification transferNotification = new TransferNotification();
        if (message == null) {
            // A null request yields a bare InnerMessage without reporting.
            return new InnerMessage();
        }

        String namespace = "";
        String thirdPartyId = "";
        if (message.getMessage() != null) {
            transferNotification.setEncrypt(message.getMessage().isEncrypt());
            transferNotification.setMsgId(message.getMessage().getMsgId());
            transferNotification.setSessionId(message.getMessage().getSessionId());
            namespace = message.getMessage().getNamespace();
            thirdPartyId = message.getThirdPartyId();
            transferNotification.setIv(message.getMessage().getIv());
        }
        reportInfo(errCode, desc, namespace, thirdPartyId);

        transferNotification.setNamespace("system.notify");
        transferNotification.setTimestamp(System.currentTimeMillis());
        transferNotification.setCode(errCode);
        transferNotification.setDescription(desc);
        // The original inner message is nested inside the notification; it is null when the
        // request had none.
        transferNotification.setMessage(message.getMessage());
        InnerMessage innerMessage = new InnerMessage();
        innerMessage.setThirdPartyId(message.getThirdPartyId());
        innerMessage.setMessage(transferNotification);
        return innerMessage;
    }
}
