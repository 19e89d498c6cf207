/*
 * Runs a cast session in which this device is the sink for a reverse-mirrored stream, reusing the
 * source session's state machine with its own connecting and disconnecting states. init builds the
 * media sink, remote-control server, RTSP server and RTCP controllers, registers the state tree
 * and starts disconnected. During connecting, doSetUp starts the remote-control and optional RTCP
 * servers, and startVideoVtp starts the decoder and media transport. The connecting state tracks
 * the media (1001) and remote-control (1002) success signals and moves to paused once both arrive.
 * Play and pause drive the media sink, and a failure in either sends message 14, which the
 * disconnecting state answers by stopping every module.
 */
package com.huawei.hmsauto.castlibrary.manager.statemachine.implement;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.Message;
import android.util.Range;
import android.view.Surface;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.SessionListener;
import com.huawei.hmsauto.castlibrary.manager.statemachine.common.State;
import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaSinkManager;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlServer;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.rtsp.rtspserver.RMRtspServerController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspserver.RtcpServerController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspserver.RtspServerController;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.IOException;
import java.io.Serializable;

/**
 * Strategy of Device as a Sink To Transfer Media Stream. such as Mirror Reverser.
 */
public class ReverseMirrorSinkSession extends CastSourceSession {
    private static final String TAG = "ReverseMirrorSinkSession";

    private static final String CAST_SINK_STRING = "ReverseMirrorSource-";

    /**
     * Created in init, so it stays null until init runs; enterPlayingState checks for that case.
     */
    private MediaSinkManager mMediaSinkManager;

    /**
     * Built from the negotiated parameters in doSetUp and passed to the media sink by setSurface.
     */
    private MediaFormat mediaFormat;

    /**
     * The connecting and disconnecting states are replaced here, before init registers them with
     * addState, so the state tree uses the reverse-sink subclasses.
     */
    public ReverseMirrorSinkSession(ServiceType type, Looper looper, int id, SessionListener listener) {
        super(type, looper, id, listener);

        mConnectingState = new ReverseSinkConnectingState();
        mDisconnectingState = new ReverseSinkDisconnecting();
    }

    public static MediaSinkManager getMediaSinkManager(ReverseMirrorSinkSession session) {
        return session.mMediaSinkManager;
    }

    public static void setMediaFormat(ReverseMirrorSinkSession session, MediaFormat mediaFormat) {
        session.mediaFormat = mediaFormat;
    }

    @Override
    public boolean init(ServiceType type, Context context, CastListener listener) {
        mContext = context;
        // Media callbacks arrive through ReverserMediaListener, which turns connect success or
        // failure into state-machine messages.
        mMediaSinkManager = new MediaSinkManager(context, new ReverserMediaListener());
        mRemoteController = new RemoteControlServer(context, new ReverseRemoteControlListener());

        mRtspController = new RMRtspServerController(new ReverserRtspListenerImpl());
        mRtcpController = new RtcpServerController(new RtcpListenerImpl());

        initSupportFeature();

        // Each parent is added before its children: paused and playing sit under connected, and
        // every other state sits under default.
        addState(mDefaultState);
        addState(mDisconnectedState, mDefaultState);
        addState(mConnectingState, mDefaultState);
        addState(mConnectedState, mDefaultState);
        addState(mPausedState, mConnectedState);
        addState(mPlayingState, mConnectedState);

        addState(mDisconnectingState, mDefaultState);

        // The session starts disconnected and waits for an RTSP connection.
        startup(mDisconnectedState);
        return true;
    }

