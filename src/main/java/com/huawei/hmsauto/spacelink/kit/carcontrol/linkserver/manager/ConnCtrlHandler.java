/*
 * Outgoing requests get a request id from a counter shared by every caller, unless the caller has
 * already set one. They are turned into JSON and sent through HSManager. Incoming messages are
 * parsed back and routed by that same id. Two concurrent maps hold the callbacks: one is emptied
 * on the first reply and the other keeps its entries, so sending and dispatching can run on
 * different threads. A callback fires only when replies are passed to dispatchMessage.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.ServiceContent;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ServiceContentCallback;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends get, set and subscribe requests of a service to the connected car as messages in the
 * service's namespace, and hands each reply to the callback registered under its request id. A
 * reply that carries an error code goes to onError, any other to onSuccess. A get or set callback
 * is used once; a subscription callback stays for every later reply.
 */
public class ConnCtrlHandler {
    private static final ConnCtrlHandler INSTANCE = new ConnCtrlHandler();

    /**
     * Get and set callbacks, keyed by request id. dispatchMessage removes an entry on its first
     * reply, so a second reply with the same id is dropped.
     */
    private final Map<String, ServiceContentCallback> pendingCallbacks = new ConcurrentHashMap<>();

    /**
     * Subscription callbacks, keyed by request id. Nothing here removes them, so each later reply
     * with that id reaches the same callback.
     */
    private final Map<String, ServiceContentCallback> subscribeCallbacks = new ConcurrentHashMap<>();

    /**
     * Starts at 0 and is incremented before use, so the first generated id is "1". The atomic
     * increment keeps ids distinct across threads.
     */
    private final AtomicLong nextRequestId = new AtomicLong();

    private final Gson gson = new Gson();

    public static ConnCtrlHandler getInstance() {
        return INSTANCE;
    }

    public void get(ServiceContent serviceContent, ServiceContentCallback callback, String serviceName) {
        send(serviceContent, callback, serviceName, pendingCallbacks);
    }

    public void set(ServiceContent serviceContent, ServiceContentCallback callback, String serviceName) {
        send(serviceContent, callback, serviceName, pendingCallbacks);
    }

    public void subscribe(ServiceContent serviceContent, ServiceContentCallback callback, String serviceName) {
        send(serviceContent, callback, serviceName, subscribeCallbacks);
    }

    private void send(ServiceContent serviceContent, ServiceContentCallback callback, String serviceName,
            Map<String, ServiceContentCallback> callbacks) {
        // An id the caller set is kept as it is. Reusing an id replaces the earlier callback
        // stored under it.
        if (serviceContent.getRequestId() == null) {
            serviceContent.setRequestId(String.valueOf(nextRequestId.incrementAndGet()));
        }
        // The callback is stored before the message goes out, so a fast reply still finds it. With
        // a null callback nothing is stored, and the reply is dropped in dispatchMessage.
        if (callback != null) {
            callbacks.put(serviceContent.getRequestId(), callback);
        }
        CommonMessage message = new CommonMessage();
        message.setNamespace(serviceName);
        message.setContent(gson.toJson(serviceContent));
        HSManager.getInstance().sendMessage(message);
        if (callback != null) {
            callback.onSent(serviceContent);
        }
    }

    public void dispatchMessage(CommonMessage commonMessage) {
        ServiceContent reply;
        try {
            reply = gson.fromJson(commonMessage.getContent(), ServiceContent.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        // Malformed JSON, empty content (for which Gson yields null) and a reply without an id are
        // all dropped without any callback.
        if (reply == null || reply.getRequestId() == null) {
            return;
        }
        // Subscriptions are looked up first. An id present in both maps is handled as a
        // subscription, and its pending entry stays.
        ServiceContentCallback callback = subscribeCallbacks.get(reply.getRequestId());
        if (callback == null) {
            callback = pendingCallbacks.remove(reply.getRequestId());
        }
        if (callback == null) {
            return;
        }
        // The presence of the error-code key alone routes the reply to onError, whatever its
        // value.
        if (reply.getParaMap().containsKey(ServiceContent.ERROR_CODE)) {
            callback.onError(reply);
        } else {
            callback.onSuccess(reply);
        }
    }
}
