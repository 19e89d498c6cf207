/*
 * Process-wide singleton that routes stream requests by instance id. Each request gets a fresh
 * task id and is registered in that instance's WmSSEClientsManager, which is created on first use,
 * then connected at once. Cancelling and cleanup look the manager up by instance id. All access to
 * the shared map happens under one lock.
 */
package com.huawei.it.wmcore.manager.sse;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmStreamHttpRequestParams;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmSSEListener;
import com.huawei.it.wmcore.log.WmLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

@Keep
public class WmSSEManager {
    /**
     * A plain HashMap shared through the singleton; every read and write below happens inside
     * synchronized(lock).
     */
    private static final Map<String, WmSSEClientsManager> clientsMap = new HashMap<>();
    private static final String TAG = "wema:core:WmSSEManager";
    private static final String FETCH_STREAM_TASK_ID_SUFFIX = "_FETCH_STREAM";
    private final Object lock = new Object();

    private WmSSEManager() {
    }

    public static WmSSEManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Combines a random UUID, the current time in milliseconds and the suffix, so ids differ even
     * if two requests share a millisecond.
     */
    private String getNewTaskId() {
        return UUID.randomUUID().toString() + System.currentTimeMillis()
                + FETCH_STREAM_TASK_ID_SUFFIX;
    }

    public void cancelStream(String instanceId, String taskId,
            IWmCallBack<Void> callback) {
        synchronized (lock) {
            WmLog.d(TAG, Locale.ROOT + "instance: " + instanceId + " cancel taskId: " + taskId);
            WmSSEClientsManager clients = clientsMap.get(instanceId);
            if (clients != null) {
                clients.closeConnect(taskId);
                // Called whenever the instance has clients, even when the task id is unknown; an
                // instance without clients has nothing to cancel and also reports success.
                callback.onSuccess(null);
            } else {
                WmLog.e(TAG, "clients is null");
                callback.onSuccess(null);
            }
        }
    }

    /**
     * Closes and empties the instance's clients but keeps its manager in the map, so later
     * requests for that instance reuse it.
     */
    public void cleanupInstance(String instanceId) {
        synchronized (lock) {
            WmLog.d(TAG, "clean up instance:" + instanceId);
            WmSSEClientsManager clients = clientsMap.get(instanceId);
            if (clients != null) {
                clients.clear();
            } else {
                WmLog.w(TAG, "when clean up, clients is null");

            }
        }
    }

    /**
     * The generated task id is not returned here; the listener receives it through onOpen, and it
     * is the id cancelStream needs.
     */
    public void requestInStream(String instanceId, WmStreamHttpRequestParams streamHttpRequestParams,
            IWmSSEListener listener) {
        synchronized (lock) {
            WmSSEClientsManager clients = clientsMap.get(instanceId);
            String taskId = getNewTaskId();
            WmLog.d(TAG, Locale.ROOT + "instance: " + instanceId + " generate taskId: " + taskId);
            if (clients == null) {
                clients = new WmSSEClientsManager();
                clientsMap.put(instanceId, clients);
            }
            clients.setClients(taskId, streamHttpRequestParams, listener);
            // connect only starts a worker thread, so the lock is held briefly.
            clients.connect(taskId);
        }
    }

    /**
     * The instance is created when getInstance first touches this holder, and class initialization
     * ensures it is created only once.
     */
    public static class SingletonHolder {
        private static final WmSSEManager INSTANCE = new WmSSEManager();

        private SingletonHolder() {
        }
    }

    @Keep
    public static class TaskIdEntry {
        private String taskId;

        public TaskIdEntry(String taskId) {
            this.taskId = taskId;
        }
    }
}