    private class ReverserRtspListenerImpl extends RtspListenerImpl {
        @Override
        public int startVideoVtp(ParamInfo clientParam, int setupState) {
            // Video transport setup is only accepted while connecting; in any other state -1 goes
            // back to the RTSP layer and nothing is started.
            if (!(getCurrentState().get() instanceof ConnectingState)) {
                return -1;
            }

            // The decoder is started before the VTP server and before start, so it is ready when
            // the transport begins delivering data.
            getMediaSinkManager(ReverseMirrorSinkSession.this).startVideoMediaCodec(true);
            int transPort = getMediaSinkManager(ReverseMirrorSinkSession.this)
                    .startVideoVtpServer(mActiveDevice, clientParam.getSupportVtpFlag());
            // Rebuilds the media formats from the negotiated width, height, codecs and fps before
            // start reads clientParam.
            clientParam.setMediaFormats(
                    new MediaFormats(clientParam.getVideoWidth(), clientParam.getVideoHeight(),
                            clientParam.getVideoCodecs(), clientParam.getVideoFps()));
            boolean result = getMediaSinkManager(ReverseMirrorSinkSession.this)
                    .start(mActiveDevice, -1, clientParam);
            // mediaState is set to STARTING even when start failed, so a later media success
            // (component 1001) can be promoted in handleSetupSuccess.
            if (mConnectingState instanceof ReverseSinkConnectingState) {
                LogUtils.error(TAG, "update media state staring.");
                ((ReverseSinkConnectingState) mConnectingState).mediaState = State.ModuleState.STATE_STARTING;
            }
            // If start fails, the RTSP session is torn down and the state goes straight to
            // disconnected, skipping the disconnecting state.
            if (!result) {
                LogUtils.error(TAG, "ConnectingState ts port is mandatory in sink.");
                mRtspController.teardown();
                transferTo(mDisconnectedState);
                return -1;
            }
            // On success, returns the port chosen by the VTP server to the RTSP layer.
            return transPort;
        }
    }

    private class ReverseRemoteControlListener extends RemoteListener {
    }

    private class ReverserMediaListener implements MediaListener {
        @Override
        public void onFirstFrameRelease(int type) {
            sessionListener.onFirstFrameRelease(mActiveDevice, type);
        }

        @Override
        public void onDisconnected() {
            // 14: disconnect message
            sendMessage(14);
        }

        @Override
        public void onConnectedFail() {
            LogUtils.info(TAG, "onConnectedFail");
            // 1001: media module
            sendMessage(4, 1001);
        }

        @Override
        public void onConnectedSuccess() {
            LogUtils.info(TAG, "onConnectedSuccess");
            // The second argument 1001 is the component value that handleSetupSuccess compares
            // against to mark the media module as started.
            sendMessage(3, 1001);
        }

        @Override
        public void onLossPacket(int lossPacketType, int lossPacketNum, int lastLossPacketNo) {
        }

        @Override
        public void onDataError() {

        }

        @Override
        public void onDecodeError() {

        }

        @Override
        public void onPacketFormatError(String packetFormat) {
        }

        @Override
        public void onMediaFormatChange(int width, int height) {
        }

        @Override
        public void onReportNetworkQuality(int signal) {
        }

        @Override
        public void onRecvCsrc(int[] csrcs) {
        }

        @Override
        public void onRecvErrorSsrc(int csrc, int ssrc) {
        }

        @Override
        public void onRecvHuaweiRtpExpand(int exType, int packetType, boolean isScroll) {
        }

        @Override
        public void onRemoteScreenRotate(int rotation) {
        }

        @Override
        public void onRecvPesExpand(byte[] buffer) {
        }

        @Override
        public void onAudioFocusStateChanged(int state) {
        }
    }

    private class ReverseSinkConnectingState extends ConnectingState {
        @Override
        // SourceSink need add setup success judge.
        public boolean isSetupDone() {
            // Both modules must reach START_SUCCESS, and the order in which their signals arrive
            // does not matter.
            return mediaState == State.ModuleState.STATE_START_SUCCESS
                    && rcState == State.ModuleState.STATE_START_SUCCESS;
        }

