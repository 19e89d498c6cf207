/*
 * Turns raw bytes or text into an InnerMessage whose inner "message" object is deserialized into
 * the concrete CommonMessage subclass named by its "type" field. Input is first cut to its first
 * balanced JSON object and then parsed in stages. Each failure is logged and yields an empty
 * Optional instead of an exception. generateMsgId hands out message ids from a shared counter that
 * starts at a random value and wraps below MAX_MID.
 */
package com.huawei.hmsauto.feeler.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;

/**
 * 描述：消息处理工具类
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class MsgUtils {
    private static final String TAG = "MsgUtils";

    // 消息内容域
    private static final String FIELD_MESSAGE = "message";

    // 消息类型域
    private static final String FIELD_TYPE = "type";

    // 最大messageId
    private static final int MAX_MID = 65535;

    // MessageId，自增ID
    private static AtomicInteger ATOMIC_MSG_ID;

    // 左大括号
    private static final char LEFT_BRACKET = '{';

    // 右大括号
    private static final char RIGHT_BRACKET = '}';

    static {
        try {
            // The start point is random in [0, 65535), so ids do not restart at the same number
            // each time the class loads; without a strong RNG the counter falls back to 0.
            ATOMIC_MSG_ID = new AtomicInteger(SecureRandom.getInstanceStrong().nextInt(MAX_MID));
        } catch (NoSuchAlgorithmException exp) {
            LogUtil.error(TAG, "random instance is err {}", exp.getMessage());
            ATOMIC_MSG_ID = new AtomicInteger(0);
        }
    }

    /**
     * 将原始字节数据转为对应消息
     *
     * @param rawData 原始数据
     * @return 对应消息
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Optional<InnerMessage> getMessageFromRawData(byte[] rawData) {
        if (rawData == null) {
            LogUtil.error(TAG, "rawData is null");
            return Optional.empty();
        }
        // Bytes are decoded as UTF-8 before the string overload runs.
        return getMessageFromRawData(new String(rawData, StandardCharsets.UTF_8));
    }

    /**
     * 将原始字符串转为对应消息
     *
     * @param rawData 原始字符串
     * @return 对应消息
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Optional<InnerMessage> getMessageFromRawData(String rawData) {
        // Empty input, or input not starting with '{', becomes ""; text after the first complete
        // object is dropped.
        String data = checkAndReturnJson(rawData);
        String subMsgType;
        JsonObject subMsg;
        InnerMessage bim;
        try {
            // A top-level value that is not an object throws IllegalStateException, and a
            // non-object "message" throws ClassCastException; the catch below handles both.
            JsonObject msg = JsonParser.parseString(data).getAsJsonObject();
            if (!msg.has(FIELD_MESSAGE)) {
                LogUtil.error(TAG, "no message field in strings");
                return Optional.empty();
            }
            subMsg = msg.getAsJsonObject(FIELD_MESSAGE);
            if (subMsg.has(FIELD_TYPE)) {
                subMsgType = subMsg.get(FIELD_TYPE).getAsString();
                LogUtil.debug(TAG, "receive message type:{}", subMsgType);
            } else {
                LogUtil.error(TAG, "no type field in strings");
                return Optional.empty();
            }
        } catch (JsonSyntaxException | IllegalStateException | ClassCastException ex) {
            LogUtil.error(TAG, ex);
            return Optional.empty();
        }
        CommonMessage cm;
        try {
            // type must be a fully qualified class name. initialize=false loads the class without
            // running its static initializers, and the isAssignableFrom check rejects any class
            // that is not a CommonMessage before deserialization.
            Class<?> msgClass = Class.forName(subMsgType, false, MsgUtils.class.getClassLoader());
            if (!CommonMessage.class.isAssignableFrom(msgClass)) {
                LogUtil.error(TAG, "unsupported message type:{}", subMsgType);
                return Optional.empty();
            }
            cm = (CommonMessage) JsonUtil.jsonToObject(subMsg, msgClass);
        } catch (ClassNotFoundException | JsonSyntaxException ex) {
            LogUtil.error(TAG, ex);
            return Optional.empty();
        }
        try {
            // The whole document is parsed a second time as InnerMessage, and cm is then attached
            // through setMessage so the result carries the concrete subclass.
            bim = JsonUtil.jsonToObject(data, InnerMessage.class);
        } catch (JsonSyntaxException ex) {
            LogUtil.error(TAG, "json to innerMessage exception: {}", ex.getMessage());
            return Optional.empty();
        }
        if (bim == null) {
            LogUtil.error(TAG, "parse payload error");
            return Optional.empty();
        }

        String thirdPartyId = bim.getThirdPartyId();
        // checkThirdPartyId logs its own error first, so a rejected id produces two error lines.
        if (!checkThirdPartyId(thirdPartyId)) {
            LogUtil.error(TAG, "thirdPartyId is null");
            return Optional.empty();
        }

        LogUtil.debug(TAG, "getMessageFromRawData thirdPartyId {}", thirdPartyId);

        bim.setMessage(cm);
        return Optional.of(bim);
    }

    /**
     * 校验json并返回验证后的完整json
     *
     * @param content 原始数据
     * @return json
     **/
    private static String checkAndReturnJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        char[] temp = content.toCharArray();
        if (temp[0] != LEFT_BRACKET) {
            return "";
        }

        // Brace depth counted outside strings. For example, {"a":"}"}xyz reaches depth 0 at index
        // 8 and returns {"a":"}"}, while an input that never balances is returned whole.
        int stack = 0;
        boolean inString = false;
        boolean escaped = false;
        // Cuts at the point where the first '{' is balanced, so trailing bytes after the object
        // are dropped. Braces inside JSON strings are not counted.
        for (int i = 0; i < temp.length; i++) {
            if (inString) {
                // Inside a string, a backslash makes the next character literal, so \" does not
                // end the string.
                if (escaped) {
                    escaped = false;
                } else if (temp[i] == '\\') {
                    escaped = true;
                } else if (temp[i] == '"') {
                    inString = false;
                }
                continue;
            }
            if (temp[i] == '"') {
                inString = true;
                continue;
            }
            if (temp[i] == LEFT_BRACKET) {
                stack++;
            }
            if (temp[i] == RIGHT_BRACKET) {
                stack--;
            }
            if (stack == 0) {
                return content.substring(0, i + 1);
            }
        }
        return content;
    }

    /**
     * 校验thirdPartyId
     *
     * @param thirdPartyId 第三方ID
     * @return boolean true成功 False失败
     **/
    public static boolean checkThirdPartyId(String thirdPartyId) {
        // Accepts ids of 1 to 12 characters; null and "" both fail.
        if (TextUtils.isEmpty(thirdPartyId) || thirdPartyId.length() > 12) {
            LogUtil.error(TAG, "thirdPartyId is null or thirdPartyId is too long");
            return false;
        }
        return true;
    }

    /**
     * 获取messageId
     *
     * @return messageId
     **/
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static synchronized int generateMsgId() {
        // getAndUpdate returns the value before the update and stores (value + 1) % 65535, so
        // after 65534 the next id is 0.
        return ATOMIC_MSG_ID.getAndUpdate(new IntUnaryOperator() {
            @Override
            public int applyAsInt(int value) {
                return ((value + 1) % MAX_MID);
            }
        });
    }
}
