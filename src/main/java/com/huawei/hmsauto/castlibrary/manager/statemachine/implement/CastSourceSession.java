/*
 * Drives the sending side of a cast session as a hierarchical state machine whose states run on
 * the looper passed to the constructor. Public calls such as start, play, pause, disconnectDevice
 * and destroy check the current state and then post numbered messages. The RTSP, RTCP, remote
 * control and media listener classes also turn their callbacks into messages, so most controller
 * work runs in the states' processMessage and enter methods. A connect goes from Disconnected
 * through doConnect to Connecting. There, the RTSP setup callback starts the media, remote control
 * and optional RTCP modules, and module success messages move the session to Paused and then
 * Playing. Message 14 tears down RTSP, is deferred into Disconnecting to stop every module, and
 * ends in Disconnected; init must run before any of this because it builds the controllers and the
 * state tree.
 */
package com.huawei.hmsauto.castlibrary.manager.statemachine.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;
import com.huawei.hmsauto.castlibrary.common.param.CastCapability;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.CastSession;
import com.huawei.hmsauto.castlibrary.manager.statemachine.SessionListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachine;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.StateMachineUtil;
import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.media.manager.source.MediaSourceManager;
import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.media.receiver.FtSocket;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.IRemoteListener;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlFormat;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlServer;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlServerEvent;
import com.huawei.hmsauto.castlibrary.rtsp.RtcpListener;
import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.rtsp.rtspserver.RtcpServerController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspserver.RtspServerController;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogSecFilter;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import core.StringFormatter;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class CastSourceSession extends StateMachine implements CastSession {
    private static final String TAG = "CastSourceSession";
    private static final String CAST_SOURCE_STRING = "CastSource-";
    /**
     * 60 * 1000 * 100 = 6,000,000 ms, or 100 minutes. doConnect posts message 15 after this delay;
     * Connecting treats it as a setup failure, and it is removed once setup finishes or a
     * disconnect starts.
     */
    private static final int TIMEOUT_CONNECT = 60 * 1000 * 100;

    /**
     * Milliseconds that enterPlayingStateDelay waits before starting media, used only when the
     * active device reports a positive play delay.
     */
    private static final int CHANGE_PLAY_DELAY_TIME = 1000;
    /**
     * Port value meaning the sink gave no ts port; doPlayReq then moves straight to Playing
     * without starting VTP.
     */
    protected static final int ILLEGAL_PORT = -1;

    protected SessionListener sessionListener;

    protected Context mContext;

    protected RtspServerController mRtspController;

    protected RtcpServerController mRtcpController;

    protected MediaFormats mMediaFormats;

    protected RemoteControlServer mRemoteController;

    /**
     * The state objects are built as field initializers, so they exist before the constructor body
     * and before init adds them to the machine.
     */
    protected State mDefaultState = new DefaultState();
    protected State mDisconnectedState = new DisconnectedState();
    protected State mConnectingState = new ConnectingState();
    protected State mConnectedState = new ConnectedState();
    protected State mPausedState = new PausedState();
    protected State mPlayingState = new PlayingState();
    protected State mDisconnectingState = new DisconnectingState();
    /**
     * Only when this is true does doSetUp start the RTCP controller; otherwise cpPort stays 0 in
     * the port set sent to the sink.
     */
    protected boolean isRtcpOpen = false;

    /**
     * Filled by initSupportFeature and copied into every ParamInfo built by initRtspParamInfo.
     */
    private Set<Integer> mFeatureSet = new HashSet<>();

    /**
     * Assigned only after the RTSP server starts in doConnect, so it stays null before the first
     * successful connect; it goes out with every state change and remote-control event.
     */
    protected CastDevice mActiveDevice;
    protected CastCapability mCapability;
    protected ServiceType curService;

    private MediaSourceManager mMediaManager;
    private final int mSessionID;

    /**
     * Starts at 100, the same code DisconnectedState.enter reports, so the first entry into
     * Disconnected at startup fires no listener callback.
     */
    private int mLastState = 100;

    private int sendCtrltype = -1;
    private RemoteCtrlSwitchEvent sendCtrlMessage;
    private static final double HISIGHT_VERSION = 1.1;

    /**
     * Only stores the identity and listener; init must be called afterwards to create the
     * controllers and states before start can succeed.
     */
    public CastSourceSession(ServiceType serviceType, Looper looper, int id, SessionListener listener) {
        super(looper, StringFormatter.concat(CAST_SOURCE_STRING, id));
        curService = serviceType;
        mSessionID = id;
        sessionListener = listener;
    }

    @Override
    public boolean start(ServiceType service, CastCapability capability, CastDevice device) {
        // Accepted only in Disconnected. The capability is stored before message 1 is posted
        // because doConnect reads its media projection on the looper thread.
        LogUtils.info(TAG, "start:{}", getCurrentStateName().orElse(null));
        // getCurrentState is empty before init has started the machine, so instanceof fails and
        // the call is rejected.
        if (!(getCurrentState().orElse(null) instanceof DisconnectedState)) {
            LogUtils.error(TAG, "start return directly.");
            return false;
        }
        mCapability = capability;
        sendMessage(1, device);
        return false;
    }

    /**
     * Rejected for a null device or while already Disconnected or Disconnecting. In Connecting,
     * Connected, Paused and Playing, message 14 tears down RTSP and is deferred into
     * Disconnecting.
     */
    public boolean disconnectDevice(CastDevice device) {
        LogUtils.debug(TAG, "disconnect {}", device);
        State current = getCurrentState().map(s -> s).orElse(null);
        if (device == null || current instanceof DisconnectedState || current instanceof DisconnectingState) {
            LogUtils.debug(TAG, "disconnect return directly. ");
            return false;
        }
        // Marks a user-requested disconnect; RtspListenerImpl.notifyError sets the same flag to
        // false for error disconnects.
        device.setIsDisconnNormally(true);
        sendMessage(14, device);
        return true;
    }

    @Override
    public boolean play(CastDevice device) {
        LogUtils.info(TAG, "play {}", device);
        if (device == null) {
            LogUtils.warn(TAG, "play return directly.");
            return false;
        }
        if (!isConnected()) {
            LogUtils.error(TAG, "play return false. {}", getCurrentStateName().orElse("default"));
            return false;
        }
        sendMessage(7);
        return true;
    }

    @Override
    public boolean pause(CastDevice device) {
        LogUtils.info(TAG, "pause {}", device);
        if (device == null) {
            LogUtils.warn(TAG, "pause return directly. ");
            return false;
        }
        if (!isConnected()) {
            LogUtils.error(TAG, "pause return false. {}", getCurrentStateName().orElse("default"));
            return false;
        }
        // Message 8 is acted on in Playing through onNeedPause; in Paused it hits the default
        // branch and is dropped.
        sendMessage(8, device);
        return true;
    }

    @Override
    public boolean destroy(CastDevice device) {
        LogUtils.info(TAG, "destroy");
        State current = getCurrentState().map(s -> s).orElse(null);
        if (device == null || !(current instanceof DisconnectedState)) {
            LogUtils.debug(TAG, "disconnect return directly. ");
            return false;
        }
        LogUtils.info(TAG, "the current state is {}", current.toString());
        sendMessage(21, device);
        // Looper.quitSafely still handles messages already due, so the message 21 queued just
        // above is processed before the looper stops; delayed messages are dropped.
        getLooper().quitSafely();
        return true;
    }

    @Override
    public boolean stop(CastDevice device) {
        return disconnectDevice(device);
    }

    /**
     * When connected, the data goes to the remote control server directly on the caller's thread,
     * not through the state machine, and success means it returned 0.
     */
    public boolean sendRemoteCtrlData(int ctrltype, RemoteCtrlSwitchEvent ctrlMessage) {
        if (isConnected()) {
            LogUtils.info(TAG, "status is Connected, sendRemoteCtrlData.");
            return mRemoteController.sendRemoteCtrlData(ctrltype, ctrlMessage) == 0;
        } else {
            // When not connected, only the latest type and message are kept, each call overwriting
            // the previous pair, and true is returned.
            sendCtrltype = ctrltype;
            sendCtrlMessage = ctrlMessage;
            LogUtils.info(TAG, "status is not Connected, wait contected.");
            return true;
        }
    }

    @Override
    public ServiceType getType() {
        return ServiceType.CAST_SOURCE;
    }

    @Override
    public boolean init(ServiceType service, Context context, CastListener listener) {
        mContext = context;
        mRemoteController = new RemoteControlServer(mContext, new RemoteListener());
        mRtspController = new RtspServerController(new RtspListenerImpl());
        mRtcpController = new RtcpServerController(new RtcpListenerImpl());
        mMediaManager = new MediaSourceManager(context, new MediaListenerImpl());
        initSupportFeature();
        // DefaultState is the root. Paused and Playing are registered under Connected, which is
        // why isConnected counts all three.
        addState(mDefaultState);
        addState(mDisconnectedState, mDefaultState);
        addState(mConnectingState, mDefaultState);
        addState(mConnectedState, mDefaultState);
        addState(mPausedState, mConnectedState);
        addState(mPlayingState, mConnectedState);
        addState(mDisconnectingState, mDefaultState);
        // Entering Disconnected calls sendStateChanged(100), which matches the initial mLastState,
        // so startup stays silent.
        startup(mDisconnectedState);
        return true;
    }

    /**
     * Runs on the looper from DisconnectedState message 1. It pushes local parameters to RTSP,
     * starts the RTSP server with port -1 and, on success, records the device, arms the timeout
     * and moves to Connecting. On RTSP start failure it only logs and the machine stays in
     * Disconnected.
     */
    public void doConnect(CastDevice device) {
        if (device == null) {
            LogUtils.error(TAG, "DisconnectedState device missed, so bad.");
            // Reports 100, which reaches the listener only if the last reported state differs.
            sendStateChanged(100);
            return;
        }
        if (mMediaManager != null) {
            LogUtils.info(TAG, "mMediaManager is null, curService:{}", curService);
            // mCapability was stored by start before message 1 was posted, so the projection is
            // set before RTSP negotiation begins.
            mMediaManager.setMediaProjection(mCapability.getMediaProjection());
        }
        // The device is passed explicitly because mActiveDevice is not assigned until the start
        // below succeeds.
        mRtspController.setParameters(initRtspParamInfo(device));
        boolean isStartSuccess = mRtspController.start(device.getLocalIpAddress(), device.getRemoteIpAddress(), -1,
                device.getSessionKey());
        LogUtils.info(TAG, "device.LocalIpAddress={}; device.RemoteIpAddress()={};isStartSuccess={}",
                LogSecFilter.maskDevIpAddress(device.getLocalIpAddress()),
                LogSecFilter.maskDevIpAddress(device.getRemoteIpAddress()), isStartSuccess);
        if (isStartSuccess) {
            LogUtils.debug(TAG, "DisconnectedState mRtspController StartSuccess.");
            mActiveDevice = device;
            // 15: connect timeout
            sendMessageDelayed(obtainMessage(15), TIMEOUT_CONNECT);
            // mActiveDevice is assigned first because ConnectingState.enter reads it to set the
            // device's socket port.
            transferTo(mConnectingState);
            return;
        }
        LogUtils.error(TAG, "DisconnectedState rtsp start failed.");
    }

    /**
     * Stops media, remote control, RTCP and then RTSP, each null-checked, and returns to
     * Disconnected. Connecting calls it on messages 4 and 15, DefaultState on 4 and
     * DisconnectedState on 3.
     */
    public void doSetUpFailed() {
        if (mMediaManager != null) {
            mMediaManager.stop();
        }
        if (mRemoteController != null) {
            mRemoteController.stopServer();
        }
        if (mRtcpController != null) {
            mRtcpController.stop();
        }
        if (mRtspController != null) {
            mRtspController.teardown();
        }
        transferTo(mDisconnectedState);
    }

    /**
     * Only feature 102 has an action here: if the sink's set from the setup request contains it,
     * RTSP keep-alive detection is enabled.
     */
    public void executeFeature(ParamInfo clientParam) {
        LogUtils.info(TAG, "Execute feature set.");
        Set<Integer> featureSet = clientParam.getFeatureSet();
        if (isSupportFeature(featureSet, 102)) {
            mRtspController.detectKeepAliveFeature();
        }
    }

    /**
     * Success reports 103. Failure posts 14, which Playing handles by tearing down RTSP and moving
     * to Disconnecting.
     */
    public void enterPlayingState() {
        if (mMediaManager == null) {
            LogUtils.error(TAG, "mMediaManager is null when enterPlayingState.");
            return;
        }
        if (mMediaManager.play()) {
            sendStateChanged(103);
        } else {
            LogUtils.error(TAG, "media manager play error, so disconnect.");
            sendMessage(14);
        }
    }

    /**
     * Drops repeats: for example Paused, Playing, Paused reports 104, 103, 104, but a second 104
     * in a row is not sent. mLastState changes only when a listener exists, and inner codes pass
     * through StateMachineUtil.changeOuterState first.
     */
    public void sendStateChanged(int currentState) {
        LogUtils.info(TAG, "send state " + StateMachineUtil.stateToString(currentState) + ", lasted state: "
                + StateMachineUtil.stateToString(mLastState));
        if (mLastState != currentState && sessionListener != null) {
            mLastState = currentState;
            sessionListener.sessionStateChanged(StateMachineUtil.changeOuterState(currentState), mActiveDevice);
        }
    }

    /**
     * Reached from Paused on message 10, which RtspListenerImpl.play posts with the ts port in
     * arg1.
     */
    public void onNeedPlayReq(ParamInfo clientParam, int tsPort) {
        doPlayReq(clientParam, tsPort);
    }

    /**
     * Handles a local play request from Paused; the machine moves to Playing only if the RTSP play
     * call returns true, otherwise it stays Paused.
     */
    public void onNeedPlay() {
        if (mRtspController.play()) {
            transferTo(mPlayingState);
        } else {
            LogUtils.error(TAG, "rtsp send play error.");
        }
    }

    /**
     * Assumes mActiveDevice is set, which doConnect guarantees before any path reaches Playing. A
     * positive play delay defers the media start by CHANGE_PLAY_DELAY_TIME on the state machine looper.
     */
    public void onPlaying() {
        LogUtils.debug(TAG, "PlayingState enter.");
        if (mActiveDevice.getPlayDelayTimes() > 0) {
            enterPlayingStateDelay();
        } else {
            enterPlayingState();
        }
    }

    /**
     * Called from ConnectedState for message 16; RTCP packet-loss reports also arrive here as a
     * latency of 999.
     */
    public void onRtcpLatency(int latency) {
        mMediaManager.updateBitrateEx(latency);
    }

    /**
     * Paused stops VTP and Playing requests an IDR frame. Any other state, such as Connecting,
     * defers the message so it is handled again after the next transition.
     */
    public void onProcessTriggerRequest(State currentState, Message msg) {
        if (currentState instanceof PausedState) {
            mMediaManager.stopVtp();
        } else if (currentState instanceof PlayingState) {
            mMediaManager.requestIdrFrame();
        } else {
            deferMessage(msg);
        }
    }

    /**
     * Sends the RTSP pause first; Paused.enter then pauses the media through onPaused.
     */
    public void onNeedPause() {
        if (mRtspController.pause()) {
            transferTo(mPausedState);
        } else {
            LogUtils.error(TAG, "rtsp send pause error.");
        }
    }

    /**
     * Runs on every entry into Paused, including the first one after setup. Success reports 104;
     * failure posts 14 to start a disconnect.
     */
    public void onPaused() {
        if (mMediaManager.pause()) {
            sendStateChanged(104);
        } else {
            LogUtils.error(TAG, "media manager pause error, so disconnect.");
            sendMessage(14);
        }
    }

    /**
     * Public methods and listeners call this before posting, so the state can change before the
     * posted message is handled.
     */
    public boolean isConnected() {
        State current = getCurrentState().map(s -> s).orElse(null);
        return current instanceof PlayingState || current instanceof PausedState || current instanceof ConnectedState;
    }

    public boolean isConnectedOrConnecting() {
        return isConnected() || isConnecting();
    }

    public boolean isConnecting() {
        State current = getCurrentState().map(s -> s).orElse(null);
        return current instanceof ConnectingState;
    }

    public int getSessionID() {
        return mSessionID;
    }

    public MediaSourceManager getMediaManager() {
        return mMediaManager;
    }

    /**
     * The parameter shadows the field, so the device passed by doConnect is used even though
     * mActiveDevice is still unset at that point.
     */
    public ParamInfo initRtspParamInfo(CastDevice mActiveDevice) {
        ParamInfo clientParam = new ParamInfo();
        clientParam.setSinkDeviceType(mActiveDevice.getDeviceType());
        clientParam.setSinkDeviceSubtype(mActiveDevice.getDeviceSubtype());
        // When the real display metrics are unavailable, video width and height are left unset.
        CommonUtil.getRealDisplayMetrics(mContext)
                .ifPresent(displayMetrics -> applyDisplaySizeToParams(clientParam, displayMetrics));
        mRemoteController.getRemoteControllerCapability(clientParam);
        mRemoteController.getRemoteControllerEncryptAndVersion(clientParam);
        for (Integer feature : mFeatureSet) {
            LogUtils.info(TAG, "FeatureSet {}", feature.toString());
            clientParam.getFeatureSet().add(feature);
        }
        // The VTP flag is set to 1 only when FtSocket reports support; otherwise ParamInfo keeps
        // its own value.
        if (FtSocket.supportVtp()) {
            clientParam.setSupportVtpFlag(1);
            LogUtils.info(TAG, "Init source support vtp flag {}", clientParam.getSupportVtpFlag());
        }
        clientParam.setVersion(HISIGHT_VERSION);
        clientParam.setAudioCodecs(1);
        clientParam.setVideoCodecs(1);
        // The frame rate and GOP are both 30.
        clientParam.setVideoFps(30);
        clientParam.setVideoGop(30);
        return clientParam;
    }

    /**
     * Called once from init; being a Set, repeated calls add no duplicates.
     */
    public void initSupportFeature() {
        mFeatureSet.add(1);
        mFeatureSet.add(101);
        mFeatureSet.add(102);
        mFeatureSet.add(103);
    }

    /**
     * Always reports landscape, with the larger side as width, and rounds each side down to an
     * even number. For example, metrics of 1081 x 2401 give width 2400 and height 1080.
     */
    private static void applyEvenDisplaySize(ParamInfo param, DisplayMetrics displayMetrics) {
        int videoWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int videoHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        if (videoWidth % 2 != 0) {
            videoWidth = videoWidth - 1;
        }
        if (videoHeight % 2 != 0) {
            videoHeight = videoHeight - 1;
        }

        param.setVideoWidth(videoWidth);
        param.setVideoHeight(videoHeight);
        LogUtils.debug(TAG, "Height={}; Width={}", displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static void applyDisplaySizeToParams(ParamInfo param, DisplayMetrics reqDisplayMetrics) {
        applyEvenDisplaySize(param, reqDisplayMetrics);
    }

    /**
     * Goes straight to Playing when there is no ts port, no parameters or no VTP support.
     * Otherwise it starts VTP and stays in Paused until message 3 or 4 with module 1001 arrives;
     * -1 from startVtp posts 14.
     */
    private void doPlayReq(ParamInfo clientParam, int tsPort) {
        MediaSourceManager mediaManager = this.mMediaManager;
        if (tsPort == ILLEGAL_PORT || clientParam == null || !clientParam.isSupportVtp()) {
            transferTo(mPlayingState);
        } else if (mediaManager.startVtp(mActiveDevice, clientParam, tsPort) == -1) {
            LogUtils.error(TAG, "ts port is mandatory in sink.");
            sendMessage(14);
        }
    }

    private void enterPlayingStateDelay() {
        // Posted to the state machine looper, so enterPlayingState runs on the state machine
        // thread after the delay.
        new Handler(getLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                enterPlayingState();
            }
        }, CHANGE_PLAY_DELAY_TIME);
    }

    /**
     * True only when the set contains featureId. The sink's set from setup feeds executeFeature,
     * and the negotiated RTSP set feeds sendEventChange.
     */
    private boolean isSupportFeature(Set<Integer> featureSet, int featureId) {
        return (!featureSet.isEmpty() && featureSet.contains(featureId));
    }

    /**
     * Handles message 1 (connect), 21 (release media on destroy) and 3 (module success after
     * teardown, which triggers full cleanup); all others are swallowed.
     */
    public class DisconnectedState extends State {
        public DisconnectedState() {
            super(CAST_SOURCE_STRING + mSessionID, "DisconnectedState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "DisconnectedState enter.");
            sendStateChanged(100);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "DisconnectedState {} ", msgToString(msg.what));
            Object object = msg.obj;
            int msgWhat = msg.what;
            switch (msgWhat) {
                case 1:
                    LogUtils.info(TAG, String.valueOf(msgWhat));
                    // A wrong payload drops the connect request without any state change or
                    // report.
                    if (!(object instanceof CastDevice)) {
                        LogUtils.info(TAG, "message obj is not cast device");
                    } else {
                        CastDevice device = (CastDevice) object;
                        doConnect(device);
                    }
                    break;
                case 21:
                    if (getMediaManager() != null) {
                        getMediaManager().release();
                    }
                    break;
                // A module connect that arrives after the session is back in Disconnected makes it
                // stop all modules again.
                case 3:
                    doSetUpFailed();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Tracks the media and remote control modules separately so Paused is entered only when both
     * are ready.
     */
    public class ConnectingState extends State {
        protected State.ModuleState mediaState;
        protected State.ModuleState rcState;

        public ConnectingState() {
            super(CAST_SOURCE_STRING + mSessionID, "ConnectingState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "ConnectingState enter.");
            // Reset on every entry so successes from an earlier attempt are not counted.
            rcState = mediaState = ModuleState.STATE_IDLE;
            if (mActiveDevice != null && mRtspController != null) {
                LogUtils.info(TAG, "set rtsp port:{}.", mRtspController.getLocalPort());
                // Gives the device the RTSP server's local port chosen when the server started.
                mActiveDevice.setSocketPort(mRtspController.getLocalPort());
            }
            sendStateChanged(101);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "ConnectingState {}---module id:{}", msgToString(msg.what), msg.arg1);
            Object object = msg.obj;
            switch (msg.what) {
                // Posted by RtspListenerImpl.setup with the ts port in arg1, the rc port in arg2
                // and the sink parameters in obj; arg1 is passed as the partner port.
                case 2:
                    if (object instanceof ParamInfo) {
                        doSetUp((ParamInfo) object, msg.arg1);
                    }
                    break;
                // A module failure (4) and the connect timeout (15) both run the full cleanup and
                // return to Disconnected.
                case 4:
                case 15:
                    doSetUpFailed();
                    break;
                case 3:
                    handleSetupSuccess(msg.arg1);
                    break;
                // Play, pause, RTSP play, RTSP pause and trigger requests are deferred until setup
                // ends.
                case 7:
                case 8:
                case 10:
                case 12:
                case 17:
                    onProcessTriggerRequest(this, msg);
                    break;
                // Cancels the timeout and defers this same message so Disconnecting receives it
                // and stops the remaining modules.
                case 14:
                    removeMessages(15);
                    mRtspController.teardown();
                    deferMessage(msg);
                    transferTo(mDisconnectingState);
                    break;
                default:
                    break;
            }
            return true;
        }

        /**
         * Media setup runs first because its ts port is required: -1 tears down RTSP and goes to
         * Disconnected. Remote control and optional RTCP start next, and the ports are finally
         * sent to the sink through setupPort.
         */
        public void doSetUp(ParamInfo clientParam, int partnerPort) {
            if (clientParam == null) {
                LogUtils.error(TAG, "clientParam is null when doSetUp");
                return;
            }
            LogUtils.info(TAG, "ConnectingState MSG_SETUP negotiation algId is {}", clientParam.getNegAlgId());
            mMediaFormats = new MediaFormats(clientParam);
            LogUtils.debug(TAG, "ConnectingState media vtp server port: {}", partnerPort);
            int tsPort = mMediaManager.setupInSource(mActiveDevice, clientParam, partnerPort);
            LogUtils.debug(TAG, "tsPort={}", tsPort);
            if (tsPort == -1) {
                LogUtils.error(TAG, "ConnectingState ts port is mandatory in sink.");
                mRtspController.teardown();
                transferTo(mDisconnectedState);
                return;
            }
            mediaState = ModuleState.STATE_STARTING;
            LogUtils.debug(
                    TAG, "ConnectingState MSG_SETUP negotiation uibc {},generic={},size={},hidc={},size={}",
                    clientParam.isSupportUibc(), clientParam.isSupportGeneric(),
                    clientParam.getGenericList().size(), clientParam.isSupportHidc(),
                    clientParam.getHidcList().size());
            int rcPort = mRemoteController.startServer(mMediaFormats, mActiveDevice, clientParam);
            LogUtils.debug(TAG, "remoteControl server port: {}", rcPort);
            // A failed remote control start leaves rcState IDLE, which isSetupDone treats as not
            // used, so the session can still connect without it.
            if (rcPort != -1) {
                rcState = ModuleState.STATE_STARTING;
            }
            LogUtils.debug(TAG, "mIsRtcpOpen={}", isRtcpOpen);
            int cpPort = 0;
            if (isRtcpOpen) {
                cpPort = mRtcpController.start(mActiveDevice, 0, clientParam.getNegAlgId(), true);
            }
            LogUtils.debug(TAG, "cpPort={}", cpPort);
            executeFeature(clientParam);
            mRtspController.setupPort(tsPort, rcPort, cpPort, mRemoteController.getRcVersion(),
                    mRemoteController.isSupportRcEncrypt());
        }

        /**
         * Only a module that is still STARTING can become START_SUCCESS. If media succeeds while
         * remote control is IDLE, setup finishes at once; if remote control is STARTING, it waits
         * for module 1002.
         */
        public void handleSetupSuccess(int moduleID) {
            // module 1001: media, 1002: remote control
            if (moduleID == 1001 && ModuleState.STATE_STARTING == mediaState) {
                mediaState = ModuleState.STATE_START_SUCCESS;
            }
            if (moduleID == 1002 && ModuleState.STATE_STARTING == rcState) {
                rcState = ModuleState.STATE_START_SUCCESS;
            }
            if (isSetupDone()) {
                // The timeout is cancelled before the media start and the move to Paused, so a
                // late message 15 cannot fail an already finished setup.
                removeMessages(15);
                getMediaManager().start();
                transferTo(mPausedState);
            }
        }

        public boolean isSetupDone() {
            // media has success, rc success or not used
            return ModuleState.STATE_START_SUCCESS == mediaState && ((ModuleState.STATE_IDLE == rcState) || ModuleState.STATE_START_SUCCESS == rcState);
        }
    }

    /**
     * Parent of Paused and Playing; on entry it reports 102.
     */
    public class ConnectedState extends State {
        private ConnectedState() {
            super(CAST_SOURCE_STRING + mSessionID, "ConnectedState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "ConnectedState enter. ");
            sendStateChanged(102);
        }

        @Override
        public void exit() {
            LogUtils.info(TAG, "ConnectedState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "ConnectedState {}", msgToString(msg.what));
            int msgWhat = msg.what;
            // Only 14 (disconnect) and 16 (latency) are acted on; any other message is swallowed.
            if (msgWhat != 14) {
                if (msgWhat == 16) {
                    Object object = msg.obj;
                    if (object instanceof Long) {
                        // RtcpListenerImpl boxes latencies as Long.
                        onRtcpLatency(((Long) object).intValue());
                    } else {
                        LogUtils.warn(TAG, "latency is not Long");
                    }
                }
            } else {
                mRtspController.teardown();
                deferMessage(msg);
                transferTo(mDisconnectingState);
            }
            return true;
        }
    }

    /**
     * Entered after setup finishes or after a pause; waits for VTP results, play requests and sink
     * triggers.
     */
    public class PausedState extends State {
        private boolean isVtpStopped;

        public PausedState() {
            super(CAST_SOURCE_STRING + mSessionID, "PausedState");
        }

        @Override
        public void enter() {
            LogUtils.debug(TAG, "PausedState enter. ");
            onPaused();
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "PausedState {}", msgToString(msg.what));
            int msgWhat = msg.what;
            Object object = msg.obj;
            switch (msgWhat) {
                case 3:
                    // Only a media result (module 1001) moves the session to Playing; remote
                    // control results are ignored here.
                    if (msg.arg1 == 1001) {
                        LogUtils.info(TAG, "media start vtp success.");
                        transferTo(mPlayingState);
                    }
                    break;
                case 4:
                    // A media VTP failure is turned into a normal disconnect through message 14.
                    if (msg.arg1 == 1001) {
                        LogUtils.info(TAG, "media start vtp failed.");
                        sendMessage(14);
                    }
                    break;
                case 14:
                    mRtspController.teardown();
                    deferMessage(msg);
                    transferTo(mDisconnectingState);
                    break;
                case 17:
                    LogUtils.info(TAG, "Sink trigger {}", msg.arg1);
                    // Only trigger 101, and only when VTP is supported, is forwarded;
                    // onProcessTriggerRequest then stops VTP.
                    if (msg.arg1 == 101 && FtSocket.supportVtp()) {
                        onProcessTriggerRequest(this, msg);
                    }
                    break;
                case 10:
                    // Posted by RtspListenerImpl.play, with the sink's ts port in arg1.
                    if (!(object instanceof ParamInfo)) {
                        LogUtils.error(TAG, "msg.obj is not ParamInfo");
                    } else {
                        int tsPort = msg.arg1;
                        ParamInfo clientParam = (ParamInfo) object;
                        onNeedPlayReq(clientParam, tsPort);
                    }
                    break;
                case 7:
                    onNeedPlay();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Entry starts the media, possibly after a delay. A local pause sends RTSP pause, while a sink
     * pause (12) only changes local state.
     */
    public class PlayingState extends State {
        private PlayingState() {
            super(CAST_SOURCE_STRING + mSessionID, "PlayingState");
        }

        @Override
        public void enter() {
            LogUtils.info(TAG, "PlayingState enter. ");
            onPlaying();
        }

        @Override
        public void exit() {
            LogUtils.info(TAG, "PlayingState exit.");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "PlayingState {}", msgToString(msg.what));
            int msgWhat = msg.what;
            switch (msgWhat) {
                case 8:
                    onNeedPause();
                    break;
                case 14:
                    mRtspController.teardown();
                    deferMessage(msg);
                    transferTo(mDisconnectingState);
                    break;
                // Message 12 comes from the sink's own RTSP pause, so no RTSP pause is sent back;
                // Paused.enter then pauses the media.
                case 12:
                    transferTo(mPausedState);
                    break;
                case 17:
                    LogUtils.info(TAG, "Sink trigger {}", msg.arg1);
                    // Only trigger 1 is acted on in Playing; onProcessTriggerRequest then requests
                    // an IDR frame.
                    if (msg.arg1 == 1) {
                        onProcessTriggerRequest(this, msg);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Root state; only message 4 triggers an action, which is setup failure cleanup.
     */
    public class DefaultState extends State {
        private DefaultState() {
            super(CAST_SOURCE_STRING + mSessionID, "DefaultState");
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "DefaultState{} ", msgToString(msg.what));
            int msgWhat = msg.what;
            if (4 == msgWhat) {
                LogUtils.error(TAG, "setUp failed");
                doSetUpFailed();
            } else {
                LogUtils.warn(TAG, "don't care message: [{}]", msgWhat);
            }
            return true;
        }
    }

    /**
     * Entry reports 105. The deferred message 14 from the previous state then stops every module
     * and returns to Disconnected; other messages are dropped.
     */
    public class DisconnectingState extends State {
        public DisconnectingState() {
            super(CAST_SOURCE_STRING + mSessionID, "DisconnectingState");
        }

        @Override
        public void enter() {
            sendStateChanged(105);
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "DisconnectingState {}", msgToString(msg.what));
            if (msg.what == 14) {
                getMediaManager().stop();
                mRtspController.teardown();
                mRtcpController.stop();
                mRemoteController.stopServer();
                transferTo(mDisconnectedState);
            }
            return true;
        }
    }

    /**
     * Turns RTSP server callbacks into state machine messages so the states act on them on the
     * looper thread.
     */
    public class RtspListenerImpl implements RtspListener {
        @Override
        public int generateMediaTcpPort() {
            return 0;
        }

        @Override
        public boolean setup(ParamInfo clientParam, int tsPort, int rcPort) {
            String stateName = getCurrentStateName().orElse(null);
            LogUtils.info(TAG, "RtspListenerImpl setup{}", stateName);
            State state = getCurrentState().map(s -> s).orElse(null);
            if (state instanceof ConnectingState) {
                LogUtils.info(TAG, "send MSG_SETUP，tsPort：{} rcPort: {}", tsPort, rcPort);
                sendMessage(obtainMessage(2, tsPort, rcPort, clientParam));
                return true;
            }
            LogUtils.error(TAG, "state error, {}", state);
            return false;
        }

        @Override
        public boolean pause() {
            if (isConnectedOrConnecting()) {
                sendMessage(12);
                return true;
            }
            LogUtils.error(TAG, "pause request failed, state error: {}", getCurrentStateName().orElse(null));
            return false;
        }

        @Override
        public boolean play(ParamInfo clientParam, int tsPort) {
            if (isConnectedOrConnecting()) {
                sendMessage(obtainMessage(10, tsPort, 0, clientParam));
                return true;
            }
            LogUtils.error(TAG, "play request failed, state error: {}", getCurrentStateName().orElse(null));
            return false;
        }

        @Override
        public void tearDown() {
            if (mActiveDevice != null) {
                mActiveDevice.setIsDisconnNormally(true);
            }
            sendMessage(14);
            LogUtils.info(TAG, "receive tearDown");
        }

        @Override
        public void notifyTrigger(int trigger) {
            sendMessage(17, trigger);
        }

        @Override
        public void notifyEventChange(int eventId, int param, String content) {
            // do nothing
        }

        @Override
        public int startVideoVtp(ParamInfo clientParam, int tsPort) {
            return 0;
        }

        @Override
        public int startAudioVtp(ParamInfo clientParam) {
            return 0;
        }

        @Override
        public void notifyError() {
            if (mActiveDevice != null) {
                mActiveDevice.setIsDisconnNormally(false);
            }
            LogUtils.error(TAG, "notifyError .");
            sendMessage(14);
        }

        @Override
        public void reportEvent(ReportEvent reportEvent) {
            // do nothing
        }

        @Override
        public void notifyDetection(long latencyMs) {

        }
    }

    /**
     * Turns RTCP feedback into message 16 for ConnectedState to adjust the bitrate.
     */
    public class RtcpListenerImpl implements RtcpListener {
        private static final String TAG = "CastLibrary-RtcpListenerImpl";
        /**
         * Packet-loss reports are sent as this latency so the bitrate logic reacts to them like
         * high latency.
         */
        private static final long RTCP_FAKE_LATENCY_FOR_DROP_PKT = 999;

        @Override
        public void onUpdateLatency(long latency) {
            LogUtils.info(TAG, "onUpdateLatency {}", latency);
            sendMessage(16, Long.valueOf(latency));
        }

        @Override
        public void onReport(double packetLoss) {
            LogUtils.info(TAG, "onReport for drop pkt, should decrease bitrate {}", packetLoss);
            sendMessage(16, Long.valueOf(RTCP_FAKE_LATENCY_FOR_DROP_PKT));
        }

        @Override
        public void onOffset(long offset) {
            LogUtils.info(TAG, "onOffset {}", offset);
        }
    }

    /**
     * Remote control events go to sessionListener directly on the callback thread; connection
     * results go through the state machine as module 1002.
     */
    public class RemoteListener implements IRemoteListener {
        private static final String TAG = "Castlibrary-RemoteListener";

        @Override
        public void onEvent(RemoteControlServerEvent event) {
            sessionListener.onEvent(mActiveDevice, event);
        }

        @Override
        public void onServerStarted(int port) {
            // do nothing
        }

        @Override
        public void onServerConnected() {
            LogUtils.info(TAG, "onServerConnected");
            sendMessage(3, 1002);
        }

        @Override
        public void onServerError() {
            LogUtils.error(TAG, "onServerError.");
            State state = getCurrentState().map(s -> s).orElse(null);
            // During Connecting, the failure goes through module failure handling (doSetUpFailed);
            // once connected, it becomes a normal disconnect.
            if (state instanceof ConnectingState) {
                sendMessage(4, 1002);
            } else if (isConnected()) {
                sendMessage(14);
            } else {
                LogUtils.error(TAG, "invalid state {}", state);
            }
        }

        @Override
        public void onServerSendError() {
            LogUtils.error(TAG, "onServerSendError.");
            sendMessage(14);
        }

        @Override
        public void onServerDisconnected() {
            LogUtils.info(TAG, "onServerDisconnected");
            sendMessage(14);
        }
    }

    /**
     * Media callbacks report module 1001 success or failure, turn send errors, disconnects and
     * host unreachability into message 14, and pass display changes to the remote controller.
     */
    public class MediaListenerImpl implements SourceMediaListener {
        private MediaListenerImpl() {
        }

        @Override
        public void onServerStarted(int moduleID) {
            // no need
        }

        @Override
        public void onServerConnected() {
            LogUtils.info(TAG, "onConnectedSuccess.");
            sendMessage(3, 1001);
        }

        @Override
        public void onServerError() {
            LogUtils.error(TAG, "onServerError.");
            // Connecting handles this by running doSetUpFailed; Paused turns it into a disconnect.
            sendMessage(4, 1001);
        }

        @Override
        public void onServerSendError() {
            LogUtils.error(TAG, "onServerSendError.");
            sendMessage(14);
        }

        @Override
        public void onServerDisconnected() {
            LogUtils.error(TAG, "onServerDisconnected.");
            sendMessage(14);
        }

        @Override
        public void onVirtualDisplayCreated(RemoteControlFormat remoteControlFormat) {
            if (mRemoteController != null) {
                mRemoteController.onVirtualDisplayCreated(remoteControlFormat);
            }
        }

        @Override
        public void onDefaultDisplayRotated(RemoteControlFormat remoteControlFormat) {
            if (mRemoteController != null) {
                mRemoteController.onDefaultDisplayRotated(remoteControlFormat);
            }
        }

        /**
         * A general or local network loss is only logged; only onHostNetworkUnreachable ends the
         * session.
         */
        @Override
        public void onNetworkUnreachable() {
            LogUtils.warn(TAG, "onNetworkUnreachable.");
        }

        @Override
        public void onLocalNetworkUnreachable() {
            LogUtils.warn(TAG, "onLocalNetworkUnreachable.");
        }

        @Override
        public void onHostNetworkUnreachable() {
            LogUtils.error(TAG, "onHostNetworkUnreachable.");
            sendMessage(14);
        }

        @Override
        public void onVideoEncoderError() {
            // do nothing
        }

        @Override
        public void onDisplayResolutionChanged(int displayId, int deviceType) {
            if (mRemoteController != null) {
                mRemoteController.onDisplayResolutionChanged(displayId, deviceType);
            }
        }

        @Override
        public void onNavigationBarShowing(boolean isIncrease) {
            // no need
        }

        @Override
        public void sendActionToPeers(int event, String content) {
            sendEventChange(1001, event, content);
        }

        /**
         * Sent only when connected and when the RTSP-negotiated feature set contains 103;
         * otherwise the event is logged and dropped.
         */
        private void sendEventChange(int module, int event, String content) {
            if (isConnected() && mRtspController != null) {
                Set<Integer> featureSet = mRtspController.getNegotiatedFeatureSet();
                if (!isSupportFeature(featureSet, 103)) {
                    LogUtils.error(TAG, "The feature is not in the feature set.");
                    return;
                }
                LogUtils.info(TAG, "Module id {} send event {} parameter {}", module, event, content);
                mRtspController.sendEventChange(module, event, content);
            } else {
                LogUtils.error(TAG, "Send event change fail, state is not ready {}", getCurrentStateName().orElse(null));
            }
        }
    }
}
