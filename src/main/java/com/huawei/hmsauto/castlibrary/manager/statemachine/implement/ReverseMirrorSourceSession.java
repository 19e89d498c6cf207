/*
 * Runs the source side of a reverse mirror cast as a state machine. A connect message starts an
 * RTSP client toward the given device, and RTSP callbacks then set up the media source and the
 * remote control. Once setup is done, the media source starts and the session settles in the
 * paused state. The media, remote-control and RTCP controllers are built in init and shared by
 * every nested state, which also read and reset the inherited mActiveDevice and mNegParams. Media
 * listener callbacks come back as queued messages 3, 4 and 14, carrying module id 1001 for media;
 * 1002 marks remote control.
 */
package com.huawei.hmsauto.castlibrary.manager.statemachine.implement;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.SessionListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.media.manager.source.MediaSourceManager;
import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteController;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlFormat;
import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtcpController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtspClientController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

/**
 * Keeps the sink session's state skeleton but swaps in reverse-direction states that drive a
 * MediaSourceManager and an RTSP client.
 */
public class ReverseMirrorSourceSession extends CastSinkSession {
    private static final String CAST_SINK_STRING = "ReverseMirrorSource-";
    private static final String TAG = "ReverseMirrorSourceSession";
    /**
     * Built in init; most state code calls it without a null check, so init must run before any
     * state is entered.
     */
    private MediaSourceManager mMediaSourceManager;

    /**
     * Replaces all six inherited state fields; init registers these exact instances, so it must
     * run after this constructor.
     */
    public ReverseMirrorSourceSession(final ServiceType type, final Looper looper, final int sessionId, final SessionListener sessionListener) {
        super(type, looper, sessionId, sessionListener);
        mDisconnectedState = new ReverseDisconnectedState();
        mConnectingState = new ReverseConnectingState();
        mConnectedState = new ReverseConnectedState();
        mPausedState = new ReversePausedState();
        mPlayingState = new ReversePlayState();
        mDisconnectingState = new ReverseDisconnectingState();
    }

    /**
     * Fixed value, whatever type was passed to the constructor or to init.
     */
    @Override
    public ServiceType getType() {
        return ServiceType.MIRROR_REVERSE_SOURCE;
    }

    @Override
    public boolean init(final ServiceType type, final Context context, final CastListener castListener) {
        mContext = context;
        mMediaSourceManager = new MediaSourceManager(mContext, new MediaListenerImpl());
        mRemoteController = new RemoteController(getType(), new RemoteListener(), mContext);
        mRtspClientController = new RtspClientController(new ReverseRtspListenerImpl());
        initSupportFeature();
        mRtcpController = new RtcpController(new RtcpListenerImpl());
        addState(mDisconnectedState);
        addState(mConnectingState);
        addState(mConnectedState);
        // Playing and paused are registered with the connected state as their parent.
        addState(mPlayingState, mConnectedState);
        addState(mPausedState, mConnectedState);
        addState(mDisconnectingState);

        // Started last because entering the disconnected state calls mMediaSourceManager.stop(),
        // which needs the manager built above.
        startup(mDisconnectedState);
        return true;
    }

    public class ReverseDisconnectedState extends DisconnectedState {
        @Override
        public void enter() {
            LogUtils.info(TAG, "DisconnectedState enter.");
            // Cleared so that the next connect does not reuse the parameters negotiated in
            // startVideoVtp.
            mNegParams = null;
            // State 100 is reported only when a device was active; entering with no device reports
            // nothing.
            if (mActiveDevice != null) {
                sendStateChanged(100);
                mActiveDevice = null;
            }
            mMediaSourceManager.stop();
        }

        @Override
        public boolean processMessage(Message msg) {
            LogUtils.info(TAG, "ReverseDisconnectedState {} ",
                    msgToString(msg.what));
            switch (msg.what) {
                // Connect request: obj must be a CastDevice. A null or other object reports 100
                // and stays in this state.
                case 1:
                    Object obj = msg.obj;
                    CastDevice device = null;
                    if (obj instanceof CastDevice) {
                        device = (CastDevice) obj;
                    }
                    if (device == null) {
                        LogUtils.error(TAG, "device missed, so bad.");
                        sendStateChanged(100);
                        return true;
                    }
                    // prepare rtsp param
                    ParamInfo params = initRtspParamInfo(mCapability, device);
                    params.setCaptureSizeDecider("client");
                    mRtspClientController.setParameters(params);
                    // Set before the client starts, so RTSP callbacks such as startVideoVtp, which
                    // pass mActiveDevice to setupInSource, see the device.
                    mActiveDevice = device;
                    mRtspClientController.start(device.getLocalIpAddress(), device.getRemoteIpAddress(),
                            device.getSocketPort(), device.getSessionKey());
                    // setup timeout
                    sendMessageDelayed(obtainMessage(15), 180000L);
                    transferTo(mConnectingState);
                    break;
                // A setup success that arrives after falling back here stops the module that just
                // came up. For example, module 1001 stops the media source and RTCP, and 1002
                // stops remote control.
                case 3:
                    LogUtils.info(TAG, "ReverseDisconnectedState MSG_SETUP_SUCCESS");
                    if (msg.obj == null) {
                        LogUtils.error(TAG, "event.obj is null err.");
                    } else {
                        // The cast unboxes an Integer; an obj of any other type throws
                        // ClassCastException.
                        int moduleId = (int) msg.obj;
                        if (moduleId == 1001) {
                            mMediaSourceManager.stop();
                            mRtcpController.stop();
                        } else if (moduleId == 1002) {
                            mRemoteController.stop();
                        } else {
                            LogUtils.error(TAG, "ReverseDisconnectedState Invalid module Id.");
                        }
                    }
                    break;
                // Releases the media source manager without leaving this state.
                case 21:
                    mMediaSourceManager.release();
                    break;
                default:
                    // Returning false leaves messages other than 1, 3 and 21 unhandled here.
                    return false;
            }
            return true;
        }
    }

