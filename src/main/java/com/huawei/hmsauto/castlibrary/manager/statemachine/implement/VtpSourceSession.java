/*
 * Runs one source-side casting session as a four-state machine (disconnected, connecting,
 * connected, disconnecting) on the supplied Looper. Callers must call init before start: init
 * builds the DlpMediaManager with a MediaCallback, registers the states and starts the machine in
 * DisconnectedState. After that, start posts message 1 and stop posts message 14. The states then
 * move on numeric messages: 1 begins connecting, 3 means setup succeeded, and 14 (or 4 while
 * connecting) leads to teardown. MediaCallback posts 3 only once both the server-connected and
 * encoder-ready flags are true, in whichever order they arrive, and posts 14 on network, server or
 * encoder errors. Each state entry reports an event ID with the device to the SessionListener.
 */
package com.huawei.hmsauto.castlibrary.manager.statemachine.implement;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.param.CastCapability;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.CastSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.SessionListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;
import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.media.manager.vtp.DlpMediaManager;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlFormat;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

/**
 * @ClassName VtpSourceSession
 * @Description vtp source session管理
 */
public class VtpSourceSession extends StateMachine implements CastSession {
    private static final String TAG = "VtpSourceSession";

    /**
     * Prefix joined with the session ID to name the machine and most states; for example, session
     * 7 gives "DLP-7".
     */
    private static final String DLP_STRING = "DLP-";

    // 设备信息
    protected CastDevice mCastDevice;

    // app context
    protected Context mContext;

    // VTP state record
    private boolean isVTPConnected = false;

    // vts encoder state record
    private boolean isEncoderReady = false;

    // 事件ID
    private int mEventId = -1;

    private int mLastState = 100;

    // DLP manager
    protected DlpMediaManager mDlpMediaManager;

    // session 状态机监听
    protected SessionListener sessionListener;

    /**
     * Holds the constructor's service type; getType does not read it.
     */
    protected ServiceType curService;

    // session 唯一标识
    protected final int mSessionID;

    // session state: disconnected
    protected State mDisconnectedState = new DisconnectedState();

    // session state: connecting
    protected State mConnectingState = new ConnectingState();

    // session state: connected
    protected State mConnectedState = new ConnectedState();

    // session state disconnecting
    protected State mDisconnectingState = new DisconnectingState();

    /**
     * Class parameters initialization.
     * @param serviceType service type
     * @param looper looper
     * @param sessionID session identify
     * @param listener session listener
     */
    public VtpSourceSession(ServiceType serviceType, Looper looper,
        int sessionID, SessionListener listener) {
        // The machine is named from the session ID and processes its messages on the given
        // looper's thread.
        super(looper, DLP_STRING + sessionID);

        // init recorde parameters
        curService = serviceType;
        sessionListener = listener;
        mSessionID = sessionID;
    }

    @Override
    public ServiceType getType() {
        // Returns the same type whatever serviceType the constructor received.
        return ServiceType.VTP_SOURCE;
    }

    @Override
    public boolean start(ServiceType type, CastCapability capability, CastDevice device) {
        // The device must be stored before message 1 is posted, because ConnectingState.enter
        // passes it to mDlpMediaManager.start. This returns true even when connectDevice rejects
        // the request.
        mCastDevice = device;
        connectDevice();
        return true;
    }

    @Override
    public boolean pause(CastDevice device) {
        // Pausing is not supported by this session.
        return false;
    }

    @Override
    public boolean play(CastDevice device) {
        // Playback is driven by ConnectedState.enter, not by this call.
        return false;
    }

    @Override
    public boolean stop(CastDevice device) {
        // Teardown happens later on the looper thread, so true only means the request was posted.
        disconnectDevice();
        return true;
    }

    @Override
    public boolean init(ServiceType type, Context context, CastListener listener) {
        this.mContext = context;

        // MediaCallback is an inner class, so media events post messages straight into this
        // machine.
        mDlpMediaManager = new DlpMediaManager(context, new MediaCallback());

        addState(mConnectedState);
        addState(mDisconnectedState);
        addState(mConnectingState);
        addState(mDisconnectingState);

        // All four states are added before startup, with DisconnectedState as the initial state.
        startup(mDisconnectedState);
        return true;
    }

    @Override
    public boolean destroy(CastDevice device) {
        LogUtils.info(TAG, "Start destroy session");
        terminated();
        // Runs after terminated. quitSafely lets already-due messages finish and drops later ones,
        // so the session cannot be restarted afterwards.
        getLooper().quitSafely();
        return true;
    }

    private boolean connectDevice() {
        LogUtils.info(TAG, "Connect dlp");
        // A connect is accepted only from DisconnectedState, so a second start while connecting or
        // connected is refused.
        if (!(getCurrentState().get() instanceof DisconnectedState)) {
            LogUtils.error(TAG, "Connect device failed.");
            return false;
        }

        // 发送connect device message
        sendMessage(1);
        return true;
    }

