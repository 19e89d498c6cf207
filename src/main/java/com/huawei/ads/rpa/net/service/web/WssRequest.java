/*
 * Keeps a WebSocket connection open and watched over: it fetches an authorization token, opens the
 * socket through the OkHttp client with the stored header, and hands every received frame to
 * DataUtils.setVehicleInfo. Outgoing commands and heartbeats go out as binary or text frames. A
 * single Runnable on the main-thread Handler acts as a watchdog, reconnecting when the last signal
 * is stale or a retry is pending. The same Runnable sends a text heartbeat every ten seconds and,
 * when enabled, a protobuf version heartbeat every second. The socket callbacks and the send paths
 * share the isWork, isNeedRetry and connectTime fields and the static AdsParamUtil.joinRoomSuccess
 * flag. initWssRequest and initHeader are expected to supply the client and header before
 * startUpWssDetect triggers a connection.
 */
package com.huawei.ads.rpa.net.service.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vtoken.VTokenResponse;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.DataUtils;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.sdk.mobile.net.proto.AdsVersion;
import com.huawei.ads.sdk.mobile.net.proto.DciHeartBeat;

import okhttp3.OkHttpClient;
import app.core.Consumer2;
import app.core.Observable;
import app.core.CallbackSingleObserver;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.internal.ws.RealWebSocket;
import app.core.IoScheduler;
import app.core.AndroidSchedulers;
import okhttp3.Response;
import okio.ByteString;

import java.util.Locale;

public class WssRequest extends BaseRequest {

    private static final String TAG = "WssRequest";

    private Context context;

    /**
     * Socket of the current connection; null before connectWebsocket and after cancel or close,
     * and the send methods and onFailure treat null as not connected.
     */
    private WebSocket mWebSocket;

    private RequestHeader header;

    /**
     * True between startUpWssDetect and stopWssDetect; gates connectWss, the success handling in
     * onOpen and all three send methods.
     */
    private boolean isWork = false;

    private static final long PERIOD_MS = 1000L;

    private static final long PERIOD_PWR_ON = 1000L;

    private static final long PERIOD_WSS_HEART = 10000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Three seconds, used twice: the maximum age of the last signal before the watchdog
     * reconnects, and the minimum gap between two watchdog reconnects.
     */
    private static final long detectDeltaTime = 3 * 1000;

    /**
     * Time of the watchdog's last connection check; zero means no check has run yet, which makes
     * the first pass connect without posting a tip.
     */
    private long lastInstructionTime = 0;

    /**
     * Stamped by connectWss so the watchdog can skip reconnects that come within three seconds of
     * the previous one.
     */
    private long connectTime = 0;

    /**
     * Cleared when a socket is opened, set again by onClosing, startUpWssDetect or, when allowed,
     * onFailure; while false, connectWssWithToken does nothing.
     */
    private boolean isNeedRetry = true;

    private boolean isNeedRetryInPage = false;

    private long wssLastInstructionTime = 0;

    private long pwrLastInstructionTime = 0;

    private boolean isSendWssHeart = false;

    /**
     * HTTP status codes from a failed handshake that onFailure turns into user tips.
     */
    public enum WssErrorCodeEnum {

        HTTP_FORBIDDEN(403), HTTP_FAILED(401), HTTP_TOO_MANY(429);

        public int val;