    public class ReverseConnectingState extends ConnectingState {
        @Override
        public void handleSetupMessage(final Message event) {
            LogUtils.error(TAG, "handleSetupMessage");
            Object obj = event.obj;
            ParamInfo param = null;
            if (obj instanceof ParamInfo) {
                param = (ParamInfo) obj;
            }
            if (param == null) {
                LogUtils.error(TAG, "Event param get error when handle message.");
                return;
            }
            LogUtils.error(TAG, "set up==> handleSetupMessage  param {}", param.toString());
            // start remote control
            int rcServerPort = event.arg2;
            LogUtils.error(TAG, "set up==> reverseMirror handleSetupMessage  rcPort {}", rcServerPort);

            // A port of -1 means remote control is not started; its module state is then left
            // unchanged, so setup cannot complete and the connect timeout, dropped when the setup
            // message arrived, is set again to end the attempt.
            if (rcServerPort != -1) {
                mRemoteController.start(mActiveDevice, rcServerPort, param.getRcVersion(), param.isSupportRcEncrypt());
                // handleSetupFailed checks for STARTING, so a remote-control failure is acted on
                // only after this point.
                rcState = State.ModuleState.STATE_STARTING;
            } else {
                LogUtils.info(TAG, "rc port is -1");
                sendMessageDelayed(obtainMessage(15), 180000L);
            }

            // Runs whether or not remote control was started.
            executeFeature(param);
        }

        @Override
        public void handleSetupSuccess(int moduleId) {
            handleSetUpEventState(moduleId);
            if (this.isSetupDone()) {
                removeMessages(15);
                mMediaSourceManager.start();
                transferTo(mPausedState);
            }
        }

        @Override
        public void handleSetupFailed(int moduleId) {
            if (moduleId == 1001) {
                // Example: media fails while rcState is STARTING, so media becomes START_FAILED
                // and both the media source and remote control are stopped.
                if (mediaState == State.ModuleState.STATE_STARTING) {
                    LogUtils.error(TAG, "media module setup error.");
                    mediaState = State.ModuleState.STATE_START_FAILED;
                    if (mMediaSourceManager != null) {
                        mMediaSourceManager.stop();
                    }
                    // rc setup is ongoing or has been done
                    if (rcState == State.ModuleState.STATE_STARTING
                            || rcState == State.ModuleState.STATE_START_SUCCESS) {
                        mRemoteController.stop();
                    }
                }
            }

            if (moduleId == 1002) {
                if (rcState == State.ModuleState.STATE_STARTING) {
                    LogUtils.error(TAG, "remote control module setup error.");
                    rcState = State.ModuleState.STATE_START_FAILED;
                    mRemoteController.stop();
                    if (mediaState == State.ModuleState.STATE_STARTING
                            || mediaState == State.ModuleState.STATE_START_SUCCESS) {
                        if (mMediaSourceManager != null) {
                            mMediaSourceManager.stop();
                        }
                    }
                }
            }

            // Runs for any module id, including ids other than 1001 and 1002, so any failure ends
            // the attempt.
            mRtspClientController.teardown();
            transferTo(mDisconnectedState);
        }
    }

    public class ReverseConnectedState extends ConnectedState {
        @Override
        public void enter() {
            // Sends the remote-finish request over RTSP before reporting state 102.
            LogUtils.info(TAG,"ConnectedState enter. ");
            mRtspClientController.sendRemoteFinish();
            sendStateChanged(102);
        }
    }

    public class ReversePausedState extends PausedState {
        @Override
        public void enter() {
            LogUtils.debug(TAG, "PausedState enter. ");
            // Reset on each entry, before the pause is attempted.
            isVtpStopped = false;
            // A failed pause queues message 14, the same message the media listener sends when the
            // host network is lost.
            if (mMediaSourceManager.pause()) {
                sendStateChanged(104);
            } else {
                LogUtils.error(TAG,"media manager pause error, so disconnect.");
                sendMessage(14);
            }
        }
    }

