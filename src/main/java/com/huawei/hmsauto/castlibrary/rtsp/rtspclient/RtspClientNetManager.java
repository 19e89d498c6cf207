/*
 * Connects a NetSessionImpl network session to an RtspListenerInner: session callbacks are parsed
 * or passed straight on, and the keep-alive and negotiation timers run as delayed messages on a
 * private HandlerThread. The constructor starts both the session and the thread. Each valid
 * incoming message restarts the negotiation timeout, or cancels it once keep-alive is supported,
 * and pushes the next keep-alive probe back. When the negotiation timeout (what 7) or the
 * keep-alive timeout (what 6) fires, events are reported and the listener is told the peer is
 * gone. Every timer method posts to mHandler, so none may run after closeSocket has set it to
 * null.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspclient;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetSessionImpl;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspListenerInner;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspParse;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import app.core.ListUtils;
import core.StringFormatter;

import java.nio.charset.StandardCharsets;

public class RtspClientNetManager implements NetworkListener {
    private static final int BASE = 0;
    private static final long DETECT_AUDIO_PACKET_RECV_TIME_THRESHOLD = 5000;
    private static final int DETECT_TIME_INTERVAL = 5000;
    private static final int DETECT_WAITING_AUDIO_TIME_INTERVAL = 10000;
    private static final int KEEP_ALIVE_TIMEOUT_INTERVAL = 10000;
    private static final int KEEP_NEG_TIMEOUT_INTERVAL = 10000;
    /**
     * These are the what codes for mHandler, but the code below posts and removes messages by
     * their literal values (5 probe, 6 keep-alive timeout, 7 negotiation timeout). A change here
     * must also be made at each of those places.
     */
    private static final int MSG_KA_TIMEOUT = 6;
    private static final int MSG_NEG_TIMEOUT = 7;
    private static final int MSG_RTSP_CLOSE = 4;
    private static final int MSG_RTSP_DATA = 2;
    private static final int MSG_RTSP_MSG = 3;
    private static final int MSG_RTSP_START = 1;
    private static final int MSG_SEND_KA = 5;
    private static final String TAG = "RTSP-RtspClientNetManager";
    private Handler mHandler;
    private RtspListenerInner mListener = null;
    private NetSessionImpl mSession;
    private HandlerThread msgThread;
    /**
     * scheduleDetectKeepAlive sets this and nothing here clears it. While it is false, each valid
     * message re-arms the negotiation timeout and no probe is scheduled.
     */
    private boolean isSupportKeepAlive = false;
    private boolean isSessionActive = true;
    /**
     * This is the delay used by scheduleDetectKeepAlive. refreshDetectKeepAliveTime overwrites it:
     * it becomes 5000 after a valid message and 10000 after a probe fires.
     */
    private int mDetectionTimeInterval = DETECT_TIME_INTERVAL;

    public RtspClientNetManager(RtspListenerInner rtspListenerInner) {
        // The session reports back through this object's NetworkListener methods (onData, onClosed
        // and the rest).
        NetSessionImpl netSessionImpl = new NetSessionImpl(this, true);
        this.mSession = netSessionImpl;
        netSessionImpl.start();
        this.mListener = rtspListenerInner;
        LogUtils.info(TAG, "Controller is SetRtspCtlListener.");
        // Timer messages are handled one at a time on this dedicated thread, not on the caller's
        // thread.
        HandlerThread handlerThread = new HandlerThread("RtspNetSender");
        this.msgThread = handlerThread;
        handlerThread.start();
        this.mHandler = new RtspNetManagerMsgHandler(this.msgThread.getLooper());
    }

    /**
     * These static accessors let the inner handler reach the outer instance's handler, listener
     * and refresh logic.
     */
    public static Handler accessHandler(RtspClientNetManager rtspClientNetManager) {
        return rtspClientNetManager.mHandler;
    }

    public static RtspListenerInner accessListener(RtspClientNetManager rtspClientNetManager) {
        return rtspClientNetManager.mListener;
    }

    /**
     * This runs after a probe has fired, so the next probe comes 10000 ms later, not the 5000 ms
     * used after incoming data.
     */
    public static void accessRefreshDetectKeepAlive(RtspClientNetManager rtspClientNetManager) {
        rtspClientNetManager.refreshDetectKeepAliveTime(10000);
    }

    /**
     * The pending probe is removed before a new one is posted, so at most one stays queued. For
     * example, data arriving 3 s into a 5 s wait moves the probe to 5 s after that data.
     */
    private void refreshDetectKeepAliveTime(int interval) {
        this.mHandler.removeMessages(5);
        this.mDetectionTimeInterval = interval;
        this.mHandler.sendEmptyMessageDelayed(5, interval);
    }

    /**
     * With true, any pending negotiation timeout is dropped. With false, another one is posted 10
     * s ahead without removing an earlier one, which refreshCfgNegTimeout does remove.
     */
    public void cfgNegTimeout(boolean isCancel) {
        if (isCancel) {
            this.mHandler.removeMessages(7);
            return;
        }
        Handler handler = this.mHandler;
        handler.sendMessageDelayed(handler.obtainMessage(7), 10000L);
    }

    /**
     * The session is stopped and dropped first, then every pending message is cleared and the
     * thread quits. After this, mHandler and mSession are null.
     */
    public void closeSocket() {
        LogUtils.info(TAG, "Close socket.");
        NetSessionImpl netSessionImpl = this.mSession;
        if (netSessionImpl != null) {
            netSessionImpl.stopSession();
            this.mSession = null;
        }
        LogUtils.info(TAG, "Removing message and stop thread is " + (this.msgThread != null));
        if (this.msgThread != null) {
            this.mHandler.removeMessages(5);
            this.mHandler.removeMessages(6);
            this.mHandler.removeMessages(7);
            // Passing null removes every remaining message and callback on this handler, not just
            // the three codes above.
            this.mHandler.removeCallbacksAndMessages(null);
            this.mHandler = null;
            this.msgThread.quit();
            this.msgThread = null;
        }
    }

    @Override // com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener
    public void onClosed(boolean peerGone) {
        LogUtils.error(TAG, "onClosed.");
        this.mListener.onPeerGone(peerGone);
    }

    @Override // com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener
    public void onConnected() {
        this.mListener.onPeerReady();
    }

    @Override // com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener
    public void onData(byte[] data) {
        String message = new String(data, StandardCharsets.UTF_8);
        // The logged text is labelled Response or Request by the same "RTSP/" prefix test used
        // below, and part of the address is masked.
        LogUtils.debug(TAG, "OnData " + (message.startsWith("RTSP/") ? "Response" : "Request") + System.lineSeparator() + "OnData " + message.replace("192.168.49", "***.***.**"));
        // A message that does not parse is dropped before any timer is touched, so it neither
        // extends the negotiation timeout nor delays the probe.
        RtspParse rtspParse = RtspParse.parseMsg(message).orElse(null);
        if (rtspParse == null) {
            LogUtils.error(TAG, "OnData invalid msg.");
            return;
        }
        // Any valid message counts as activity, so the 10 s negotiation deadline restarts from
        // now.
        refreshCfgNegTimeout();
        if (this.isSupportKeepAlive) {
            refreshDetectKeepAliveTime(DETECT_TIME_INTERVAL);
        }
        // A message starting with "RTSP/" is a status line and goes out as a response; everything
        // else is treated as a request from the peer.
        if (message.startsWith("RTSP/")) {
            this.mListener.onResponse(rtspParse);
        } else {
            this.mListener.onRequest(rtspParse);
        }
    }

    @Override // com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener
    public void onLocalReady(int localPort) {
        LogUtils.info(TAG, "onLocalReady.");
        this.mListener.onLocalReady(localPort);
    }

    @Override // com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener
    public void onRcvError(boolean peerGone, String errorMessage) {
        LogUtils.error(TAG, "onRcvError.");
        this.mListener.onPeerGone(peerGone);
    }

    /**
     * Until keep-alive is supported, each call moves the negotiation deadline to 10 s from now.
     * Once it is supported, the deadline is removed instead.
     */
    public void refreshCfgNegTimeout() {
        if (!this.isSupportKeepAlive) {
            LogUtils.info(TAG, "CfgNegTimeout delay 10s.");
            this.mHandler.removeMessages(7);
            Handler handler = this.mHandler;
            handler.sendMessageDelayed(handler.obtainMessage(7), 10000L);
            return;
        }
        LogUtils.debug(TAG, "CfgNegTimeout remove.");
        this.mHandler.removeMessages(7);
    }

    /**
     * This turns on keep-alive handling and posts a probe after the current interval, 5000 ms by
     * default. It does not remove an earlier probe, so two calls queue two.
     */
    public void scheduleDetectKeepAlive() {
        this.isSupportKeepAlive = true;
        this.mHandler.sendEmptyMessageDelayed(5, this.mDetectionTimeInterval);
    }

    /**
     * Unless stopKeepAliveTimeout removes it first, what 6 fires after 10 s and the handler treats
     * the peer as gone. Earlier timeouts are not removed here.
     */
    public void scheduleKeepAliveTimeout() {
        this.mHandler.sendEmptyMessageDelayed(6, 10000L);
    }

    /**
     * Returns false for a null or empty request or a closed session. Otherwise it returns whatever
     * the session's sendData reports for the UTF-8 bytes.
     */
    public boolean sendRtspRequest(String request) {
        if (request == null || request.length() == 0) {
            LogUtils.error(TAG, "request string is null");
            return false;
        }
        byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
        NetSessionImpl netSessionImpl = this.mSession;
        if (netSessionImpl != null) {
            return netSessionImpl.sendData(bytes);
        }
        LogUtils.error(TAG, "sendRtspRequest session is null.");
        return false;
    }

    public void setIsIgnoreEncryption(boolean isIgnoreEncryption) {
        if (this.mSession == null) {
            LogUtils.error(TAG, "Set ignore encryption flag fail for session closed.");
            return;
        }
        LogUtils.info(TAG, ListUtils.concat("Set ignore encryption flag is ", isIgnoreEncryption));
        this.mSession.setIsIgnoreEncryption(isIgnoreEncryption);
    }

    public void setNegAlgorithmId(int algorithmId) {
        if (this.mSession == null) {
            LogUtils.error(TAG, "setNegAlgorithmId fail for session closed.");
            return;
        }
        LogUtils.info(TAG, "AuthNeg: setting NegAlgorithmId ");
        this.mSession.setNegAlgorithmId(algorithmId);
    }

    public int startClient(String localAddress, String remoteAddress, int remotePort, byte[] data) {
        // This has no null check, so calling it after closeSocket throws NullPointerException.
        return this.mSession.startClient(localAddress, remoteAddress, remotePort, data);
    }

    /**
     * Returns the port from the server or client start, depending on isServer. The server port is
     * also logged.
     */
    public int startServerOrClient(String localAddress, String remoteAddress, int remotePort, boolean isServer, byte[] data) {
        int resultPort;
        this.isSessionActive = true;
        LogUtils.info(TAG, StringFormatter.concat("Start with remote port ", remotePort));
        if (isServer) {
            resultPort = this.mSession.startServer(localAddress, remoteAddress, remotePort, data);
            LogUtils.info(TAG, StringFormatter.concat("Rtsp server port: ", resultPort));
        } else {
            resultPort = this.mSession.startClient(localAddress, remoteAddress, remotePort, data);
        }
        return resultPort;
    }

    public void stopKeepAliveTimeout() {
        this.mHandler.removeMessages(6);
    }

    /**
     * This is an inner (non-static) class, so handleMessage reaches the outer manager through
     * RtspClientNetManager.this.
     */
    public class RtspNetManagerMsgHandler extends Handler {

        /**
         * Each apply method puts a fixed integer under a fixed key and sends the event to
         * HiView.report. The public report methods wrap them for RtspEventDispatcher codes 0, 2
         * and 1.
         */
        private static void applyKeepAliveTimeout(HiEvent hiEvent) {
            hiEvent.putInt("HEART_BEAT_TIMEOUT_REASON", 0);
            HiView.report(hiEvent);
        }

        private static void applyNegotiationTimeout(HiEvent hiEvent) {
            hiEvent.putInt("HEART_BEAT_TIMEOUT_REASON", 1);
            HiView.report(hiEvent);
        }

        private static void applyProjectionDisconnect(HiEvent hiEvent) {
            hiEvent.putInt("PROJECTION_DISCONNECT", 5);
            HiView.report(hiEvent);
        }

        public static void reportKeepAliveTimeout(HiEvent hiEvent) {
            applyKeepAliveTimeout(hiEvent);
        }

        public static void reportNegotiationTimeout(HiEvent hiEvent) {
            applyNegotiationTimeout(hiEvent);
        }

        public static void reportProjectionDisconnect(HiEvent hiEvent) {
            applyProjectionDisconnect(hiEvent);
        }

        public RtspNetManagerMsgHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public void handleMessage(@NonNull Message message) {
            LogUtils.info(RtspClientNetManager.TAG, "RtspNetManagerMsgHandler processEvent id: " + message.what);
            int what = message.what;
            if (what != 5) {
                if (what != 6) {
                    if (what == 7) {
                        LogUtils.error(RtspClientNetManager.TAG, "NEG timeout.");
                        // Each event is reported only if AnalysisData supplies it: code 1 goes to
                        // the disconnect report and code 2 to the negotiation-timeout report.
                        // After that the listener always gets ReportEvent(3) and
                        // onPeerGone(false).
                        AnalysisData.getHiEvent(953720402).ifPresent(new RtspEventDispatcher(1));
                        AnalysisData.getHiEvent(953720104).ifPresent(new RtspEventDispatcher(2));
                        RtspClientNetManager.accessListener(RtspClientNetManager.this).reportEvent(new ReportEvent(3));
                        RtspClientNetManager.accessListener(RtspClientNetManager.this).onPeerGone(false);
                        return;
                    }
                    return;
                }
                LogUtils.error(RtspClientNetManager.TAG, "KA timeout.");
                // After the keep-alive timeout is reported and the peer is marked gone, the
                // pending probe is removed so no further keep-alive is sent.
                AnalysisData.getHiEvent(953720104).ifPresent(new RtspEventDispatcher(0));
                RtspClientNetManager.accessListener(RtspClientNetManager.this).onPeerGone(false);
                RtspClientNetManager.accessHandler(RtspClientNetManager.this).removeMessages(5);
                return;
            }
            // The probe asks the listener to send a keep-alive with 5000, then schedules the next
            // probe 10000 ms out.
            RtspClientNetManager.accessListener(RtspClientNetManager.this).onTimeKeepAlive(5000);
            LogUtils.info(RtspClientNetManager.TAG, "on time keep alive.");
            RtspClientNetManager.accessRefreshDetectKeepAlive(RtspClientNetManager.this);
        }
    }
}
