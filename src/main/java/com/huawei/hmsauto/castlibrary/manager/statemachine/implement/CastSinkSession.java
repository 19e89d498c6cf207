/*
 * Drives one screen-cast receiving session as a message-driven state machine on the looper passed
 * to the constructor. Public calls such as start, play, pause and stop check the current state and
 * post numbered messages. Callbacks from the RTSP client, RTCP, media and remote-control modules
 * also post messages, so transitions happen inside a state's processMessage. A connect goes from
 * Disconnected to Connecting, where RTSP setup starts the media and remote-control modules; once
 * both report success the session reaches Paused, and play and pause requests then move it between
 * Paused and Playing. Errors and disconnect requests pass through Disconnecting back to
 * Disconnected, which clears the negotiated parameters and the active device; init must run before
 * any other call because it builds the modules and starts the machine.
 */
package com.huawei.hmsauto.castlibrary.manager.statemachine.implement;

import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.event.AudioFocusEvent;
import com.huawei.hmsauto.castlibrary.common.event.Event;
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
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaSinkManager;
import com.huawei.hmsauto.castlibrary.media.receiver.FtSocket;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteController;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlEvent;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteListenerInterface;
import com.huawei.hmsauto.castlibrary.rtsp.RtcpListener;
import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtcpController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtspClientController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogSecFilter;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CastSinkSession extends StateMachine implements CastSession {
    private static final int INVALID_VALUE = -1;
    protected static final int INVALID_PORT = -1;
    /**
     * Written into every ParamInfo built by initRtspParamInfo as the local version.
     */
    private static final double CARLINK_VERSION = 1.1;
    private static final String CAST_SINK_STRING = "CastSink-";
    /**
     * Delay after a local pause before PausedState stops VTP through MSG_STOP_VTP_DELAY: 60000 ms,
     * that is 60 s.
     */
    private static final int TIMEOUT_STOP_VTP = 60000;
    /**
     * Connect timeout in ms (180000 ms = 3 min). Message 15 is posted with this delay on connect,
     * and again after a setup without a remote-control port; if ConnectingState still receives it,
     * RTSP is torn down and the session returns to Disconnected.
     */
    protected static final int TIMEOUT_CONNECT = 180000;

    private static final String TAG = "CastSinkSession";

    /**
     * Last state code sent to the session listener; sendStateChanged compares against it to drop
     * repeats.
     */
    private int mLastState;

    protected final int mSessionID;

    protected MediaSinkManager mMediaSinkManager;

    protected RemoteController mRemoteController;

    protected RtspClientController mRtspClientController;

    protected RtcpController mRtcpController;

    /**
     * Device of the current attempt. It is set when MSG_CONNECT is handled and cleared when the
     * session re-enters DisconnectedState; listener callbacks report events against it.
     */
    protected CastDevice mActiveDevice;

    /**
     * Parameters negotiated in MSG_SETUP. They are non-null from a successful setup until
     * DisconnectedState.enter clears them, so the connected states and setSurface can read them.
     */
    protected ParamInfo mNegParams;

    /**
     * Built from the negotiated parameters during setup and handed to the media manager by
     * setSurface.
     */
    protected MediaFormat mMediaFormat;

    protected Context mContext;

    protected ServiceType curService;

    protected SessionListener sessionListener;

    /**
     * Accepted only while Disconnected; read when building connect parameters and again when the
     * RTSP setup callback copies codec settings into the negotiated parameters.
     */
    protected CastCapability mCapability;

    protected State mDisconnectedState = new DisconnectedState();

    protected State mConnectingState = new ConnectingState();

    protected State mConnectedState = new ConnectedState();

    protected State mPausedState = new PausedState();

    protected State mPlayingState = new PlayingState();

    protected State mDisconnectingState = new DisconnectingState();

    /**
     * True only while in PlayingState after the media manager's play succeeded;
     * sendRemoteCtrlEvent checks it.
     */
    protected boolean isPlaying;

    /**
     * Local feature ids advertised in every ParamInfo built for a connect.
     */
    protected Set<Integer> mFeatureSet = new HashSet<>();

    public CastSinkSession(ServiceType serviceType, Looper looper, int sessionID, SessionListener listener) {
        super(looper, CAST_SINK_STRING + sessionID);
        // Starts at 100, the code DisconnectedState reports, so a 100 is not sent before some
        // other state has been reported.
        mLastState = 100;
        curService = serviceType;
        sessionListener = listener;
        mSessionID = sessionID;
    }

    /**
     * Attaches fixed connect-error fields to the event and reports it through HiView. Callers pass
     * these reporters to Optional.ifPresent, so nothing is reported when AnalysisData yields no
     * event.
     */
    private static void putConnectError(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_CONNECT", 8)
                .putInt("SUB_ERROR_CODE", 2);
        HiView.report(hiEvent);
    }

    private static void putConnectResult(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_CONNECT_RESULT", -102);
        HiView.report(hiEvent);
    }

    private static void putAvEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_AV_EVENT", 1);
        HiView.report(hiEvent);
    }

    /**
     * Public wrappers over the private reporters, usable as method references.
     */
    public static void reportAvEvent(HiEvent hiEvent) {
        putAvEvent(hiEvent);
    }

    public static void reportConnectResult(HiEvent hiEvent) {
        putConnectResult(hiEvent);
    }

    public static void reportConnectError(HiEvent hiEvent) {
        putConnectError(hiEvent);
    }

    /**
     * Static pass-throughs that reach the session's private state queries and notifications from
     * the inner state and listener classes.
     */
    public static boolean isSessionConnected(CastSinkSession sinkSession) {
        return sinkSession.isConnected();
    }

    public static boolean isSessionConnectedOrConnecting(CastSinkSession sinkSession) {
        return sinkSession.isConnectedOrConnecting();
    }

    public static void forwardAudioFocusState(CastSinkSession sinkSession, int state) {
        sinkSession.notifyAudioFocusState(state);
    }

    public static void forwardPlayEvent(CastSinkSession sinkSession, boolean resume) {
        sinkSession.playEvent(resume);
    }

    /**
     * Acts on the feature set in the negotiated parameters, not the local one. Only feature 102
     * has an action here: it asks the RTSP client to detect keep-alive.
     */
    public void executeFeature(ParamInfo paramInfo) {
        LogUtils.info(TAG, "execute feature set.");
        if (isSupportFeature(paramInfo.getFeatureSet(), 102)) {
            mRtspClientController.detectKeepAliveFeature();
        }
    }

    /**
     * Fills the local feature set; a HashSet ignores duplicates, so repeated calls still leave
     * three entries.
     */
    public void initSupportFeature() {
        mFeatureSet.add(101);
        mFeatureSet.add(102);
        mFeatureSet.add(103);
    }

    public int getSessionID() {
        return mSessionID;
    }

    @Override
    public ServiceType getType() {
        return ServiceType.CAST_SINK;
    }

    /**
     * Creates the four module controllers, each with a listener that posts back into this machine,
     * before startup. The order matters because DisconnectedState.enter runs at startup and calls
     * the media manager. Paused and Playing are registered with ConnectedState as the parent
     * argument, and the machine starts in Disconnected; the method always returns true.
     */
    @Override
    public boolean init(ServiceType serviceType, Context context, CastListener castListener) {
        mContext = context;
        mMediaSinkManager = new MediaSinkManager(mContext, new MediaCallback());
        mRemoteController = new RemoteController(getType(), new RemoteListener(), mContext);
        mRtspClientController = new RtspClientController(new RtspListenerImpl());
        mRtcpController = new RtcpController(new RtcpListenerImpl());
        initSupportFeature();
        addState(mDisconnectedState);
        addState(mConnectingState);
        addState(mConnectedState);
        addState(mPausedState, mConnectedState);
        addState(mPlayingState, mConnectedState);
        addState(mDisconnectingState);
        startup(mDisconnectedState);
        return true;
    }

    /**
     * The return values of setCapability and connectDevice are ignored. A rejected capability
     * leaves the previous one in place (a null one makes initParamInfo use defaults), and true is
     * returned even when the connect was refused.
     */
    @Override
    public boolean start(ServiceType serviceType, CastCapability caps, CastDevice device) {
        setCapability(caps);
        connectDevice(device);
        return true;
    }

    @Override
    public boolean stop(CastDevice device) {
        return disconnectDevice(device);
    }

    /**
     * The session can end only with a non-null device while in DisconnectedState. Message 21 is
     * posted with the device, and the looper is quit with quitSafely, which still delivers
     * messages already due but drops later delayed ones such as a pending timeout. In any other
     * case it returns false and the machine keeps running.
     */
    @Override
    public boolean destroy(CastDevice device) {
        LogUtils.info(TAG, "destroy in");
        State currentState = getCurrentState().isPresent() ? getCurrentState().get() : null;
        if (device != null && (currentState instanceof DisconnectedState)) {
            sendMessage(21, device);
            getLooper().quitSafely();
            return true;
        }
        LogUtils.debug(TAG, "disconnect return");
        return false;
    }

    /**
     * Only posts MSG_PLAY; PausedState does the actual work when it handles the message. True
     * means the request was queued, not that playback started.
     */
    @Override
    public boolean play(CastDevice device) {
        if (isConnected()) {
            sendMessage(7);
            return true;
        }
        LogUtils.error(TAG, "Play failed, current state:{}", getCurrentStateName().orElse("null"));
        return false;
    }

    /**
     * Posts MSG_PAUSE, which PlayingState handles by pausing RTSP and scheduling the VTP stop.
     */
    @Override
    public boolean pause(CastDevice device) {
        if (isConnected()) {
            sendMessage(8);
            return true;
        }
        LogUtils.error(TAG, "Play failed, current state:{}", getCurrentStateName().orElse("null"));
        return false;
    }

    /**
     * Allowed only in Playing, Paused or Connected; in other states it returns false without
     * touching the media manager.
     */
    public boolean requestAudioFocus() {
        if (!isConnected()) {
            LogUtils.error(TAG, "requestAudioFocus error, invalid state: {}",
                    getCurrentStateName().orElse("null"));
            return false;
        }
        return mMediaSinkManager.requestAudioFocus();
    }

    /**
     * Rejects null with a connect-error report, and rejects any call once the session has left
     * Disconnected, so capabilities cannot change during a connection. Example: a call while
     * Connecting reports a connect-result event and keeps the old mCapability.
     */
    public boolean setCapability(CastCapability caps) {
        if (caps == null) {
            LogUtils.error(TAG, "setCapability error: capability is null");
            AnalysisData.getHiEvent(953720401).ifPresent(CastSinkSession::putConnectError);
            return false;
        }
        LogUtils.info(TAG, "setCapability: {}, state{}", caps.getScreenHeight(),
                !(getCurrentState().get() instanceof DisconnectedState));
        if (!(getCurrentState().get() instanceof DisconnectedState)) {
            LogUtils.error(TAG, "Set capability failed.");
            AnalysisData.getHiEvent(953720100).ifPresent(CastSinkSession::putConnectResult);
            return false;
        }
        mCapability = caps;
        return true;
    }

    /**
     * Needs a connected state, where setup has already set mNegParams and mMediaFormat. If the
     * media manager refuses the surface, the session disconnects but the method still returns
     * true; false means only a null surface or a wrong state.
     */
    public boolean setSurface(Surface surface) {
        if (surface == null) {
            LogUtils.error(TAG, "Invalid surface, set surface failed");
            AnalysisData.getHiEvent(953720403).ifPresent(CastSinkSession::putAvEvent);
            return false;
        }
        if (!isConnected()) {
            LogUtils.error(TAG, "Invalid state{}, set surface failed.",
                    getCurrentStateName().orElse("null"));
            return false;
        }
        if (!mMediaSinkManager.setSurface(surface, mMediaFormat, mNegParams.getSupportVtpFlag())) {
            LogUtils.error(TAG, "setSurface failed, disconnect now");
            disconnectDevice(mActiveDevice);
        }
        return true;
    }

    /**
     * Passes the surface straight to the media manager with no state check.
     */
    public void updateSurface(Surface surface) {
        LogUtils.info(TAG, "updateSurface");
        mMediaSinkManager.updateSurface(surface);
    }

    /**
     * Accepts only a valid device while Disconnected. A null session key is logged but the connect
     * still goes ahead; the real work happens later, when DisconnectedState handles MSG_CONNECT.
     */
    public boolean connectDevice(CastDevice device) {
        LogUtils.info(TAG, "Connect device: {}, state{}", LogSecFilter.maskString(device.getDeviceName()),
                getCurrentStateName());
        if (!device.isValidDevice() || !(getCurrentState().get() instanceof DisconnectedState)) {
            LogUtils.error(TAG, "Connect device failed.");
            return false;
        }
        if (device.getSessionKey() == null) {
            LogUtils.error(TAG, "sessionkey is null");
        }
        sendMessage(1, device);
        return true;
    }

    /**
     * Refused with no device, or when the session is already Disconnected or Disconnecting, so a
     * second stop during teardown returns false. Otherwise it posts MSG_DISCONNECT with the
     * device.
     */
    private boolean disconnectDevice(CastDevice device) {
        if (getCurrentState().get() == null) {
            LogUtils.warn(TAG, "Disconnect device failed of  getCurrentState().get() == null");
            return false;
        }
        if (device == null || getCurrentState().get() instanceof DisconnectedState
                || getCurrentState().get() instanceof DisconnectingState) {
            LogUtils.warn(TAG, "Disconnect device failed");
            return false;
        }
        LogUtils.info(TAG, "Disconnect device{}", LogSecFilter.maskString(device.getDeviceName()));
        sendMessage(14, device);
        return true;
    }

    /**
     * Connected means Playing, Paused or Connected; Connecting and Disconnecting count as not
     * connected.
     */
    private boolean isConnected() {
        return getCurrentState().get() instanceof PlayingState
                || getCurrentState().get() instanceof PausedState
                || getCurrentState().get() instanceof ConnectedState;
    }

    private boolean isConnectedOrConnecting() {
        return isConnected() || getCurrentState().get() instanceof ConnectingState;
    }

    /**
     * Wraps the switch value and state in a remote-control event and queues it; the result is the
     * queue's answer.
     */
    public boolean sendSwitchEvent(int switchValue, String switchState) {
        if (!isConnected()) {
            LogUtils.error(TAG, "Invalid state{}, send switch event failed.",
                    getCurrentStateName().orElse("null"));
            return false;
        }
        RemoteCtrlSwitchEvent event = new RemoteCtrlSwitchEvent(switchValue, switchState);
        return mRemoteController.addInputEventInQueue(event);
    }

    /**
     * Stricter than the other senders because it uses isPlaying: events are refused while Paused
     * even though the session is connected.
     */
    public boolean sendRemoteCtrlEvent(RemoteCtrlEvent remoteCtrlEvent) {
        if (isPlaying) {
            return mRemoteController.addInputEventInQueue(remoteCtrlEvent);
        } else {
            LogUtils.info(TAG, "send remote ctrl event state error{}", getCurrentStateName().orElse(""));
            return false;
        }
    }

    public void debug() {
        mRtspClientController.debug();
        LogUtils.info(TAG, " Session debug statistics: current state:{} ", getCurrentStateName().orElse("null"));
    }

    /**
     * Overlays the capability onto the ParamInfo defaults. Width and height are copied only when
     * both are positive, GOP and FPS only when nonzero, and the remaining fields always. Example:
     * width 1920 with height 0 keeps ParamInfo's own width and height. Audio codecs are set to 1
     * only for VIDEO_AUDIO_DECODER, and a null capability keeps every default.
     */
    private void initParamInfo(CastCapability capability, ParamInfo paramInfo) {
        if (capability == null) {
            LogUtils.info(TAG, "init using default value:{} ", paramInfo.videoInfoToString());
            return;
        }
        if (capability.getVideoWidth() > 0 && capability.getVideoHeight() > 0) {
            paramInfo.setVideoWidth(capability.getVideoWidth());
            paramInfo.setVideoHeight(capability.getVideoHeight());
        }
        if (capability.getVideoGop() != 0) {
            paramInfo.setVideoGop(capability.getVideoGop());
        }
        if (capability.getVideoFps() != 0) {
            paramInfo.setVideoFps(capability.getVideoFps());
        }
        paramInfo.setVideoCodecs(capability.getVideoCodecType());
        paramInfo.setScreenWidth(capability.getScreenWidth());
        paramInfo.setScreenHeight(capability.getScreenHeight());
        paramInfo.setDisplayDpi(capability.getDisplayDpi());
        paramInfo.setVideoBitrate(capability.getVideoBitrate());
        paramInfo.setMinVideoBitrate(capability.getMinVideoBitrate());
        paramInfo.setMaxVideoBitrate(capability.getMaxVideoBitrate());
        paramInfo.setMediaFormatIntegerMap(capability.getMediaFormatIntegerMap());
        paramInfo.setMediaFormatFloatMap(capability.getMediaFormatFloatMap());
        paramInfo.setMediaFormatLongMap(capability.getMediaFormatLongMap());
        paramInfo.setMediaFormatStringMap(capability.getMediaFormatStringMap());
        if (capability.getCodecType().equals(CastCapability.CodecType.VIDEO_AUDIO_DECODER)) {
            paramInfo.setAudioCodecs(1);
        }
        LogUtils.info(TAG, "init param: {}", paramInfo.videoInfoToString());
    }

    /**
     * Builds the parameters offered to the peer over RTSP: version, VTP flag, capability overlay,
     * local features, Wi-Fi frequency and remote-control version and encryption support.
     * Module-dependent parts are skipped if init has not created those modules.
     */
    public ParamInfo initRtspParamInfo(CastCapability capability, CastDevice device) {
        ParamInfo paramInfo = new ParamInfo();
        paramInfo.setVersion(CARLINK_VERSION);
        // The VTP flag is set only when FtSocket supports VTP. It is 2 when the capability decodes
        // video and audio over the VTP audio channel, and 1 otherwise, including for a null
        // capability; without VTP support the flag keeps its ParamInfo default.
        if (FtSocket.supportVtp()) {
            if (capability != null && capability.getCodecType().equals(CastCapability.CodecType.VIDEO_AUDIO_DECODER) && capability.getAudioChannelType().equals(CastCapability.AudioChannelType.VTP_CHANNEL)) {
                paramInfo.setSupportVtpFlag(2);
            } else {
                paramInfo.setSupportVtpFlag(1);
            }
            LogUtils.info(TAG, "init sink support vtp flag {}", paramInfo.getSupportVtpFlag());
        }
        initParamInfo(capability, paramInfo);
        Iterator<Integer> iterator = mFeatureSet.iterator();
        while (iterator.hasNext()) {
            Integer feature = iterator.next();
            LogUtils.info(TAG, "init feature set {}", feature.toString());
            paramInfo.getFeatureSet().add(feature);
        }
        if (mMediaSinkManager != null && mContext != null) {
            int frequency = mMediaSinkManager.getCurrentWiFiFrequency(mContext);
            paramInfo.setWifiFrequency(frequency);
            LogUtils.info(TAG, "init frequency {}", frequency);
        }
        if (mRemoteController != null) {
            paramInfo.setRcVersion(mRemoteController.getLocalRcVersion());
            paramInfo.setSupportRcEncrypt(mRemoteController.getLocalSupportRcEncrypt());
        }
        return paramInfo;
    }

    /**
     * True only when the set contains the feature; an empty set gives false.
     */
    private boolean isSupportFeature(Set<Integer> featureSet, int feature) {
        return !featureSet.isEmpty() && featureSet.contains(feature);
    }

    /**
     * Wraps the focus state in an AudioFocusEvent for the active device; if there is no listener,
     * the state is dropped.
     */
    private void notifyAudioFocusState(int state) {
        if (sessionListener == null) {
            LogUtils.error(TAG, "notifyAudioFocusState error, sessionListener is null");
            return;
        }
        LogUtils.info(TAG, "notifyAudioFocusState, state = {}", state);
        sessionListener.onEvent(mActiveDevice, new AudioFocusEvent(state));
    }

    /**
     * Names message codes for logging only. Codes without a case, such as the connect timeout 15
     * or the 21 posted by destroy, print as "unknown 15" and so on.
     */
    @Override
    public String msgToString(int msg) {
        switch (msg) {
            case 1:
                return "MSG_CONNECT";
            case 2:
                return "MSG_SETUP";
            case 3:
                return "MSG_SETUP_SUCCESS";
            case 4:
                return "MSG_SETUP_FAILED";
            case 7:
                return "MSG_PLAY";
            case 8:
                return "MSG_PAUSE";
            case 9:
                return "MSG_SET_RC_PARA";
            case 10:
                return "MSG_PLAY_REQ";
            case 11:
                return "MSG_PLAY_RSP";
            case 12:
                return "MSG_PAUSE_REQ";
            case 13:
                return "MSG_PAUSE_RSP";
            case 14:
                return "MSG_DISCONNECT";
            case 16:
                return "MSG_NOTIFY_OFFSET";
            case 18:
                return "MSG_STOP_VTP_DELAY";
            case 19:
                return "MSG_DISCOVERY_START";
            case 22:
                return "MSG_DETECTION_START";
            default:
                break;
        }
        return "unknown " + msg;
    }

    /**
     * Resumes playback from Paused. A VTP video server is started only when the negotiated
     * parameters support VTP and isResume is true, which PausedState passes once its delayed VTP
     * stop has run; the returned port then starts VTP. Otherwise the port stays -1. Example: after
     * a pause shorter than 60 s, isVtpStopped is false, so RTSP play receives -1 and VTP is not
     * restarted.
     */
    private void playEvent(boolean isResume) {
        int port = -1;
        if (mNegParams != null && mNegParams.isSupportVtp() && isResume) {
            if (mMediaSinkManager != null) {
                port = mMediaSinkManager.startVideoVtpServer(mActiveDevice,
                        mNegParams.getSupportVtpFlag());
                // A port of 0 or more counts as started; -1 from the media manager skips startVtp,
                // but RTSP play still runs.
                if (port > INVALID_VALUE) {
                    if (mRtcpController != null) {
                        mMediaSinkManager.startVtp(mActiveDevice, port, mNegParams);
                    } else {
                        mMediaSinkManager.startVtp(mActiveDevice, port, mNegParams);
                    }
                }
            }
        }
        // RTSP play and the move to Playing happen even when no VTP port was obtained.
        mRtspClientController.play(port);
        transferTo(mPlayingState);
    }

    /**
     * Reports a state to the listener, mapped through changeOuterState, only when it differs from
     * the last one reported. Example: Connecting enters with 101 while mLastState is 100, so 101
     * is sent and stored, and a second 101 is dropped. With no listener, mLastState is not
     * updated, so the same code is tried again next time.
     */
    public void sendStateChanged(int state) {
        LogUtils.info(TAG,
                "send state " + StateMachineUtil.stateToString(state) + ", lasted state: "
                        + StateMachineUtil.stateToString(mLastState));
        if (mLastState != state) {
            if (sessionListener != null) {
                mLastState = state;
                sessionListener.sessionStateChanged(StateMachineUtil.changeOuterState(state), mActiveDevice);
            }
        }
    }

    /**
     * Idle state: handles connect requests, and stops modules whose setup success arrives after
     * the session has already fallen back here.
     */
    public class DisconnectedState extends State {
        public DisconnectedState() {
            super(CAST_SINK_STRING + mSessionID, "DisconnectedState");
        }

        /**
         * Clears the negotiated parameters. Only if a device was active does it report 100 and
         * forget the device, so startup with no device reports nothing; releasing audio focus and
         * stopping media happen on every entry.
         */
        @Override
        public void enter() {
            LogUtils.info(TAG, "DisconnectedState enter.");
            mNegParams = null;
            if (mActiveDevice != null) {
                sendStateChanged(100);
                mActiveDevice = null;
            }
            mMediaSinkManager.releaseAudioFocus();
            mMediaSinkManager.stop();
        }

        @Override
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "CastSinkSession DisconnectedState {} ", msgToString(message.what));
            switch (message.what) {
                // Connect: build and apply the local parameters, start the RTSP client toward the
                // device, record it as active, arm the three-minute connect timeout, then move to
                // Connecting. The device must be recorded before transferTo, because
                // ConnectingState and the RTSP callbacks use mActiveDevice.
                case 1:
                    Object obj = message.obj;
                    CastDevice device = obj instanceof CastDevice ? (CastDevice) obj : null;
                    if (device != null) {
                        ParamInfo paramInfo = initRtspParamInfo(mCapability, device);
                        mRtspClientController.setParameters(paramInfo);
                        mRtspClientController.start(device.getLocalIpAddress(), device.getRemoteIpAddress(),
                                device.getSocketPort(), device.getSessionKey());
                        mActiveDevice = device;
                        sendMessageDelayed(obtainMessage(15), TIMEOUT_CONNECT);
                        transferTo(mConnectingState);
                    } else {
                        LogUtils.error(TAG, "device missed, so bad.");
                        sendStateChanged(100);
                    }
                    return true;
                // A module finished setup after the session had already dropped, so it is stopped
                // rather than left running. Module 1001 comes from the media callback and also
                // stops RTCP; 1002 comes from the remote-control listener.
                case 3:
                    LogUtils.info(TAG, "DisconnectedState MSG_SETUP_SUCCESS");
                    if (message.obj == null) {
                        LogUtils.error(TAG, "event.obj is null err.");
                    } else {
                        int module = (Integer) message.obj;
                        if (module == 1001) {
                            mMediaSinkManager.stop();
                            mRtcpController.stop();
                        } else if (module == 1002) {
                            mRemoteController.stop();
                        } else {
                            LogUtils.error(TAG, "DisconnectedState Invalid module Id.");
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Tracks the media and remote-control startups separately; the connect succeeds only when both
     * reach STATE_START_SUCCESS.
     */
    public class ConnectingState extends State {
        protected ModuleState mediaState;

        protected ModuleState rcState;

        public ConnectingState() {
            super("CastSinkSession", "ConnectingState");
        }

        /**
         * Report fixed setup-failure fields through HiView, and only when AnalysisData supplies an
         * event.
         */
        private static void putSetupMessageError(HiEvent hiEvent) {
            hiEvent.putInt("PROJECTION_CONNECT", 8)
                    .putInt("SUB_ERROR_CODE", 202);
            HiView.report(hiEvent);
        }

        private static void putMediaSetupFailure(HiEvent hiEvent) {
            hiEvent.putInt("PROJECTION_CONNECT_RESULT", -20);
            HiView.report(hiEvent);
        }

        private static void putRemoteSetupFailure(HiEvent hiEvent) {
            hiEvent.putInt("PROJECTION_CONNECT_RESULT", -21);
            HiView.report(hiEvent);
        }

        public static void reportMediaSetupFailure(HiEvent hiEvent) {
            putMediaSetupFailure(hiEvent);
        }

        public static void reportRemoteSetupFailure(HiEvent hiEvent) {
            putRemoteSetupFailure(hiEvent);
        }

        public static void reportSetupMessageError(HiEvent hiEvent) {
            putSetupMessageError(hiEvent);
        }

        /**
         * Resets both module states to IDLE on every entry, so progress from an earlier failed
         * attempt cannot count toward this one, then reports 101.
         */
        @Override
        public void enter() {
            LogUtils.info(TAG, "ConnectingState enter.");
            rcState = mediaState = ModuleState.STATE_IDLE;
            sendStateChanged(101);
        }

        @Override
        public void exit() {
            LogUtils.info(TAG, "ConnectingState exit.");
        }

        @Override
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "ConnectingState {}---module id:{}", msgToString(message.what), message.arg1);
            switch (message.what) {
                // MSG_SETUP cancels the connect timeout before starting the modules;
                // handleSetupMessage may arm it again.
                case 2:
                    removeMessages(15);
                    handleSetupMessage(message);
                    break;
                case 4:
                    handleSetupFailed(message.arg1);
                    break;
                case 3:
                    LogUtils.info(TAG, "processMessage: MSG_SETUP_SUCCESS" + message.arg1);
                    handleSetupSuccess(message.arg1);
                    break;
                // Play, pause, RC parameter and peer play/pause requests that arrive during the
                // connect are deferred instead of dropped.
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                    deferMessage(message);
                    break;
                // Connect timeout: tear down RTSP and go straight to Disconnected without passing
                // through Disconnecting, so DisconnectedState.enter is what stops the media
                // manager.
                case 15:
                    mRtspClientController.teardown();
                    transferTo(mDisconnectedState);
                    break;
                // Disconnect during the connect: cancel the timeout, tear down RTSP, and defer the
                // request so it remains for DisconnectingState, which also posts its own
                // MSG_DISCONNECT.
                case 14:
                    removeMessages(15);
                    mRtspClientController.teardown();
                    deferMessage(message);
                    transferTo(mDisconnectingState);
                    break;
                default:
                    return false;
            }
            return true;
        }

        /**
         * Moves a module to START_SUCCESS only from STARTING, so a success for a module never
         * started (IDLE) or already failed is ignored.
         */
        public void handleSetUpEventState(int moduleId) {
            if (moduleId == 1001 && mediaState == ModuleState.STATE_STARTING) {
                mediaState = ModuleState.STATE_START_SUCCESS;
            }
            if (moduleId == 1002 && rcState == ModuleState.STATE_STARTING) {
                rcState = ModuleState.STATE_START_SUCCESS;
            }
        }

        /**
         * Both modules must have succeeded. If setup had no remote-control port, rcState stays
         * IDLE and this never returns true, so the re-armed connect timeout ends the attempt.
         */
        public boolean isSetupDone() {
            if (mediaState == ModuleState.STATE_START_SUCCESS
                    && rcState == ModuleState.STATE_START_SUCCESS) {
                LogUtils.info(TAG, "setup done");
                return true;
            }
            LogUtils.info(TAG, "setup not done");
            return false;
        }

        /**
         * Runs on the MSG_SETUP posted by RtspListenerImpl.setup. It derives the media format,
         * records the remote video size on the device, starts the media manager on the TS port,
         * then the remote controller on the RC port, and applies the negotiated features. A
         * missing ParamInfo is logged and ignored, and the session stays Connecting.
         */
        public void handleSetupMessage(Message message) {
            Object obj = message.obj;
            ParamInfo paramInfo = obj instanceof ParamInfo ? (ParamInfo) obj : null;
            if (paramInfo == null) {
                LogUtils.error(TAG, "Event param get error when handle message.");
                return;
            }
            LogUtils.error(TAG, "set up==> handleSetupMessage  param {}", paramInfo.toString());
            mMediaFormat = CommonUtil.getMediaFormat(paramInfo);
            MediaFormats mediaFormats = paramInfo.getMediaFormats();
            mActiveDevice.setRemoteVideoWidth(mediaFormats.getVideoWidth());
            mActiveDevice.setRemoteVideoHeight(mediaFormats.getVideoHeight());
            LogUtils.info(TAG, "MSG_SETUP negotiation result:{} ", paramInfo);
            // For an int, Java uses only the low five bits of the shift distance, so >> 32 shifts
            // by 0 and tsPort equals arg1, the TS port given to setup.
            int tsPort = message.arg1 >> 32;
            LogUtils.error(TAG, "set up==> handleSetupMessage  tsPort{} ", tsPort);
            // The TS port is required. A value of -1 or a failed media start tears down RTSP,
            // reports a setup error and returns to Disconnected before mNegParams is set.
            if (tsPort == -1 || !mMediaSinkManager.start(mActiveDevice, tsPort, paramInfo)) {
                LogUtils.error(TAG, "ts port is mandatory in sink.");
                mRtspClientController.teardown();
                AnalysisData.getHiEvent(953720401).ifPresent(ConnectingState::putSetupMessageError);
                transferTo(mDisconnectedState);
                return;
            }
            // Stored only after the media start succeeded; media is now STARTING and waits for its
            // success callback.
            mNegParams = paramInfo;
            mediaState = ModuleState.STATE_STARTING;
            int rcPort = message.arg2;
            LogUtils.error(TAG, "set up==> castSink handleSetupMessage  rcPort {}", rcPort);
            // With no RC port, the remote controller is not started and the connect timeout is
            // armed again.
            if (rcPort != -1) {
                mRemoteController.start(mActiveDevice, rcPort, paramInfo.getRcVersion(),
                        paramInfo.isSupportRcEncrypt());
                rcState = ModuleState.STATE_STARTING;
            } else {
                LogUtils.info(TAG, "rc port is -1");
                sendMessageDelayed(obtainMessage(15), TIMEOUT_CONNECT);
            }
            executeFeature(paramInfo);
        }

        /**
         * Acts only on a module that is still STARTING. The failing module is stopped, and so is
         * the other one if it is starting or started; for example, media failing while RC is
         * STARTING stops both. RTSP teardown and the move to Disconnected happen for any module
         * id, even when neither condition matched.
         */
        public void handleSetupFailed(int moduleId) {
            if (moduleId == 1001 && mediaState == ModuleState.STATE_STARTING) {
                LogUtils.error(TAG, "media module setup error.");
                AnalysisData.getHiEvent(953720100).ifPresent(ConnectingState::putMediaSetupFailure);
                mediaState = ModuleState.STATE_START_FAILED;
                mMediaSinkManager.stop();
                if (rcState == ModuleState.STATE_STARTING || rcState == ModuleState.STATE_START_SUCCESS) {
                    mRemoteController.stop();
                }
            }
            if (moduleId == 1002 && rcState == ModuleState.STATE_STARTING) {
                AnalysisData.getHiEvent(953720100).ifPresent(ConnectingState::putRemoteSetupFailure);
                LogUtils.error(TAG, "remote control module setup error.");
                rcState = ModuleState.STATE_START_FAILED;
                mRemoteController.stop();
                if (mediaState == ModuleState.STATE_STARTING || mediaState == ModuleState.STATE_START_SUCCESS) {
                    mMediaSinkManager.stop();
                }
            }
            mRtspClientController.teardown();
            transferTo(mDisconnectedState);
        }

        /**
         * Updates the module state and, once both modules are up, cancels the connect timeout and
         * enters Paused rather than Playing; playback starts only on a play request.
         */
        public void handleSetupSuccess(int moduleId) {
            handleSetUpEventState(moduleId);
            if (isSetupDone()) {
                removeMessages(15);
                transferTo(mPausedState);
            }
        }
    }

    /**
     * Registered as the parent argument for Paused and Playing; handles offset updates,
     * packet-detection checks and disconnect.
     */
    public class ConnectedState extends State {
        public ConnectedState() {
            super(CAST_SINK_STRING + mSessionID, "ConnectedState");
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
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "ConnectedState {}", msgToString(message.what));
            switch (message.what) {
                case 9:
                    break;
                // Offset posted by RtcpListenerImpl.onOffset, passed on to the media manager.
                case 16:
                    long offset = (long) message.obj;
                    if (mMediaSinkManager != null) {
                        mMediaSinkManager.updateOffset(offset);
                    }
                    break;
                // Detection from RTSP. If the media manager received packets within the threshold,
                // nothing is done. Otherwise, or with no media manager, a keep-alive is sent, and
                // RTSP is torn down if it cannot be sent.
                case 22:
                    long threshold = (Long) message.obj;
                    LogUtils.info(TAG, "packet recv time threshold {}", threshold);
                    if (mMediaSinkManager != null && !mMediaSinkManager.noPacketRecvRecently(threshold)) {
                        LogUtils.info(TAG, "MSG_DETECTION_START audio stream is normal.");
                    } else if (!mRtspClientController.sendKeepAliveRequest()) {
                        mRtspClientController.teardown();
                    }
                    break;
                // Same disconnect path as in Connecting, minus the timeout: teardown, defer, then
                // Disconnecting stops the modules.
                case 14:
                    mRtspClientController.teardown();
                    deferMessage(message);
                    transferTo(mDisconnectingState);
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Reached after setup and after each pause; a delayed MSG_STOP_VTP_DELAY may stop VTP here,
     * and the next play must then restart it.
     */
    public class PausedState extends State {
        /**
         * Set when the delayed VTP stop has run during this stay; reset on entry and passed as the
         * resume flag to playEvent.
         */
        protected boolean isVtpStopped;

        public PausedState() {
            super(CAST_SINK_STRING + mSessionID, "PausedState");
        }

        /**
         * Pauses media, reports 104 and gives up audio focus. If the pause fails, a disconnect is
         * posted instead and 104 is never reported.
         */
        @Override
        public void enter() {
            LogUtils.debug(TAG, "PausedState enter. ");
            isVtpStopped = false;
            if (mMediaSinkManager.pause()) {
                sendStateChanged(104);
                mMediaSinkManager.releaseAudioFocus();
            } else {
                LogUtils.error(TAG, "media manager pause error, so disconnect.");
                sendMessage(14);
            }
        }

        @Override
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "PausedState {}", msgToString(message.what));
            switch (message.what) {
                case 7:
                    forwardPlayEvent(CastSinkSession.this, isVtpStopped);
                    // falls through: nothing more to do after the play event
                case 11:
                    break;
                // A play request from the peer, posted by RtspListenerImpl.play, enters Playing
                // directly without playEvent or RTSP play.
                case 10:
                    transferTo(mPlayingState);
                    break;
                // Arrives 60 s after a local pause. If VTP was negotiated, it stops VTP, marks it
                // stopped and sends RTSP sink trigger 101.
                case 18:
                    if (mNegParams != null && mNegParams.isSupportVtp()) {
                        if (mMediaSinkManager != null) {
                            mMediaSinkManager.stopVtp();
                            isVtpStopped = true;
                            mRtspClientController.sendSinkTrigger(101);
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Active playback. Leaving it by local pause arms the VTP stop timer; leaving it by peer pause
     * does not.
     */
    public class PlayingState extends State {
        public PlayingState() {
            super(CAST_SINK_STRING + mSessionID, "PlayingState");
        }

        /**
         * Reports 103 first, then starts media. On success, isPlaying is set and audio focus is
         * requested, forwarding 2 to the listener when granted and -1 otherwise; if play fails, a
         * disconnect is posted.
         */
        @Override
        public void enter() {
            LogUtils.info(TAG, "PlayingState enter. ");
            sendStateChanged(103);
            if (mMediaSinkManager.play()) {
                LogUtils.info(TAG, "mMediaManager.play()");
                isPlaying = true;
                if (mMediaSinkManager.requestAudioFocus()) {
                    forwardAudioFocusState(CastSinkSession.this, 2);
                } else {
                    forwardAudioFocusState(CastSinkSession.this, -1);
                }
            } else {
                LogUtils.error(TAG, "Media manager play error, so disconnect.");
                sendMessage(14);
            }
        }

        /**
         * Clearing isPlaying on exit means remote-control events are refused in every other state.
         */
        @Override
        public void exit() {
            LogUtils.info(TAG, "PlayingState exit.");
            isPlaying = false;
        }

        /**
         * Removes a pending VTP stop before posting a new one, so only one 60 s timer exists. For
         * example, pause, play, pause within a minute restarts the timer from the second pause.
         */
        private void transferToPaused() {
            removeMessages(18);
            sendMessageDelayed(obtainMessage(18), TIMEOUT_STOP_VTP);
            transferTo(mPausedState);
        }

        @Override
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "PlayingState {}", msgToString(message.what));
            switch (message.what) {
                // Local pause: tell the peer over RTSP, then pause locally with the VTP stop
                // timer.
                case 8:
                    mRtspClientController.pause();
                    transferToPaused();
                    break;
                // Peer pause request. With VTP flag 2 (video and audio over VTP), only the media
                // cache is reset and the session stays Playing; otherwise it moves to Paused
                // without arming the VTP stop.
                case 12:
                    if (mNegParams.getSupportVtpFlag() == 2) {
                        mMediaSinkManager.resetCacheStateIfNeeded();
                    } else {
                        transferTo(mPausedState);
                    }
                    break;
                case 13:
                    break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Transit state: reports 105 and posts MSG_DISCONNECT to itself, so the modules are torn down
     * on the looper after entry even when no request was deferred.
     */
    public class DisconnectingState extends State {
        public DisconnectingState() {
            super(CAST_SINK_STRING + mSessionID, "DisconnectingState");
        }

        @Override
        public void enter() {
            sendStateChanged(105);
            sendMessage(14);
        }

        @Override
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "DisconnectingState {}", msgToString(message.what));
            // Stops media, remote control and RTCP; then DisconnectedState.enter releases focus,
            // stops media again and clears the session fields.
            if (message.what == 14) {
                LogUtils.info(TAG, "handle MSG_DISCONNECT");
                mMediaSinkManager.stop();
                mRemoteController.stop();
                mRtcpController.stop();
                transferTo(mDisconnectedState);
                return true;
            }
            return false;
        }
    }

    /**
     * Routes media module events into the machine. Setup results become MSG_SETUP_SUCCESS or
     * MSG_SETUP_FAILED tagged 1001, data and disconnect errors become MSG_DISCONNECT, and reports
     * go straight to the session listener.
     */
    public class MediaCallback implements MediaListener {
        private String moduleName;

        public MediaCallback() {
            moduleName = "Media ";
        }

        @Override
        public void onPacketFormatError(String reason) {

        }

        /**
         * Sends a ReportEvent with the last and current received sequence numbers; this runs on
         * the caller's thread and does not touch the state machine.
         */
        @Override
        public void onLossPacket(int lossLevel, int lastSeqNum, int seqNum) {
            ReportEvent event = new ReportEvent(4);
            Intent intent = new Intent();
            intent.putExtra("lastReceiveNumber", lastSeqNum);
            intent.putExtra("currentReceiveNumber", seqNum);
            event.setIntent(intent);
            sessionListener.onEvent(mActiveDevice, event);
        }

        /**
         * A decode error ends the session only for a device whose OS type is exactly "iOS"; for
         * others it is only logged.
         */
        @Override
        public void onDecodeError() {
            LogUtils.info(TAG, "media onDecodeError {}", moduleName);
            if (mActiveDevice == null) {
                return;
            }
            if (mActiveDevice.getOsType() != null && mActiveDevice.getOsType().equals("iOS")) {
                sendMessage(14);
            }
        }

        @Override
        public void onConnectedSuccess() {
            LogUtils.info(TAG, "onConnectedSuccess: {}", moduleName);
            sendMessage(3, 1001);
        }

        @Override
        public void onConnectedFail() {
            LogUtils.info(TAG, "media onConnectedFail {}", moduleName);
            sendMessage(4, 1001);
        }

        @Override
        public void onDataError() {
            LogUtils.info(TAG, "onDataError{} ", moduleName);
            sendMessage(14);
        }

        @Override
        public void onDisconnected() {
            LogUtils.info(TAG, "media onDisconnected {}", moduleName);
            sendMessage(14);
        }

        /**
         * Forwarded directly to the listener with the active device, with no state check.
         */
        @Override
        public void onFirstFrameRelease(int deviceSessionID) {
            sessionListener.onFirstFrameRelease(mActiveDevice, deviceSessionID);
        }

        @Override
        public void onAudioFocusStateChanged(int state) {
            LogUtils.info(TAG, "onAudioFocusStateChanged, state = {}", state);
            forwardAudioFocusState(CastSinkSession.this, state);
        }

        /**
         * A screen rotation from the media stream is turned into a remote-control switch event for
         * the listener.
         */
        @Override
        public void onRemoteScreenRotate(int orientation) {
            LogUtils.info(TAG, "onRemoteScreenRotate, orientation = {}", orientation);
            RemoteCtrlSwitchEvent switchEvent = RemoteCtrlSwitchEvent.buildScreenRotationChangeEvent(orientation);
            sessionListener.onEvent(mActiveDevice, switchEvent);
        }

        @Override
        public void onMediaFormatChange(int width, int height) {
            LogUtils.info(TAG, "onMediaFormatChange , width:{} height:{}", width, height);
        }

        @Override
        public void onReportNetworkQuality(int quality) {

        }

        @Override
        public void onRecvHuaweiRtpExpand(int version, int magic, boolean isRtpHeaderExtended) {

        }

        @Override
        public void onRecvErrorSsrc(int ssrcFlag, int hasError) {

        }

        @Override
        public void onRecvCsrc(int[] csrcArray) {

        }

        @Override
        public void onRecvPesExpand(byte[] data) {

        }
    }

    /**
     * Remote-control counterpart of MediaCallback; setup results are tagged 1002, so
     * ConnectingState can track rcState separately.
     */
    public class RemoteListener implements RemoteListenerInterface {
        private String moduleName;

        public RemoteListener() {
            moduleName = "RemoteControl ";
        }

        @Override
        public void onConnectedSuccess() {
            LogUtils.info(TAG, "onConnectedSuccess.{}", moduleName);
            sendMessage(3, 1002);
        }

        @Override
        public void onConnectedFail() {
            LogUtils.info(TAG, "media onConnectedFail{}", moduleName);
            sendMessage(4, 1002);
        }

        @Override
        public void onDataError() {
            LogUtils.info(TAG, "onDataError{} ", moduleName);
            sendMessage(14);
        }

        @Override
        public void onDisconnected() {
            LogUtils.info(TAG, "media onDisconnected.{}", moduleName);
            sendMessage(14);
        }

        /**
         * Forwarded to the listener with no state check.
         */
        @Override
        public void onEvent(Event event) {
            sessionListener.onEvent(mActiveDevice, event);
        }
    }

    /**
     * RTSP client callbacks. Queries and port allocations answer directly from the current state
     * on the caller's thread; anything that changes state is posted as a message.
     */
    public class RtspListenerImpl implements RtspListener {
        /**
         * Also accepted in Connecting, where ConnectingState defers MSG_PLAY_REQ until setup
         * completes.
         */
        @Override
        public boolean play(ParamInfo paramInfo, int millisecond) {
            LogUtils.info(TAG, "play request failed, state error:{} ", getCurrentStateName().orElse(""));
            if (isConnectedOrConnecting()) {
                LogUtils.info(TAG, "MSG_PLAY_REQ");
                sendMessage(10);
                return true;
            }
            return false;
        }

        /**
         * Accepted only when connected; PlayingState then decides how MSG_PAUSE_REQ is handled.
         */
        @Override
        public boolean pause() {
            if (isConnected()) {
                sendMessage(12);
                return true;
            }
            LogUtils.info(TAG, "pause request failed, state error:{} ", getCurrentStateName().orElse(""));
            return false;
        }

        /**
         * Both VTP server starts and the TCP port allocation return -1 unless the session is
         * Connecting, that is, during RTSP negotiation.
         */
        @Override
        public int startVideoVtp(ParamInfo paramInfo, int supportVtpFlag) {
            int port = -1;
            if (getCurrentState().get() instanceof ConnectingState) {
                port = mMediaSinkManager.startVideoVtpServer(mActiveDevice,
                        paramInfo.getSupportVtpFlag());
                return port;
            } else {
                return port;
            }
        }

        @Override
        public int startAudioVtp(ParamInfo paramInfo) {
            int port = -1;
            if (getCurrentState().get() instanceof ConnectingState) {
                port = mMediaSinkManager.startAudioVtpServer(mActiveDevice,
                        paramInfo.getSupportVtpFlag());
                return port;
            } else {
                return port;
            }
        }

        /**
         * Uses the active device's local IP address; also returns -1 when there is no media
         * manager.
         */
        @Override
        public int generateMediaTcpPort() {
            int port = -1;
            if (getCurrentState().get() instanceof ConnectingState) {
                if (mMediaSinkManager == null) {
                    return port;
                }
                port = mMediaSinkManager.generateMediaTcpPort(mActiveDevice.getLocalIpAddress());
                return port;
            } else {
                return port;
            }
        }

        /**
         * Works only during Connecting. The local capability's codec configure flag and
         * MediaFormat maps overwrite those in the negotiated parameters; MSG_SETUP then carries
         * tsPort in arg1, rcPort in arg2 and the parameters as obj to ConnectingState.
         */
        @Override
        public boolean setup(ParamInfo paramInfo, int tsPort, int rcPort) {
            if (getCurrentState().get() instanceof ConnectingState) {
                if (mCapability != null && paramInfo != null) {
                    paramInfo.setMediaCodecConfigureFlag(mCapability.getMediaCodecConfigureFlag());
                    paramInfo.setMediaFormatIntegerMap(mCapability.getMediaFormatIntegerMap());
                    paramInfo.setMediaFormatFloatMap(mCapability.getMediaFormatFloatMap());
                    paramInfo.setMediaFormatLongMap(mCapability.getMediaFormatLongMap());
                    paramInfo.setMediaFormatStringMap(mCapability.getMediaFormatStringMap());
                }
                LogUtils.error(TAG, "set up==>   tsPort " + tsPort + "  rcPort "
                        + rcPort + " ParamInfo " + paramInfo.toString());
                sendMessage(obtainMessage(2, tsPort, rcPort, paramInfo));
                return true;
            } else {
                LogUtils.error(TAG, "state error, " + getCurrentState().get());
                return false;
            }
        }

        @Override
        public void notifyTrigger(int trigger) {

        }

        /**
         * A peer teardown is handled like a local disconnect.
         */
        @Override
        public void tearDown() {
            sendMessage(14);
        }

        /**
         * Events are dropped once Disconnected, where mActiveDevice has been cleared.
         */
        @Override
        public void reportEvent(ReportEvent event) {
            if (getCurrentState().get() instanceof DisconnectedState) {
                LogUtils.warn(TAG, "cur state is disconnected, return.");
                return;
            }
            sessionListener.onEvent(mActiveDevice, event);
        }

        /**
         * Rejects a module or event of -1 and a null parameter. Only module 1001 is acted on, by
         * passing the event to the media manager; 1000, 1002 and 1003 are only logged.
         */
        @Override
        public void notifyEventChange(int module, int event, String para) {
            if (module == -1 || event == -1 || para == null) {
                LogUtils.error(TAG, "notify event change fail,module{} event{} param{}",
                        module, event, para);
                return;
            }
            LogUtils.info(TAG, "notify event change module{} event{} parameter{}",
                    module, event, para);
            switch (module) {
                case 1001:
                    if (mMediaSinkManager != null) {
                        mMediaSinkManager.recvActionByRtsp(event, para);
                    }
                    break;
                case 1003:
                    LogUtils.info(TAG, "cast control notify event change, module {}", module);
                    break;
                case 1000:
                    LogUtils.info(TAG, "rtsp notify event change, module{} ", module);
                    break;
                case 1002:
                    if (mRemoteController != null) {
                        LogUtils.info(TAG, "remote control notify event change, module{}", module);
                    }
                    break;
                default:
                    LogUtils.error(TAG, "unknown module notify event change modulez{} ", module);
                    break;
            }

        }

        @Override
        public void notifyError() {
            LogUtils.error(TAG, "notifyError.");
            sendMessage(14);
        }

        /**
         * The threshold is boxed into the message for ConnectedState's packet-reception check.
         */
        @Override
        public void notifyDetection(long threshold) {
            LogUtils.info(TAG, "notifyDetection.");
            sendMessage(22, Long.valueOf(threshold));
        }
    }

    /**
     * RTCP callbacks: only offsets reach the state machine; latency and bandwidth reports are only
     * logged.
     */
    public class RtcpListenerImpl implements RtcpListener {
        @Override
        public void onOffset(long offset) {
            LogUtils.info(TAG, "onOffset{}", offset);
            sendMessage(16, Long.valueOf(offset));
        }

        @Override
        public void onUpdateLatency(long latency) {
            LogUtils.error(TAG, "onUpdateLatency{}", latency);
        }

        @Override
        public void onReport(double bandWithKbps) {
            LogUtils.error(TAG, "onReport.");
        }
    }
}
