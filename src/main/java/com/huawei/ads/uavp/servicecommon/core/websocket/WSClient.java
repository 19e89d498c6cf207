/*
 * Wraps one OkHttp web socket and acts as its own listener. connect builds the request and
 * buildWebsocket opens the socket; each OkHttp callback then updates mStatus and forwards the
 * event to the MapWebSocketListener. mStatus sits in an AtomicReference because callbacks arrive
 * on OkHttp threads while isOpen, isClosed and isInterrupt read it from callers. sendMsg counts
 * consecutive send failures and may call reConnect, which cancels the socket and reconnects to the
 * URL stored by connect. release drops the listener, so later callbacks are only logged.
 */
package com.huawei.ads.uavp.servicecommon.core.websocket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.MapWebSocketListener;
import com.huawei.ads.embed.HttpClient;
import com.huawei.ads.embed.UserTokenManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.VTokenManager;
import com.huawei.ads.embed.TimedMessage;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import retrofit2.Call;
import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class WSClient extends WebSocketListener {
    private static final int CLOSE_CODE = 1000;
    private static final int FULL_PROGRESS_VALUE = 4;
    private static final int RECONNECT_LIMITED = 2;
    private static final int SEND_ERROR_RECONNECT = 100;
    private static final String TAG = "WSClient";
    private static final int UTOKEN_INVALID_403 = 403;
    private static final int UTOKEN_INVALID_407 = 407;
    private static final int VTOKEN_INVALID_400 = 400;
    private static final int VTOKEN_INVALID_401 = 401;
    private final HttpClient mClient;
    /**
     * These heartbeat counters only drive the every-fourth-message logging in logSendMsg and are
     * never reset.
     */
    private long mHeartBeatFailedCount;
    private long mHeartBeatSuccessCount;
    /**
     * Counts the reconnects sendMsg has triggered since its last successful send.
     */
    private int mReconnectCount;
    /**
     * Counts consecutive failed sends; any successful send resets it to 0.
     */
    private long mSendFailedCount;
    private final AtomicReference<ConnectStatus> mStatus;
    /**
     * Set to null by cancel and close, which makes isOpen and isInterrupt report false at once,
     * whatever mStatus says.
     */
    private RealWebSocket mWebSocket;
    private MapWebSocketListener mWsMessageListener;
    /**
     * Holds the last non-empty URL passed to connect, which reConnect reuses; it is stored even
     * when the host check rejects it.
     */
    private String mWssUrl;

    public enum ConnectStatus {
        NOT_CONNECT,
        CONNECTING,
        OPEN,
        MESSAGE,
        CLOSING,
        CLOSED,
        INTERRUPT,
        FAILURE,
        CANCELED
    }

    public WSClient(@NonNull HttpClient httpClient2, MapWebSocketListener mapWebSocketListener) {
        this.mClient = httpClient2;
        this.mWsMessageListener = mapWebSocketListener;
        this.mStatus = new AtomicReference<>(ConnectStatus.NOT_CONNECT);
    }

    /**
     * newWebSocket starts the handshake asynchronously, so the status stays CONNECTING until
     * onOpen or onFailure runs. A null request or client leaves both socket and status unchanged.
     */
    private void buildWebsocket(Request request) {
        if (!(request == null || this.mClient == null)) {
            this.mWebSocket = (RealWebSocket) this.mClient.getRealClient().newWebSocket(request, this);
            this.mStatus.set(ConnectStatus.CONNECTING);
        }
    }

    private void logSendMsg(boolean z, @NonNull String str) {
        // Heartbeats are counted separately and logged only on every fourth success or failure,
        // for example at counts 4, 8 and 12.
        if (str.contains("AVP.PARKING.HEARTBEAT") && z) {
            this.mHeartBeatSuccessCount++;
            if (this.mHeartBeatSuccessCount % 4 == 0) {
                LogUtil2.i(TAG, "sendMsg() msg: ", str, " send success count = ", Long.valueOf(this.mHeartBeatSuccessCount));
            }
        } else if (str.contains("AVP.PARKING.HEARTBEAT") && !z) {
            this.mHeartBeatFailedCount++;
            if (this.mHeartBeatFailedCount % 4 == 0) {
                LogUtil2.i(TAG, "sendMsg() msg: ", str, " send error count = ", Long.valueOf(this.mHeartBeatFailedCount));
            }
        } else if (!str.contains("AVP.PARKING.COMMAND.SING") && !str.contains("AVP.PARKING.COMMAND.NEW")) {
            // Any other message is logged with its full text and the send result.
            LogUtil2.i(TAG, "sendMsg() msg: ", str, " send result = ", Boolean.valueOf(z));
        } else {
            // command messages are logged without their content
            LogUtil2.i(TAG, "sendMsg() result = ", Boolean.valueOf(z));
        }
    }

    public void cancel() {
        if (this.mWebSocket != null) {
            RealWebSocket call = this.mWebSocket;
            // Drops the connection at once without a close handshake. While mWebSocket stays null
            // afterwards, failure callbacks from this socket still pass the staleness check in
            // onFailure.
            call.cancel();
            LogUtil2.i(TAG, "mWebSocket cancel");
            this.mWebSocket = null;
        }
    }

    public void close() {
        if (this.mWebSocket != null) {
            // Starts the normal close handshake with code 1000; OkHttp returns false if the socket
            // is already closing or closed. mStatus changes only later, in onClosing and onClosed.
            LogUtil2.i(TAG, "close result = ", Boolean.valueOf(this.mWebSocket.close(1000, "client close")));
            this.mWebSocket = null;
        }
    }

    public void connect(String str) {
        LogUtil2.i(TAG, "connect()");
        // An empty URL returns before mWssUrl is overwritten, so a later reConnect still uses the
        // previous URL.
        if (ValidationUtils.isEmpty(str)) {
            LogUtil2.e(TAG, "wssUrl isEmpty");
            return;
        }
        this.mWssUrl = str;
        // Adds each entry of the configured end-to-end header map to the request, converting its
        // value with toString.
        Request.Builder addHeader = this.mClient.newRequestBuilder(true);
        for (Map.Entry entry : UAvpConfig.getInstance().getE2eResHeader().entrySet()) {
            addHeader.addHeader((String) entry.getKey(), entry.getValue().toString());
        }
        addHeader.url(str);
        Request build = addHeader.build();
        String host = build.url().host();
        // Only hosts listed in the configured host array get a socket; any other host is logged,
        // and no socket is built, so mStatus is unchanged.
        if (!Arrays.asList(UAvpConfig.getInstance().getConfig().getAllHost()).contains(host)) {
            LogUtil2.w(TAG, "ws domain invalid");
        } else {
            buildWebsocket(build);
        }
    }

    public boolean isClosed() {
        return this.mStatus.get() == ConnectStatus.CLOSED;
    }

    public boolean isInterrupt() {
        // Also needs a live socket reference, so after cancel or close an INTERRUPT status alone
        // gives false.
        return this.mWebSocket != null && this.mStatus.get() == ConnectStatus.INTERRUPT;
    }

    public boolean isOpen() {
        ConnectStatus connectStatus = this.mStatus.get();
        // MESSAGE counts as open because onMessage overwrites OPEN with it on every received
        // frame.
        return this.mWebSocket != null && (connectStatus == ConnectStatus.OPEN || connectStatus == ConnectStatus.MESSAGE);
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int i, @NonNull String str) {
        super.onClosed(webSocket, i, str);
        // Code 1000 marks a normal closure and gives CLOSED; any other code, for example 1001,
        // gives INTERRUPT.
        if (i == 1000) {
            this.mStatus.set(ConnectStatus.CLOSED);
        } else {
            this.mStatus.set(ConnectStatus.INTERRUPT);
        }
        if (this.mWsMessageListener == null) {
            LogUtil2.e(TAG, "onClosed mWsMessageListener is null");
        } else {
            this.mWsMessageListener.onClosed(i, str);
        }
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int i, @NonNull String str) {
        super.onClosing(webSocket, i, str);
        this.mStatus.set(ConnectStatus.CLOSING);
        if (this.mWsMessageListener == null) {
            LogUtil2.e(TAG, "onClosing mWsMessageListener is null");
        } else {
            this.mWsMessageListener.onClosing(i, str);
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable th, @Nullable Response rawResponse) {
        super.onFailure(webSocket, th, rawResponse);
        LogUtil2.e(TAG, "onFailure() Catch An Exception = ", th.getMessage());
        // Ignores failures from a socket that has since been replaced, such as the one reConnect
        // cancelled; when mWebSocket is null the failure is still processed.
        if (this.mWebSocket != null && webSocket != this.mWebSocket) {
            return;
        }
        if (rawResponse != null) {
            LogUtil2.i(TAG, "onFailure response code = ", Integer.valueOf(rawResponse.code()));
            int i = rawResponse.code();
            // A 403 or 407 handshake response triggers a user token refresh; a 400 or 401 clears
            // the cached VToken and then fetches a new one.
            if (i == 403 || i == 407) {
                UserTokenManager.getInstance().refreshAccessToken();
            }
            int i2 = rawResponse.code();
            if (i2 == 401 || i2 == 400) {
                VTokenManager.getInstance().setVToken(null);
                VTokenManager.getInstance().syncGetVToken();
            }
        }
        this.mStatus.set(ConnectStatus.FAILURE);
        if (this.mWsMessageListener == null) {
            LogUtil2.e(TAG, "onFailure mWsMessageListener is null");
        } else {
            this.mWsMessageListener.onFailure(th, rawResponse);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull String str) {
        super.onMessage(webSocket, str);
        this.mStatus.set(ConnectStatus.MESSAGE);
        if (this.mWsMessageListener == null) {
            LogUtil2.e(TAG, "onMessage mWsMessageListener is null");
        } else {
            // Wraps each text frame with TimedMessage.newMsg before it reaches the listener.
            this.mWsMessageListener.onMessage(TimedMessage.newMsg(str));
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response rawResponse) {
        super.onOpen(webSocket, rawResponse);
        LogUtil2.i(TAG, "onOpen response code ", Integer.valueOf(rawResponse.code()));
        this.mStatus.set(ConnectStatus.OPEN);
        if (this.mWsMessageListener == null) {
            LogUtil2.e(TAG, "onOpen mWsMessageListener is null");
        } else {
            this.mWsMessageListener.onOpen(rawResponse);
        }
    }

    public void reConnect() {
        LogUtil2.i(TAG, "reconnect()");
        // Cancelling first replaces the old socket, so once connect builds the new one, late
        // failures from the old socket are ignored in onFailure.
        cancel();
        connect(this.mWssUrl);
    }

    public void release() {
        LogUtil2.i(TAG, "release");
        cancel();
        // With the listener gone, callbacks from a still-pending socket only log an error.
        this.mWsMessageListener = null;
    }

    public boolean sendMsg(String str, boolean z) {
        if (this.mWebSocket == null) {
            return false;
        }
        // OkHttp's send returns false without throwing when the socket is closing or closed, or
        // when its outgoing queue is full.
        boolean send = this.mWebSocket.send(str);
        // z only switches logging on or off; counting and reconnecting happen either way.
        if (z) {
            logSendMsg(send, str);
        }
        this.mSendFailedCount = send ? 0 : 1 + this.mSendFailedCount;
        // Any successful send re-arms the reconnect limit.
        if (!(this.mReconnectCount == 0 || !send)) {
            this.mReconnectCount = 0;
        }
        // Reconnects on the 101st consecutive failure, but only while mReconnectCount is 0, 1 or
        // 2, so at most three reconnects happen between successful sends. After the third,
        // failures keep climbing past 100 with no further reconnect.
        if (this.mSendFailedCount > 100 && this.mReconnectCount <= 2) {
            LogUtil2.i(TAG, "sendMsg error reConnect");
            this.mSendFailedCount = 0;
            this.mReconnectCount++;
            reConnect();
        }
        return send;
    }
}
