/*
 * Process-wide holder of one WSClient and its message listener. All methods are synchronized on
 * the class, so connect, send and release never interleave. The listener must be set before the
 * first connect, because it is passed to the client only when that client is created.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSClient;

public class WebSocketHelper {
    private static final String TAG = "WSHelper";
    private static WSClient sClient;
    private static volatile MapWebSocketListener sWsMessageListener;

    public static synchronized void connect(@NonNull String wssUrl) {
        LogUtil2.i(TAG, "connect() wssUrl = ", wssUrl);
        // With a client already present, the client is reconnected and wssUrl is not used on this
        // path.
        if (sClient != null) {
            LogUtil2.i(TAG, "connect() reConnect");
            sClient.reConnect();
            return;
        }

        // Only a warning is logged; the client is still created with a null listener.
        if (sWsMessageListener == null) {
            LogUtil2.w(TAG, "WSMessageListener must be exist");
        }

        sClient = new WSClient(WebApiClient.getInstance().getHttpClient(), sWsMessageListener);
        sClient.connect(wssUrl);
    }

    public static synchronized boolean isConnect() {
        return sClient != null && sClient.isOpen();
    }

    public static synchronized void releaseHelper(boolean isDetach) {
        LogUtil2.i(TAG, "releaseWsHelper()");
        if (sClient != null) {
            sClient.release();
            sClient = null;
        }

        // isDetach also drops the listener, so a later connect builds its client with no listener
        // unless setWsMessageListener is called again.
        if (isDetach) {
            sWsMessageListener = null;
        }
    }

    public static synchronized boolean send(String data, boolean needLog) {
        if (sClient == null) {
            LogUtil2.i(TAG, "send() mClient == null");
            return false;
        }

        // After reconnect is requested, the message is still sent right away, and sendMsg's result
        // is returned as is.
        if (sClient.isInterrupt()) {
            LogUtil2.i(TAG, "send() reconnect");
            sClient.reConnect();
        }
        return sClient.sendMsg(data, needLog);
    }

    public static synchronized void setWsMessageListener(MapWebSocketListener listener) {
        sWsMessageListener = listener;
    }
}