    public class ReversePlayState extends PlayingState {
        @Override
        public void enter() {
            LogUtils.info(TAG, "PlayingState enter. ");
            if (mMediaSourceManager.play()) {
                LogUtils.info(TAG, "mMediaManager.play()");
                // Set only when play succeeds; a failure queues message 14 instead.
                isPlaying = true;
                sendStateChanged(103);
            } else {
                LogUtils.error(TAG, "Media manager play error, so disconnect.");
                sendMessage(14);
            }
        }
    }

    public class ReverseDisconnectingState extends DisconnectingState {
        @Override
        public boolean processMessage(Message msg) {
            // Only message 14 is handled here; returning false leaves every other message
            // unhandled in this state.
            LogUtils.info(TAG, "DisconnectingState {}", msgToString(msg.what));
            if (msg.what == 14) {
                LogUtils.info(TAG, "handle MSG_DISCONNECT");
                // stop media source, remote control and rtcp
                mMediaSourceManager.stop();
                mRemoteController.stop();
                mRtcpController.stop();

                // to disconnected state
                transferTo(mDisconnectedState);
                return true;
            }
            return false;
        }
    }

    public class ReverseRtspListenerImpl extends RtspListenerImpl implements RtspListener {
        @Override
        public int startVideoVtp(final ParamInfo params, final int vtpTsPort) {
            // Acts only while the current state is a ConnectingState; in any other state it just
            // logs and returns 0.
            LogUtils.error(TAG, "startMediaVtp");
            if (!(getCurrentState().get() instanceof ConnectingState)) {
                LogUtils.error(TAG, "stateis error:{}", getCurrentState().get().getClass());
            } else {
                // A peer port of -1 returns -1 without touching the media source.
                if (vtpTsPort == -1) {
                    return -1;
                }
                // Passes the peer's ts port to the media source and gets back a port; a negative
                // value means setup failed.
                int vtpPort = mMediaSourceManager.setupInSource(mActiveDevice, params, vtpTsPort);
                mNegParams = params;
                // Marked STARTING even when vtpPort is negative, so handleSetupFailed can act on a
                // later failure for module 1001.
                if (mConnectingState instanceof ReverseConnectingState) {
                    LogUtils.error(TAG, "update media state staring.");
                    ((ReverseConnectingState) mConnectingState).mediaState = State.ModuleState.STATE_STARTING;
                }

                if (vtpPort < 0) {
                    LogUtils.error(TAG, "ts port is mandatory in sink.");
                    // Tears down RTSP and returns to disconnected directly, then reports -1 to the
                    // RTSP client.
                    mRtspClientController.teardown();
                    transferTo(mDisconnectedState);
                    return -1;
                }
            }
            return 0;
        }

        @Override
        public void notifyDetection(final long msg) {
            LogUtils.info(TAG, "notifyDetection.");
        }
    }

    /**
     * Maps media events onto state machine messages: host-network loss, server disconnect and send
     * errors queue 14. A connection queues 3 with 1001 and a server error queues 4 with 1001.
     * Other network warnings are only logged.
     */
    public class MediaListenerImpl implements SourceMediaListener {
        @Override
        public void onNetworkUnreachable() {
            LogUtils.warn(TAG,"onNetworkUnreachable.");
        }

        @Override
        public void onHostNetworkUnreachable() {
            LogUtils.error(TAG,"onHostNetworkUnreachable.");
            sendMessage(14);
        }

        @Override
        public void onLocalNetworkUnreachable() {
            LogUtils.warn(TAG,"onLocalNetworkUnreachable.");
        }

        @Override
        public void onServerStarted(int port) {

        }

        @Override
        public void onServerConnected() {
            LogUtils.info(TAG,"onConnectedSuccess.");
            // Counts as the media module's setup success; in the disconnected state it stops media
            // and RTCP again.
            sendMessage(3, 1001);
        }

        @Override
        public void onServerDisconnected() {
            LogUtils.error(TAG,"onServerDisconnected.");
            sendMessage(14);

        }

        @Override
        public void onServerError() {
            LogUtils.error(TAG,"onServerError.");
            // Reports module 1001 with message 4 instead of the success message 3.
            sendMessage(4, 1001);
        }

        @Override
        public void onServerSendError() {
            LogUtils.error(TAG,"onServerSendError.");
            sendMessage(14);
        }

        @Override
        public void onVideoEncoderError() {

        }

        @Override
        public void onVirtualDisplayCreated(RemoteControlFormat remoteDisplayInfo) {

        }

        @Override
        public void onDisplayResolutionChanged(int screenWidth, int screenHeight) {

        }

        @Override
        public void onDefaultDisplayRotated(RemoteControlFormat remoteControlFormat) {

        }

        @Override
        public void onNavigationBarShowing(boolean navBarShow) {

        }

        @Override
        public void sendActionToPeers(int eventType, String event) {
            sendEventChange(1001, eventType, event);
        }

        private void sendEventChange(int module, int eventType, String event) {

        }
    }

    /**
     * Returns the manager built in init, or null if init has not run yet.
     */
    public static MediaSourceManager getMediaSourceManager(ReverseMirrorSourceSession session) {
        return session.mMediaSourceManager;
    }
}