        WssErrorCodeEnum(int val) {

            this.val = val;

        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {

        super.onMessage(webSocket, text);

        // Any incoming frame marks the room as joined, even one too short to process, which
        // re-enables the send methods.
        AdsParamUtil.joinRoomSuccess = true;

        // Text frames carry hex; fewer than two characters cannot form one byte, so they are
        // ignored.
        if (text.length() < 2) {

            return;
        }

        DataUtils.setVehicleInfo(ByteUtils.hexStringToByteArray(text));

    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {

        super.onMessage(webSocket, bytes);

        AdsParamUtil.joinRoomSuccess = true;

        byte[] data = bytes.toByteArray();

        AdsLogUtil.d(TAG, "receive data:" + ByteUtils.bytesToHexString(data));

        // Binary frames under two bytes are logged but not processed.
        if (data.length < 2) {
            return;
        }

        try {

            // Parse errors are caught and logged so a bad frame does not leave this listener
            // callback.
            DataUtils.setVehicleInfo(data);

        } catch (Exception e) {

            AdsLogUtil.d(TAG, "msg is Error");

        }

    }

    /**
     * 取消
     */
    public void cancel() {

        if (mWebSocket != null) {

            // cancel drops the connection at once without a close handshake; the reference is then
            // cleared so later sends see no socket.
            AdsLogUtil.d(TAG, "cancel websocket");

            ((RealWebSocket) mWebSocket).cancel();

            mWebSocket = null;

        } else {

            AdsLogUtil.d(TAG, "wss cancel failed");

        }

    }

    /**
     * 关闭
     */
    public void close() {

        if (mWebSocket != null) {

            ((RealWebSocket) mWebSocket).close(1000, "close");

            mWebSocket = null;

            AdsLogUtil.d(TAG, "wss close");

        } else {

            AdsLogUtil.d(TAG, "wss close failed");

        }

    }

    /**
     * 连接WebSocket
     */
    public void connectWebsocket() {

        // The previous socket is cancelled first so this object holds only one connection at a
        // time.
        cancel();

        AdsLogUtil.d(TAG, "do connectWebsocket");

        String url = getWsUrl(env);

        url += "/mobile/rpa-mgment/websocket";

        RequestHeader header = this.header;

        AdsLogUtil.d(TAG, "web url:" + url);

        Request request = wssPackHeader(url, header);

        // Cleared before opening so connectWssWithToken refuses further attempts until onClosing,
        // onFailure or startUpWssDetect re-arms it.
        isNeedRetry = false;

        // This object is registered as the listener, so onOpen, onMessage, onClosing, onClosed and
        // onFailure for the new socket all arrive here.
        mWebSocket = client.newWebSocket(request, this);

    }

    /**
     * wss连接
     */
    public synchronized void connectWss() {

        AdsLogUtil.d(TAG, "isWork:" + isWork);

        if (!isWork) {

            return;

        }

        // Stamped before the token request, so the three-second throttle counts from when an
        // attempt starts, not from when it opens.
        connectTime = System.currentTimeMillis();

        AdsLogUtil.d(TAG, "start connect websocket");

        connectWssWithToken();

    }

    /**
     * 获取token后，再连接wss
     */
    public void connectWssWithToken() {

        if (!isNeedRetry) {

            AdsLogUtil.d(TAG, "connectWssWithToken failed isNeedRetry false");

            return;

        }

        // The token request runs on the IO scheduler and its result is delivered on the main
        // thread, where the socket is then opened.
        Observable<VTokenResponse> vTokenSingle = getAuthorization(header);

        Observable<VTokenResponse> observable =
            vTokenSingle.subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.mainThread());

        Consumer2<VTokenResponse> onNext = new Consumer2<VTokenResponse>() {
            @Override
            public void accept(VTokenResponse vTokenResponse) throws Throwable {

                AdsLogUtil.d(TAG, "getVTokenSingle success");

                // The token is stored in both authorizationInfo and the header, and
                // connectWebsocket then builds its request from that header.
                authorizationInfo.setAuthorization(vTokenResponse.getData().getvToken());

                header.setAuthorization(vTokenResponse.getData().getvToken());

                connectWebsocket();

            }
        };

        Consumer2<Throwable> onError = new Consumer2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

                AdsLogUtil.d(TAG, "getVTokenSingle failed");

                // On failure the listener is asked for a fresh user access token; an empty one is
                // ignored, and a valid one only changes the header for the next attempt, since
                // isNeedRetry stays true and the watchdog retries.
                if (adsRpaListener != null) {

                    adsRpaListener.refreshAccessToken(new RpaTransactionCallback<String>() {
                        @Override
                        public void onSuccess(String token) {

                            if (TextUtils.isEmpty(token)) {
                                return;
                            }
                            AdsLogUtil.d(TAG, "refreshAccessToken success");
                            header.setUserAccessToken(token);
                        }
                    });
                }

                // The error message is mapped to an ErrorEnum and posted for observers.
                AdsObserver.getInstance().getErrorInfo().postValue(ErrorEnum.getErrorEnum(throwable.getMessage()));

            }
        };

