/*
 * Process-wide singleton that passes OTA push messages on to registered listeners. The first
 * registration builds one BroadcastReceiver for the NEW_MESSAGE action and hands it to
 * LiveDataBus. The receiver reads the "type" and "data" extras, and only "otaStatus" messages are
 * parsed by Gson into an OtaMsg and delivered to each listener. Unregistering when the list is
 * empty removes the receiver and clears the reference, so a later registration builds a fresh one.
 */
package com.huawei.business.vehmgmt.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.vehmgmt.entity.bean.message.OtaMsg;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * OTA EventManager.
 */
public class OtaEventManager {
    private static final String TAG = "OtaEventManager";

    /**
     * 监听器集合
     */
    private List<IOtaEventListener> otaEventListeners = new ArrayList<>();

    /**
     * 锁对象
     */
    private final Object lock = new Object();

    /**
     * Null means no receiver is currently registered with LiveDataBus. Checks and changes to it
     * happen under lock.
     */
    private BroadcastReceiver receiver;

    private OtaEventManager() {
    }

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        /**
         * Holder idiom: the JVM initializes this class lazily and once, so INS is built on the
         * first getInstance call.
         */
        private static final OtaEventManager INS = new OtaEventManager();

        private SingletonHolder() {
        }
    }

    /**
     * 获取实例
     *
     * @return OtaEventManager 实例
     */
    public static OtaEventManager getInstance() {
        return SingletonHolder.INS;
    }

    private void onEvent(String type, String content) {
        // Calling equals on the literal handles a null type extra without throwing; that case
        // falls through to the debug log.
        if ("otaStatus".equals(type)) {
            onOtaUpgradeStatus(content);
        } else {
            Logger.d(TAG, "not ota event");
        }
    }

    private void onOtaUpgradeStatus(String content) {
        // A new Gson is created for each message. Malformed JSON throws here, before any listener
        // is called.
        OtaMsg otaMessage = new Gson().fromJson(content, OtaMsg.class);
        // The loop runs over a copy, so a callback may unregister listeners while the event is
        // delivered.
        for (IOtaEventListener listener : new ArrayList<>(otaEventListeners)) {
            listener.onOtaUpgradeStatus(otaMessage);
        }
    }

    /**
     * 注册OTA状态监听
     *
     * @param context  上下文.
     * @param listener 监听器.
     */
    public void registerOtaEventListener(Context context, IOtaEventListener listener) {
        // Duplicates are allowed. A listener registered twice receives each event twice, and one
        // unregister call removes only one of its entries.
        otaEventListeners.add(listener);
        synchronized (lock) {
            // The receiver is created only once across registrations, so only the context from the
            // first registration is passed to observeReceiver.
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Either extra is null when the intent does not carry it.
                        String type = intent.getStringExtra("type");
                        String data = intent.getStringExtra("data");
                        onEvent(type, data);
                    }
                };
                Logger.i(TAG, "register ota event Push receiver");
                IntentFilter intentFilter = new IntentFilter("com.huawei.action.NEW_MESSAGE");
                LiveDataBus.getInstance().observeReceiver(context, receiver, intentFilter);
            }
        }
    }

    /**
     * 取消注册OTA消息监听器
     *
     * @param context  上下文.
     * @param listener 监听器.
     */
    public void unregisterOtaEventListener(Context context, IOtaEventListener listener) {
        otaEventListeners.remove(listener);
        synchronized (lock) {
            // The receiver is removed only after the list becomes empty, so unregistering one of
            // several listeners leaves delivery running for the rest.
            if (ArrayUtils.isEmpty(otaEventListeners) && receiver != null) {
                Logger.i(TAG, "unregister ota event Push receiver");
                LiveDataBus.getInstance().removeReceiver(receiver);
                // Resetting to null lets the next registerOtaEventListener call create and
                // register a new receiver.
                receiver = null;
            }
        }
    }
}