        @Override
        public void doSetUp(ParamInfo clientParam, int setState) {
            // A null parameter leaves both module states unchanged, so setup cannot complete from
            // this call.
            if (clientParam == null) {
                LogUtils.error(TAG, "clientParam is null when doSetUp");
                return;
            }
            LogUtils.debug(TAG, "ConnectingState MSG_SETUP negotiation algId is {}",
                    clientParam.getNegAlgId());
            // The formats are kept so the remote device's video and screen sizes can be copied to
            // mActiveDevice, and a MediaFormat is stored for setSurface.
            mMediaFormats = new MediaFormats(clientParam);
            setMediaFormat(ReverseMirrorSinkSession.this, CommonUtil.getMediaFormat(clientParam));
            mActiveDevice.setRemoteVideoWidth(mMediaFormats.getVideoWidth());
            mActiveDevice.setRemoteVideoHeight(mMediaFormats.getVideoHeight());
            mActiveDevice.setRemoteScreenWidth(mMediaFormats.getScreenWidth());
            mActiveDevice.setRemoteScreenHeight(mMediaFormats.getScreenHeight());
            LogUtils.info(TAG, "mMediaFormate videoWidth:{}, videoHeight:{}",
                    mMediaFormats.getVideoWidth(), mMediaFormats.getVideoHeight());
            LogUtils.debug(TAG,
                    "ConnectingState MSG_SETUP negotiation uibc {},generic={},size={},hidc={},size={}",
                    clientParam.isSupportUibc(), clientParam.isSupportGeneric(),
                    clientParam.getGenericList().size(), clientParam.isSupportHidc(),
                    clientParam.getHidcList().size());
            // rcState becomes STARTING only after startServer returns, so a 1002 success can later
            // be counted.
            int remotePort = mRemoteController.startServer(mMediaFormats, mActiveDevice, clientParam);
            rcState = State.ModuleState.STATE_STARTING;
            LogUtils.debug(TAG, "remoteControl server port: {}", remotePort);
            // When RTCP is closed the port stays 0. When it is open, 0 is passed to start as the
            // requested port and is replaced by the port that start returns.
            int serverRtcpPort = 0;
            LogUtils.debug(TAG, "mIsRtcpOpen={}", isRtcpOpen);
            if (isRtcpOpen) {
                serverRtcpPort = mRtcpController.start(mActiveDevice, serverRtcpPort,
                        clientParam.getNegAlgId(), true);
            }
            LogUtils.debug(TAG, "cpPort={}", serverRtcpPort);

            // 初始化目标设备支持的feature
            executeFeature(clientParam);
            // Reports the local RTSP port, the remote-control port, the RTCP port (0 if closed),
            // the remote-control version and encryption support through the RTSP controller.
            mRtspController.setupPort(mRtspController.getLocalPort(), remotePort, serverRtcpPort,
                    mRemoteController.getRcVersion(),
                    mRemoteController.isSupportRcEncrypt());
        }

        @Override
        public void handleSetupSuccess(int component) {
            // 1001: media module, 1002: remote control module
            if (component == 1001 && mediaState == State.ModuleState.STATE_STARTING) {
                mediaState = State.ModuleState.STATE_START_SUCCESS;
            }
            if (component == 1002 && rcState == State.ModuleState.STATE_STARTING) {
                rcState = State.ModuleState.STATE_START_SUCCESS;
            }
            if (isSetupDone()) {
                // Any queued message 15 is cleared before the transition so it is not handled
                // after setup has completed.
                ReverseMirrorSinkSession.this.removeMessages(15);
                transferTo(mPausedState);
            }
        }
    }

    private class ReverseSinkDisconnecting extends DisconnectingState {
        @Override
        public boolean processMessage(Message message) {
            LogUtils.info(TAG, "DisconnectingState {}", msgToString(message.what));
            // Only message 14 starts cleanup: the media sink, RTCP and remote-control server are
            // stopped, then the session goes to disconnected. Because the method always returns
            // true, every other message is consumed and ignored here.
            if (message.what == 14) {
                getMediaSinkManager(ReverseMirrorSinkSession.this).stop();
                mRtcpController.stop();
                mRemoteController.stopServer();

                transferTo(mDisconnectedState);
            }
            return true;
        }
    }