        observable.subscribe(new CallbackSingleObserver<>(onNext, onError));

    }

    /**
     * wss头部设置
     */
    public void initHeader(RequestHeader header) {

        this.header = header;

    }

    /**
     * 初始化wss
     */
    public void initWssRequest(Context context, String env, OkHttpClient client,
        AuthorizationInfo authorizationInfo, AdsRpaCallback callback) {

        this.context = context;

        // An empty env keeps the previous value; Locale.ROOT keeps the upper-casing independent of
        // the device language.
        if (!TextUtils.isEmpty(env)) {

            this.env = env.toUpperCase(Locale.ROOT);

        }

        this.client = client;

        // authorizationInfo is replaced only when the current one holds no authorization, so a
        // token already fetched survives re-initialisation.
        if (TextUtils.isEmpty(this.authorizationInfo.getAuthorization())) {

            this.authorizationInfo = authorizationInfo;

        }

        this.adsRpaListener = callback;

    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {

        super.onClosed(webSocket, code, reason);

        AdsLogUtil.d(TAG, "onClosed");

        // Clearing the flag makes every send method drop its data until a new connection opens.
        AdsParamUtil.joinRoomSuccess = false;

    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {

        super.onClosing(webSocket, code, reason);

        AdsLogUtil.d(TAG, "onClosing: code: " + code + ", reason:" + reason);

        if (mWebSocket != null && ContextUtil.contextExisted(context)) {
        } else {
            AdsLogUtil.d(TAG, "websocket is null or context is not exited");
        }

        // Re-arming retry lets the watchdog's next pass reconnect after the server starts closing.
        isNeedRetry = true;

    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {

        super.onFailure(webSocket, t, response);

        AdsLogUtil.d(TAG, "wss connect failed:" + t.getMessage());

        // A tip is posted only when a response is present, the context still exists and the code
        // is 403, 401 or 429; other codes are just logged.
        if (response != null) {

            int code = response.code();

            String message = response.message();

            AdsLogUtil.d(TAG, "wss connect failed code:" + code + ", message is " + message);

            if (ContextUtil.contextExisted(context)) {

                if (code == WssErrorCodeEnum.HTTP_FORBIDDEN.val) {

                    postWssTip(TipEnum.HTTP_FORBIDDEN);

                } else if (code == WssErrorCodeEnum.HTTP_FAILED.val) {

                    postWssTip(TipEnum.HTTP_FAILED);

                } else if (code == WssErrorCodeEnum.HTTP_TOO_MANY.val) {

                    postWssTip(TipEnum.HTTP_TOO_MANY);

                }
            }
        }

        if (mWebSocket != null && ContextUtil.contextExisted(context)) {

            // Retry is re-armed after a failure only when startUpWssDetect asked for it; otherwise
            // isNeedRetry stays false and connectWssWithToken refuses watchdog reconnects until
            // onClosing or startUpWssDetect sets it.
            if (isNeedRetryInPage) {

                isNeedRetry = true;
            }

            AdsParamUtil.joinRoomSuccess = false;

        } else {

            AdsLogUtil.d(TAG, "websocket is null or context is not exited");

        }

    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {

        super.onOpen(webSocket, response);

        // Once detection has stopped, an opened socket neither marks the room as joined nor
        // publishes the normal state.
        if (!isWork) {

            AdsLogUtil.d(TAG, "connect websocket success");

            return;

        }

        AdsLogUtil.d(TAG, "connect websocket success");

        AdsParamUtil.joinRoomSuccess = true;

        // Posting NORMAL replaces any error state published earlier by the token request.
        AdsObserver.getInstance().getErrorInfo().postValue(ErrorEnum.NORMAL);

    }

    /**
     * 连接异常提示
     */
    public void postWssTip(TipEnum tipEnum) {

        // Tips are suppressed while the Bluetooth channel is available or when no signal time has
        // been recorded yet.
        if (ChannelSelectUtil.isBleAvailable) {

            return;
        }

        if (DataProcessor.getInstance().getBtRawData().getRpaData().getSignalTime == 0) {

            return;

        }

        AdsObserver.getInstance().getTipMsg().postValue(tipEnum);

    }

    /**
     * 发送
     */
    public void send(byte[] bytes) {

        if (!isWork) {

            AdsLogUtil.d(TAG, "send command failed, not work");

            return;

        }

        // Both a socket and a joined room are needed; otherwise the bytes are dropped with a log,
        // with no queueing.
        if (mWebSocket == null || !AdsParamUtil.joinRoomSuccess) {

            AdsLogUtil.d(TAG, "send command failed: mWebSocket=" + mWebSocket + " joinRoomSuccess="
                + AdsParamUtil.joinRoomSuccess);

        } else {

            // opcode 2: binary frame
            boolean result = ((RealWebSocket) mWebSocket).send(ByteString.of(bytes));

            // send returns false when the socket can no longer accept the message.
            AdsLogUtil.d(TAG, "send command result: " + result);

        }

    }

    /**
     * 发送心跳检测
     */
    public void sendHeart() {

        if (!isWork) {

            AdsLogUtil.d(TAG, "sendHeart failed, not work");

            return;

        }

        if (mWebSocket == null || !AdsParamUtil.joinRoomSuccess) {

            AdsLogUtil.d(TAG, "sendHeart failed, mWebSocket=" + mWebSocket + " joinRoomSuccess=" + AdsParamUtil.joinRoomSuccess);

        } else {

            RealWebSocket vb = (RealWebSocket) mWebSocket;

            // opcode 1: text frame
            boolean result = vb.send("1");

            AdsLogUtil.d(TAG, "send wss detect" + result);

        }

    }

    /**
     * 发送PWR心跳检测
     */
    public void sendWssHeart() {

        // Needs startSendWssHeartDetect as well as isWork.
        if (!isWork || !isSendWssHeart) {

            AdsLogUtil.d(TAG, "sendWssHeart failed, isWork=" + isWork + " isSendWssHeart=" + isSendWssHeart);

            return;

        }

        if (mWebSocket == null || !AdsParamUtil.joinRoomSuccess) {

            AdsLogUtil.d(TAG, "sendWssHeart failed, mWebSocket=" + mWebSocket + " joinRoomSuccess="
                + AdsParamUtil.joinRoomSuccess);

        } else {

            AdsLogUtil.d(TAG, "send pwr detect");

            // Advertises the version range 1.0 to 1.0 for the "RPA" business type.
            AdsVersion.Version version = AdsVersion.Version.newBuilder()
                .setBizType("RPA")
                .setMaxMajorVer(1)
                .setMaxMinorVer(0)
                .setMinMajorVer(1)
                .setMinMinorVer(0)
                .build();

            DciHeartBeat.MciHeartBeat req = DciHeartBeat.MciHeartBeat.newBuilder().addFunctionVersion(version).build();

            MsgEpa msgEpa = new MsgEpa();

            msgEpa.initSendCommand();

            msgEpa.setReqCommand(req);

            // The length is set after setReqCommand has filled the payload, so it matches the
            // bytes actually sent.
            short msgLen = (short) msgEpa.getPayload().length;

            msgEpa.setMsgLen(msgLen);

            // Goes through send, so the same isWork and join checks apply again.
            send(msgEpa.toByteArray());

        }

    }

    /**
     * wss心跳检测线程
     */
    private final Runnable wssRunnable = new Runnable() {
        @Override
        public void run() {

            // delta is measured from the last connection check, and it also sets the delay before
            // the next run.
            long delta = System.currentTimeMillis() - lastInstructionTime;

            if (delta >= PERIOD_MS) {
                BtRawData btRawData = DataProcessor.getInstance().getBtRawData();

                if (btRawData != null) {
                    long detectTime = System.currentTimeMillis() - btRawData.getRpaData().getSignalTime;

                    // The first pass connects straight away, since no earlier signal can be
                    // judged.
                    if (lastInstructionTime == 0) {

                        AdsLogUtil.d(TAG, "start reconnect wss");

                        connectWss();

                    } else if (detectTime > detectDeltaTime || (isWork && isNeedRetry)) {

                        // A weak tip is posted on each pass while the signal is stale or a retry
                        // is pending, even when the reconnect itself is throttled.
                        postWssTip(TipEnum.HTTP_WEAK);

                        long deltaTime = System.currentTimeMillis() - connectTime;

                        String log = "detectTime=" + detectTime + ", detectDeltaTime=" + detectDeltaTime +
                            ", isWork=" + isWork + ", isNeedRetry=" + isNeedRetry + ", connectTime="
                            + connectTime;

                        // Example: a connect at t=10000 ms and a pass at t=12000 gives deltaTime
                        // 2000 ≤ 3000, so it is skipped; a pass at t=14000 gives 4000 and
                        // reconnects.
                        if (deltaTime <= detectDeltaTime && connectTime != 0) {

                            AdsLogUtil.d(TAG, "reconnect wss too frequently, " + log);

                        } else {

                            AdsLogUtil.d(TAG, "reconnect wss, " + log);

                            connectWss();

                        }

                    } else {

                        postWssTip(TipEnum.HTTP_NORMAL);

                    }

                } else {

                    AdsLogUtil.e(TAG, "BtRawData is null");

                }

                // Updated even when BtRawData is null, so the next check comes about a second
                // later.
                lastInstructionTime = System.currentTimeMillis();

            }

            long wssHeartDelta = System.currentTimeMillis() - wssLastInstructionTime;

            // The stamp starts at zero, so the first pass sends a text heartbeat at once if a room
            // is joined.
            if (wssHeartDelta >= PERIOD_WSS_HEART) {

                AdsLogUtil.d(TAG, "runnable send heartbeat");

                sendHeart();

                wssLastInstructionTime = System.currentTimeMillis();

            }

            long pwrHeartDelta = System.currentTimeMillis() - pwrLastInstructionTime;

            if (pwrHeartDelta >= PERIOD_PWR_ON) {

                AdsLogUtil.d(TAG, "runnable sendWssHeart, pwrDelta=" + pwrHeartDelta);

                sendWssHeart();

                pwrLastInstructionTime = System.currentTimeMillis();

            }

            // After a check pass delta is at least 1000, so the delay is zero or negative and the
            // Runnable runs again at once with delta near zero; that pass waits about 1000 ms,
            // giving roughly one check per second.
            mHandler.postDelayed(this, PERIOD_MS - delta);

        }
    };

    /**
     * 启动发送PWR检测
     */
    public void startSendWssHeartDetect() {

        // Enables the protobuf heartbeat sent by the watchdog about once a second.
        isSendWssHeart = true;

    }

    /**
     * 停止发送PWR检测
     */
    public void stopSendWssHeartDetect() {

        isSendWssHeart = false;

    }

    /**
     * 启动wss检测
     */
    public void startUpWssDetect(boolean isNeedRetryInPage) {

        AdsLogUtil.d(TAG, "start wss detect");

        // Re-arms retry and work, and turns the protobuf heartbeat off until
        // startSendWssHeartDetect is called.
        isNeedRetry = true;

        isWork = true;

        isSendWssHeart = false;

        // Removing first keeps only one copy of the Runnable looping on the Handler.
        mHandler.removeCallbacks(wssRunnable);

        mHandler.post(wssRunnable);

        this.isNeedRetryInPage = isNeedRetryInPage;

    }

    /**
     * 停止wss检测
     */
    public void stopWssDetect() {

        AdsLogUtil.d(TAG, "stop wss detect");

        isWork = false;

        // Only stops the watchdog; the socket stays open until cancel or close is called.
        mHandler.removeCallbacks(wssRunnable);

    }
}