    private void disconnectDevice() {
        // getCurrentState yields an Optional. When it is empty, nothing is reported and no message
        // is posted.
        if (!getCurrentState().isPresent()) {
            LogUtils.warn(TAG, "Disconnect dlp failed of getCurrentState().get() == null");
            return;
        }

        // Event 1003 is reported synchronously, before any state change, so the listener learns of
        // the stop request first.
        mEventId = 1003;
        sessionListener.sessionStateChanged(mEventId, mCastDevice);

        // 发送disconnect device message
        sendMessage(14);

        // 打印日志，用于分析异常逻辑
        if (getCurrentState().get() instanceof DisconnectedState) {
            // Message 14 is only queued here, so this check sees the state as it was at call time.
            // DisconnectedState drops 14 in its default branch.
            LogUtils.warn(TAG, "Disconnect dlp failed");
        }
        LogUtils.info(TAG, "dlp disconnect");
    }

    private static void setEncoderReady(VtpSourceSession session, boolean isReady) {
        session.isEncoderReady = isReady;
    }

    private static boolean isEncoderReady(VtpSourceSession session) {
        return session.isEncoderReady;
    }

    private static boolean isVTPConnected(VtpSourceSession session) {
        return session.isVTPConnected;
    }

    private static int getEventId(VtpSourceSession session) {
        return session.mEventId;
    }

    private static void setVTPConnected(VtpSourceSession session, boolean isVTP) {
        session.isVTPConnected = isVTP;
    }

    /**
     * the src session status machine class
     */
    public class DisconnectedState extends State {
        public DisconnectedState() {
            super(DLP_STRING + mSessionID, "DisconnectedState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "DisconnectedState enter.");
            // The initial entry can run before start has supplied a device, so a blank device is
            // created for the report.
            if (mCastDevice == null) {
                mCastDevice = new CastDevice();
            }

            // 恢复默认值，避免出现异常情况
            mCastDevice.setDisplayId(-1);

            // Event 4004 is reported on every arrival in this state, including the initial startup
            // and each completed teardown.
            mEventId = 4004;
            sessionListener.sessionStateChanged(
                getEventId(VtpSourceSession.this), mCastDevice);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "DisconnectedState process message: {}", msgToString(msg.what));

            switch (msg.what) {
                case 1:
                    transferTo(mConnectingState);
                    break;
                // Setup success can arrive without a prior connect, and it moves the session
                // straight to ConnectedState.
                case 3:
                    LogUtils.info(TAG, "now state is DisconnectedState, receive MSG_SETUP_SUCCESS");
                    transferTo(mConnectedState);
                    break;
                default:

                    // 屏蔽其它消息
                    break;
            }
            // Every message counts as handled, including ignored ones.
            return true;
        }
    }

    /**
     * source session connecting state
     */
    public class ConnectingState extends State {
        public ConnectingState() {
            // Unlike the other states, this one is named with TAG rather than the session-specific
            // name.
            super(TAG, "ConnectingState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "ConnectingState enter.");

            // 开始连接DLP设备
            if (!mDlpMediaManager.start(mCastDevice)) {
                // On failure, event 1002 is reported and 14 is posted. This state handles 14 by
                // moving to DisconnectingState, which stops the manager and returns to
                // DisconnectedState.
                LogUtils.error(TAG, "mDlpMediaManager start failed.");
                mEventId = 1002;
                sessionListener.sessionStateChanged(
                    getEventId(VtpSourceSession.this), mCastDevice);
                sendMessage(14);
                return;
            }

            LogUtils.info(TAG, "mDlpMediaManager start");
            // Event 4001 is reported only after the manager started successfully.
            mEventId = 4001;
            sessionListener.sessionStateChanged(
                getEventId(VtpSourceSession.this), mCastDevice);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "ConnectingState process message: {}", msgToString(msg.what));

            switch (msg.what) {
                // A repeated connect request is ignored while connecting.
                case 1:
                    LogUtils.info(TAG, "now state is connected, don't connect new device");
                    break;
                case 3:
                    LogUtils.info(TAG, "now state is connecting, receive MSG_SETUP_SUCCESS");
                    // Message 3 arrives from MediaCallback once both readiness flags are set.
                    transferTo(mConnectedState);
                    break;

                // 断连
                case 4:
                case 14:
                    transferTo(mDisconnectingState);
                    break;
                default:

                    // 屏蔽其它消息
                    break;
            }
            return true;
        }
    }

    /**
     * source session connected state
     */
    public class ConnectedState extends State {
        public ConnectedState() {
            super(DLP_STRING + mSessionID, "ConnectedState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "ConnectedState enter.");
            // Media playback starts before event 4002 is reported.
            mDlpMediaManager.play();

            // 进入connected状态，开始预览
            mEventId = 4002;
            sessionListener.sessionStateChanged(
                getEventId(VtpSourceSession.this), mCastDevice);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "ConnectedState process message: {}", msgToString(msg.what));
            switch (msg.what) {
                // Only 14 leaves this state. Repeated 1 or 3 messages are swallowed.
                case 14:
                    transferTo(mDisconnectingState);
                    break;
                default:

                    // 屏蔽其它消息
                    break;
            }
            return true;
        }

