/*
 * Keeps event messages by message id until their event type is read, in a concurrent map shared by
 * all callers.
 */
package com.huawei.hmsauto.feeler.utils;

import android.text.TextUtils;

import com.huawei.hmsauto.feeler.client.entity.EventMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 存储与获取event事件的具体类型工具类
 *
 */
public class TransferEventUtil {
    /**
     * 未知的Event事件类型
     */
    public static final int UNKNOWN_EVENT = -1;

    private static final Map<String, EventMessage> EVENT_MESSAGE_MAP = new ConcurrentHashMap<>();

    private static final String TAG = "TransferEventUtil";

    /**
     * 通过EventMsgId获取到对应Event的类型
     *
     * @param msgId 事件ID
     * @return 事件的具体类型
     */
    public static int getTransEventType(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            LogUtil.error(TAG, "getTransEventType: msgId is null");
            return UNKNOWN_EVENT;
        }
        // remove, not get, so each stored message answers one lookup only; a second call with the
        // same id returns UNKNOWN_EVENT.
        EventMessage eventMessage = EVENT_MESSAGE_MAP.remove(msgId);
        if (eventMessage == null) {
            LogUtil.error(TAG, "getTransEventType: eventMessage is null");
            return UNKNOWN_EVENT;
        }
        LogUtil.info(TAG, "getTransEventType type {}", eventMessage.getEvent());
        return eventMessage.getEvent();
    }

    /**
     * 存储eventMessage
     *
     * @param eventMessage eventMessage
     */
    public static void storeEventMessage(EventMessage eventMessage) {
        LogUtil.info(TAG, "storeEventMessage key {}", eventMessage.getMsgId());
        // A later message with the same id replaces the earlier one; a null message or id throws,
        // since ConcurrentHashMap rejects null keys and values.
        EVENT_MESSAGE_MAP.put(eventMessage.getMsgId(), eventMessage);
    }
}