    @Override
    public void onNeedPlay() {
        // The session only moves to playing if the RTSP play request succeeds; otherwise it stays
        // in its current state.
        if (mRtspController.play()) {
            transferTo(mPlayingState);
        } else {
            LogUtils.error(TAG, "rtsp send play error.");
        }
    }

    @Override
    public ServiceType getType() {
        return ServiceType.MIRROR_REVERSE_SINK;
    }

    @Override
    public ParamInfo initRtspParamInfo(CastDevice device) {
        // The base parameters are overridden with the largest AVC width and height the device
        // decoder supports. For example, a supported width range of 2 to 4096 yields width 4096. A
        // null capability or an IOException leaves the base values in place.
        ParamInfo paramInfo = super.initRtspParamInfo(device);

        // 初始化支持的视频的分辨率
        MediaCodec decoder = null;
        try {
            decoder = MediaCodec.createDecoderByType("video/avc");
            MediaCodecInfo.CodecCapabilities capabilities = decoder.getCodecInfo()
                    .getCapabilitiesForType("video/avc");
            if (capabilities == null) {
                LogUtils.error(TAG, "capabilities is null, use default");
                return paramInfo;
            }

            MediaCodecInfo.VideoCapabilities videoCapabilities =
                    capabilities.getVideoCapabilities();
            if (videoCapabilities == null) {
                LogUtils.error(TAG, "videoCapabilities is null, use default");
                return paramInfo;
            }

            Range<Integer> wRange = videoCapabilities.getSupportedWidths();
            int width = wRange.getUpper();
            Range<Integer> hRange = videoCapabilities.getSupportedHeights();
            int height = hRange.getUpper();
            paramInfo.setVideoWidth(width);
            paramInfo.setVideoHeight(height);
        } catch (IOException e) {
            LogUtils.error(TAG, "get support width and height error: {}", e.getMessage());
        } finally {
            // The probe decoder is released on every path, including the early returns and the
            // exception.
            if (decoder != null) {
                decoder.release();
            }
        }

        return paramInfo;
    }

    @Override
    public void enterPlayingState() {
        // Guards against being called before init has created the media sink.
        if (mMediaSinkManager == null) {
            LogUtils.error(TAG, "mMediaManager is null when enterPlayingState.");
            return;
        }
        // If the media sink fails to play, message 14 is sent; otherwise the playing state change
        // (103) is reported.
        boolean playRet = mMediaSinkManager.play();
        if (playRet) {
            sendStateChanged(103);
        } else {
            LogUtils.error(TAG, "media manager play error, so disconnect.");
            sendMessage(14);
        }
    }

    @Override
    public void onPaused() {
        // This mirrors enterPlayingState: a successful pause reports state change 104, and a
        // failure sends message 14.
        boolean pausRet = mMediaSinkManager.pause();
        if (pausRet) {
            sendStateChanged(104);
        } else {
            LogUtils.error(TAG, "media manager pause error, so disconnect.");
            sendMessage(14);
        }
    }

    /**
     * set surface
     *
     * @param surface surface
     * @return result
     */
    public boolean setSurface(Surface surface) {
        // A surface is only accepted when it is non-null and the session is connected; it is then
        // passed to the sink together with the MediaFormat saved during setup.
        if (surface == null) {
            LogUtils.error(TAG, "Invalid surface, set surface failed");
            return false;
        }

        if (!isConnected()) {
            LogUtils.error(TAG, "ReverseMirror Invalid state{}, set surface failed.",
                    getCurrentStateName().orElse("null"));
            return false;
        }

        mMediaSinkManager.setSurface(surface, mediaFormat, 1);
        return true;
    }
}