        @Override
        public void exit() {
            LogUtils.info(TAG, "ConnectedState exit.");
        }
    }

    /**
     * src session disconnecting state
     */
    public class DisconnectingState extends State {
        public DisconnectingState() {
            super(DLP_STRING + mSessionID, "DisconnectingState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "DisconnectingState enter.");

            // 进入disconnecting状态，上报状态后发送断连消息
            mEventId = 4003;
            sessionListener.sessionStateChanged(
                getEventId(VtpSourceSession.this), mCastDevice);
            // Teardown work runs in processMessage, not in enter. Trace: ConnectedState receives
            // 14, this enter reports 4003 and posts 14, handling that 14 stops the manager, and
            // DisconnectedState then reports 4004. Entry through message 4 follows the same path.
            sendMessage(14);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "dlp DisconnectingState process message: {}", msgToString(msg.what));

            switch (msg.what) {
                case 14:
                    // 停止encoder
                    mDlpMediaManager.stop();

                    // Both flags are cleared so the next connect waits for fresh server and
                    // encoder callbacks. A stale flag would post 3 as soon as the other callback
                    // arrived.
                    setVTPConnected(VtpSourceSession.this, false);
                    setEncoderReady(VtpSourceSession.this, false);
                    transferTo(mDisconnectedState);
                    return true;
                default:

                    // 其它消息不处理
                    return false;
            }
        }
    }

    /**
     * the DlpMediaManager callback
     */
    public class MediaCallback implements SourceMediaListener {

        @Override
        public void onNetworkUnreachable() {
            LogUtils.info(TAG, "dlp media onNetworkUnreachable");
            // Every failure callback posts 14, which DisconnectedState ignores, so repeated errors
            // after teardown have no effect.
            sendMessage(14);
        }

        @Override
        public void onLocalNetworkUnreachable() {
            LogUtils.info(TAG, "dlp media onLocalNetworkUnreachable");
            sendMessage(14);
        }

        @Override
        public void onNavigationBarShowing(boolean showing) {
            LogUtils.info(TAG, "dlp onNavigationBarShowing");
        }

        @Override
        public void onVirtualDisplayCreated(RemoteControlFormat format) {
            LogUtils.info(TAG, "onVirtualDisplayCreated:", Boolean.valueOf(isVTPConnected(VtpSourceSession.this)));
            // The virtual display ID is recorded on the device before the report below, so the
            // listener sees it.
            mCastDevice.setDisplayId(format.getVirtualDisplayId());

            // encoder已准备好
            setEncoderReady(VtpSourceSession.this, true);

            // This is half of the readiness handshake: if the server connected first, setup
            // success is posted here; otherwise onServerConnected posts it.
            if (isVTPConnected(VtpSourceSession.this)) {
                LogUtils.info(TAG, "sendMessage(MSG_SETUP_SUCCESS)");
                sendMessage(3);
            }

            // 服务状态上报
            sessionListener.sessionStateChanged(getEventId(VtpSourceSession.this), mCastDevice);
        }

        @Override
        public void onDisplayResolutionChanged(int width, int height) {
            LogUtils.info(TAG, "dlp onDisplayResolutionChanged");
        }

        @Override
        public void onServerConnected() {
            LogUtils.info(TAG, "dlp media onServerConnected");

            // vtp connected
            setVTPConnected(VtpSourceSession.this, true);

            // encoder完成初始化
            if (isEncoderReady(VtpSourceSession.this)) {
                sendMessage(3);
            }
        }

        @Override
        public void onServerError() {
            LogUtils.info(TAG, "dlp media onServerError");
            // Server errors end the session through the same teardown path as a user stop.
            sendMessage(14);
        }

        @Override
        public void onServerDisconnected() {
            LogUtils.info(TAG, "onConnectedSuccess");
            sendMessage(14);
        }

        @Override
        public void onServerStarted(int port) {
            LogUtils.info(TAG, "dlp onServerStarted");
        }

        @Override
        public void onVideoEncoderError() {
            LogUtils.info(TAG, "dlp onVideoEncoderError");
            // Encoder failure also triggers teardown.
            sendMessage(14);
        }

        @Override
        public void onDefaultDisplayRotated(RemoteControlFormat format) {
            LogUtils.info(TAG, "dlp onDefaultDisplayRotated");
        }

        @Override
        public void onHostNetworkUnreachable() {
            LogUtils.info(TAG, "dlp media onHostNetworkUnreachable");
            sendMessage(14);
        }

        @Override
        public void sendActionToPeers(int action, String detailInfoInJson) {
            LogUtils.info(TAG, "dlp media sendActionToPeers");
        }

        @Override
        public void onServerSendError() {
            LogUtils.info(TAG, "dlp media onServerSendError");
            // A send failure is treated like a lost connection.
            sendMessage(14);
        }
    }
}
