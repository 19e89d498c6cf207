/*
 * Wraps a network session for RTSP traffic and runs keep-alive and negotiation timers on a
 * dedicated handler thread. Incoming bytes arrive through the NetworkListener callbacks. They are
 * decoded as UTF-8, parsed and routed to the inner listener as a response or a request. Each valid
 * incoming message pushes back the keep-alive timeout, and each outgoing request pushes back the
 * next keep-alive send. start must run before any timer method, because mHandler is created there;
 * closeSocket stops the session and quits the thread.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspserver;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hmsauto.castlibrary.rtsp.conn.NetSessionImpl;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspListenerInner;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspParse;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

public class RtspServerNetManager implements NetworkListener {
    private static final String TAG = "RTSP-RtspServerNetManager";

    /**
     * Delays in milliseconds. Each timeout is twice its send interval: 60000/120000 by default and
     * 5000/10000 after setCastKeepAliveInterval.
     */
    private static final int KEEP_ALIVE_INTERVAL = 60000;
    private static final int KEEP_ALIVE_TIMEOUT_INTERVAL = 120000;
    private static final int KEEP_ALIVE_INTERVAL_CAST_PLUS = 5000;
    private static final int KEEP_ALIVE_TIMEOUT_INTERVAL_CAST_PLUS = 10000;
    private static final int KEEP_NEG_TIMEOUT_INTERVAL = 10000;

    private static final int BASE = 0x0;
    private static final int MSG_RTSP_START = BASE + 1;
    private static final int MSG_RTSP_DATA = BASE + 2;
    private static final int MSG_RTSP_MSG = BASE + 3;
    private static final int MSG_RTSP_CLOSE = BASE + 4;
    private static final int MSG_SEND_KA = BASE + 5;
    private static final int MSG_KA_TIMEOUT = BASE + 6;
    private static final int MSG_NEG_TIMEOUT = BASE + 7;

    /**
     * Fixed to false, so a keep-alive timeout always goes on to report the peer as gone.
     */
    private static final boolean IS_RTSP_KA_CLOSE = false;

    private HandlerThread msgThread;
    private Handler mHandler;
    /**
     * Starts true, is cleared by closeSocket and is set again by startServerOrClient. It gates
     * sending requests and setting the algorithm id.
     */
    private boolean isSessionActive = true;
    private int mKeepAliveInterval = KEEP_ALIVE_INTERVAL;
    private int mKeepAliveTimeOutInterval = KEEP_ALIVE_TIMEOUT_INTERVAL;
    private RtspListenerInner mListener;
    private NetSessionImpl mSession = new NetSessionImpl(this, true);

    public class RtspNetManagerMsgHandler extends Handler {
        public RtspNetManagerMsgHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            LogUtils.info(TAG, "Handle message id: {}", msg.what);
            switch (msg.what) {
                case MSG_SEND_KA:
                    mListener.onTimeKeepAlive(-1);
                    break;
                case MSG_KA_TIMEOUT:
                    LogUtils.error(TAG, "KA timeout, notify error is {}", !IS_RTSP_KA_CLOSE);
                    if (IS_RTSP_KA_CLOSE) {
                        break;
                    }
                    mListener.onPeerGone(false);
                    mHandler.removeMessages(MSG_SEND_KA);
                    break;
                case MSG_NEG_TIMEOUT:
                    LogUtils.error(TAG, "Negotiation process timeout.");
                    mListener.onPeerGone(false);
                    break;
                default:
                    break;
            }
        }
    }

    public RtspServerNetManager(RtspListenerInner rtspListenerInner) {
        mListener = rtspListenerInner;
        LogUtils.info(TAG, "Set rtsp controller listener.");
    }

    private void refreshKeepAlive() {
        // Removing first keeps at most one pending send and restarts the full interval from now.
        mHandler.removeMessages(MSG_SEND_KA);
        mHandler.sendEmptyMessageDelayed(MSG_SEND_KA, mKeepAliveInterval);
        LogUtils.info(TAG, "Refresh keep alive message.");
    }

    private void refreshKeepAliveTimeout() {
        // Same pattern for the deadline: any earlier pending timeout is discarded and the full
        // timeout interval starts again.
        mHandler.removeMessages(MSG_KA_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_KA_TIMEOUT, mKeepAliveTimeOutInterval);
        LogUtils.info(TAG, "Refresh keep alive timeout message.");
    }

    /**
     * false arms a 10-second negotiation deadline and true cancels it. Arming does not remove an
     * earlier pending one, so two arming calls queue two timeouts.
     */
    public void cfgNegTimeout(boolean cancel) {
        if (cancel) {
            mHandler.removeMessages(MSG_NEG_TIMEOUT);
            return;
        }
        mHandler.sendEmptyMessageDelayed(MSG_NEG_TIMEOUT, KEEP_NEG_TIMEOUT_INTERVAL);
    }

    public void closeSocket() {
        LogUtils.info(TAG, "Close socket.");
        // Guarded so the session is stopped only once until startServerOrClient marks it active
        // again.
        if (isSessionActive) {
            mSession.stopSession();
            isSessionActive = false;
        }

        LogUtils.info(TAG, "Removing message and stop thread is {}", msgThread != null);
        // msgThread is null when start was never called. Otherwise all three timers are removed
        // before the thread quits, so none of them is delivered after shutdown.
        if (msgThread != null) {
            mHandler.removeMessages(MSG_SEND_KA);
            mHandler.removeMessages(MSG_KA_TIMEOUT);
            mHandler.removeMessages(MSG_NEG_TIMEOUT);
            LogUtils.info(TAG, "Msg Thread quit return : {}", msgThread.quitSafely());
        }
    }

    @Override
    public void onClosed(boolean b) {
        LogUtils.info(TAG, "On closed, flag {}", b);
        mListener.onPeerGone(b);
    }

    @Override
    public void onConnected() {
        LogUtils.info(TAG, "on connected");
        mListener.onPeerReady();
    }

    @Override
    public void onData(byte[] data) {
        String str = new String(data, StandardCharsets.UTF_8);
        LogUtils.info(TAG, "On data {}", (str.startsWith("RTSP/") ? "Response..." : "Request...") + System.lineSeparator());

        // Unparsable data is dropped before the timeout is refreshed, so only valid messages count
        // as a sign that the peer is alive.
        Optional<RtspParse> optionalParse = RtspParse.parseMsg(str);
        if (!optionalParse.isPresent()) {
            LogUtils.error(TAG, "On data invalid msg.");
            return;
        }
        refreshKeepAliveTimeout();
        RtspParse rtspParse = optionalParse.get();
        // Status lines begin with RTSP/, as in "RTSP/1.0 200 OK", and go to onResponse; anything
        // else is passed on as a request.
        if (str.startsWith("RTSP/")) {
            mListener.onResponse(rtspParse);
            return;
        }
        mListener.onRequest(rtspParse);
    }

    @Override
    public void onLocalReady(int port) {
        LogUtils.info(TAG, "On local ready.");
        mListener.onLocalReady(port);
    }

    @Override
    public void onRcvError(boolean b, String s) {
        LogUtils.error(TAG, "On receive error {}", s);
        mListener.onPeerGone(b);
    }

    /**
     * Cancels both keep-alive timers; scheduleKeepAlive starts them again.
     */
    public void pauseKeepAlive() {
        mHandler.removeMessages(MSG_SEND_KA);
        mHandler.removeMessages(MSG_KA_TIMEOUT);
    }

    /**
     * Does not remove pending messages first, so calling it while timers are already queued adds a
     * second copy of each.
     */
    public void scheduleKeepAlive() {
        mHandler.sendEmptyMessageDelayed(MSG_SEND_KA, mKeepAliveInterval);
        mHandler.sendEmptyMessageDelayed(MSG_KA_TIMEOUT, mKeepAliveTimeOutInterval);
        LogUtils.info(TAG, "Schedule keep alive message.");
    }

    public boolean sendRtspRequest(String request) {
        if (TextUtils.isEmpty(request)) {
            LogUtils.error(TAG, "Request string is null.");
            return false;
        }

        byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
        // An inactive session returns false without touching the keep-alive timers.
        if (!isSessionActive) {
            LogUtils.error(TAG, "Send rtsp request, session is null.");
            return false;
        }

        // Every sent request counts as activity, so a keep-alive goes out only after a full
        // interval with no request.
        refreshKeepAlive();
        LogUtils.info(TAG, "Send rtsp request... {}", bytes.length + System.lineSeparator());
        return mSession.sendData(bytes);
    }

    /**
     * The new values apply the next time a timer is queued; messages already queued keep their old
     * delay.
     */
    public void setCastKeepAliveInterval() {
        mKeepAliveInterval = KEEP_ALIVE_INTERVAL_CAST_PLUS;
        mKeepAliveTimeOutInterval = KEEP_ALIVE_TIMEOUT_INTERVAL_CAST_PLUS;
        LogUtils.info(TAG, "Set cast keep alive interval {} timeout {}", mKeepAliveInterval, mKeepAliveTimeOutInterval);
    }

    public void setNegAlgorithmId(int algorithmId) {
        if (!isSessionActive) {
            LogUtils.error(TAG, "Set negotiated algorithm id fail, session is closed.");
            return;
        }
        LogUtils.info(TAG, "Setting negotiated algorithm id {}", algorithmId);
        mSession.setNegAlgorithmId(algorithmId);
    }

    public void start() {
        msgThread = new HandlerThread("RtspNetSender");
        msgThread.start();
        mHandler = new RtspNetManagerMsgHandler(msgThread.getLooper());
        mSession.start();
    }

    /**
     * Marks the session active again before starting, then returns whatever port the session
     * reports for the server or client path.
     */
    public int startServerOrClient(String localIP, String className, int remotePort, boolean isServer, byte[] assistData) {
        isSessionActive = true;
        LogUtils.info(TAG, "Start with remote port {}", remotePort);
        int port = 0;
        if (isServer) {
            port = mSession.startServer(localIP, className, remotePort, assistData);
            LogUtils.info(TAG, "Rtsp server port: {}", port);
        } else {
            port = mSession.startClient(localIP, className, remotePort, assistData);
        }
        return port;
    }
}
