/*
 * Holds one instance's SSE clients keyed by task id in a concurrent map. setClients builds a
 * WmHttpURLCntClient bound to this manager and stores it, and connect starts it by id. A client
 * removes itself through removeClient when it finishes; closeConnect and clear close clients from
 * outside.
 */
package com.huawei.it.wmcore.manager.sse;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmStreamHttpRequestParams;
import com.huawei.it.wmcore.callback.IWmSSEListener;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.sse.IWmSSEClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class WmSSEClientsManager {
    private static final String TAG = "wema:core:WmSSEClientsManager";
    private final ConcurrentHashMap<String, IWmSSEClient> clients = new ConcurrentHashMap<>();

    public WmSSEClientsManager() {
    }

    /**
     * Each close() leads to that client's cleanup, which calls removeClient during this loop; the
     * concurrent map's iterator tolerates that removal.
     */
    private void closeAllConnect() {
        for (Map.Entry<String, IWmSSEClient> entry : clients.entrySet()) {
            entry.getValue().close();
        }
    }

    private IWmSSEClient getSSEClient(String taskId,
            WmStreamHttpRequestParams streamHttpRequestParams, IWmSSEListener listener) {
        return new WmHttpURLCntClient(taskId, streamHttpRequestParams, listener, this);
    }

    public void clear() {
        closeAllConnect();
        clients.clear();
    }

    /**
     * The entry is removed before closing, so the client's own later removal finds nothing; an
     * unknown id does nothing.
     */
    public void closeConnect(String taskId) {
        IWmSSEClient client = removeClient(taskId);
        if (client != null) {
            client.close();
        }
    }

    public void connect(String taskId) {
        IWmSSEClient client = clients.get(taskId);
        if (client == null) {
            WmLog.e(TAG, "client is null");
            return;
        }
        client.connect();
    }

    public IWmSSEClient removeClient(String taskId) {
        return clients.remove(taskId);
    }

    public void setClients(String taskId,
            WmStreamHttpRequestParams streamHttpRequestParams, IWmSSEListener listener) {
        IWmSSEClient sseClient = getSSEClient(taskId, streamHttpRequestParams, listener);
        // An existing entry under the same id is replaced without being closed.
        clients.put(taskId, sseClient);
    }
}
