/*
 * Runs the server side of an RTSP session over RtspServerNetManager, which reports each parsed
 * message back through onRequest, onResponse and the other RtspListenerInner callbacks. Incoming
 * requests are dispatched by method name and answered. Replies are routed by mWaitRsp, which
 * records the reply expected next. Negotiation chains ANNOUNCE, OPTIONS (M1), GET_PARAMETER (M3),
 * SET_PARAMETER (M4) and a SETUP action (M5), each step triggered by the reply to the one before.
 * The sink's answers narrow mNegotiatedParam, a clone of the local mSourceParam, and
 * mCurrentSendSeq numbers every outgoing request. setParameters must run before start, because
 * start and every negotiation step read mSourceParam.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspserver;

import android.text.TextUtils;

import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;
import com.huawei.hmsauto.castlibrary.common.network.AesNego;
import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspEncap;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspListenerInner;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspParse;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Rtsp server controller
 *
 */
public class RtspServerController implements RtspListenerInner {
    /**
     * Passed as the terminator to RtspParse.getTargetStr when extracting one key's value from a
     * header such as transport or his_video_formats.
     */
    protected static final String COMMON_SEPARATOR = ";";

    private static final String TAG = "RTSP-RtspServerController";

    /**
     * Any other status code makes the matching processXxxResponse return false, which onResponse
     * turns into a notifyError call.
     */
    private static final int STATUS_OK = 200;

    /**
     * Status text used in every response built here, except the ones produced by
     * sendErrorResponse.
     */
    private static final String STATUS_OK_STR = "200 OK";

    /**
     * Header keys read by processEventChangeRequest. A value is forwarded only when all three are
     * present and valid.
     */
    private static final String EVENT = "event";

    private static final String MODULE_ID = "module_id";

    private static final String PARAM = "param";

    /**
     * Sent as the address argument of the M4 SET_PARAMETER request in sendSetParamM4.
     */
    private static final String DEFAULT_IP = "--.--.--.--";

    /**
     * Only an initial capacity for the StringBuilder in sendErrorResponse. The builder grows past
     * it as needed.
     */
    private static final int DEFAULT_LENGTH = 16;

    /**
     * Halves vbr-min plus vbr-max in processSinkBitrate to get the midpoint bitrate.
     */
    private static final int AVERAGE_DIVISOR = 2;

    /**
     * Sentinel meaning "no port" or "no value". It is passed to the listener when no port applies
     * and compared against RtspParse.parseIntSafe results.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Values stored in mState. Of these, only STATE_STOPPING is ever tested, in start, where it
     * blocks a restart.
     */
    private static final int STATE_STARTED = 1;

    private static final int STATE_ESTABLISHED = 3;

    /**
     * Selectors passed to processUibcDetermine. They choose which local list to match against and
     * which negotiated list to fill.
     */
    private static final int LIST_TYPE_GENERIC = 1;

    private static final int LIST_TYPE_HIDC = 2;

    private static final int LIST_TYPE_VENDOR = 3;

    private static final int STATE_STOPPING = 2;

    private static final int STATE_STOPPED = 0;

    // states while waiting for an rtsp response
    private static final int SOURCE_WAITING_RSP_NONE = 0;

    /**
     * Each value names the reply onResponse expects next. The numbering has gaps, so 2 and 6 to 8
     * have no state here.
     */
    private static final int SOURCE_WAITING_RSP_OPT_M1 = 1;

    /**
     * Set after sendGetParamM3. The reply is parsed by processM3Response, and M4 is sent only if
     * parsing succeeds.
     */
    private static final int SOURCE_WAITING_RSP_GET_PARAM_M3 = 3;

    private static final int SOURCE_WAITING_RSP_SET_PARAM_M4 = 4;

    private static final int SOURCE_WAITING_RSP_SET_PARAM_M5 = 5;

    private static final int SOURCE_WAITING_RSP_PAUSE_M9 = 9;

    /**
     * Set by sendKeepAliveRequest. A keep-alive reply normally matches mCurrentKeepAliveCseq first
     * and never reaches this switch case.
     */
    private static final int SOURCE_WAITING_RSP_KA = 10;

    /**
     * Set once processAnnounce has sent the local ANNOUNCE. Any reply then moves negotiation on to
     * M1.
     */
    private static final int SOURCE_WAITING_RSP_ANNOUNCE = 11;

    /**
     * Local capabilities, held by reference from setParameters. processFeatureSet narrows its
     * feature set, and setupPort writes its remote-control fields.
     */
    protected ParamInfo mSourceParam;

    /**
     * Starts as a clone of mSourceParam. Fields are then overwritten or narrowed by what the sink
     * reports during M3 and SETUP handling.
     */
    protected ParamInfo mNegotiatedParam;

    private RtspListener mRtspListener;

    /**
     * CSeq counter for requests this side originates. It is pre-incremented at each use, so the
     * first request after init carries 1.
     */
    private int mCurrentSendSeq;

    private int mUsingPort;

    private int mWaitRsp = 0;

    /**
     * CSeq of the most recent keep-alive. onResponse compares every reply's cseq against it before
     * looking at mWaitRsp.
     */
    private int mCurrentKeepAliveCseq = 0;

    /**
     * CSeq of the peer's SETUP request. setupPort echoes it later, so setupPort must follow a
     * SETUP request.
     */
    private int mCurrentSetUpSeq;

    /**
     * Created in the constructor with this controller as its callback target, so every network
     * event lands in the methods below.
     */
    private RtspServerNetManager mRtspNetManager = null;

    private int mState = 0;

    /**
     * Fails without side effects when no listener is set, the state is STOPPING, or the key is
     * null. Otherwise it resets counters, starts the network manager, and succeeds only if a
     * positive port comes back.
     */
    public boolean start(String sourceIp, String sourceWifiIp, int sourcePort, byte[] key) {
        if (mRtspListener == null || mState == STATE_STOPPING) {
            LogUtils.error(TAG, "Start server, listener is not set or state invalid. {}", mState);
            return false;
        }

        if (key == null) {
            LogUtils.error(TAG, "Occur error.");
            return false;
        }

        // Must run before startServerOrClient. It starts the net manager and resets mWaitRsp,
        // mState and the CSeq counter for a fresh session.
        init();

        LogUtils.info(TAG, "Start device type {}, subtype {}", mSourceParam.getSinkDeviceType(),
                mSourceParam.getSinkDeviceSubtype());
        // The returned value becomes the reported local port. onLocalReady may overwrite it later.
        mUsingPort = mRtspNetManager.startServerOrClient(sourceIp, sourceWifiIp, 0, true, key);
        LogUtils.info(TAG, "mUsingPort={}", mUsingPort);
        // A port of zero or below leaves mState at STOPPED, as set by init, and start returns
        // false.
        if (mUsingPort > 0) {
            mState = STATE_STARTED;
            return true;
        }
        return false;
    }

    /**
     * Sets mState to STOPPED; only a successful start moves it to STARTED.
     */
    private void init() {
        mWaitRsp = SOURCE_WAITING_RSP_NONE;
        mState = STATE_STOPPED;
        mCurrentSendSeq = 0;
        mRtspNetManager.start();
    }

    /**
     * Answers the peer's pending SETUP request, identified by mCurrentSetUpSeq, with the media
     * ports. It first schedules keep-alives and stores the given remote-control version and
     * encryption flag into mSourceParam.
     */
    public void setupPort(final int videoPort, final int audioPort, final int rtcpPort, int rcVersion,
            boolean rcEncrypt) {
        mRtspNetManager.scheduleKeepAlive();
        mSourceParam.setRcVersion(rcVersion);
        mSourceParam.setSupportRcEncrypt(rcEncrypt);
        String strResponse = RtspEncap.encapSetupResponse(mSourceParam, mCurrentSetUpSeq, videoPort, audioPort,
            rtcpPort);
        boolean ret = mRtspNetManager.sendRtspRequest(strResponse);
        // The state becomes ESTABLISHED even when sending failed. In that case the failure is
        // reported only through notifyError.
        mState = STATE_ESTABLISHED;
        if (!ret) {
            LogUtils.error(TAG, "Send setup response error");
            mRtspListener.notifyError();
        }

    }

    /**
     * Returns 0 before any start, or whatever startServerOrClient or onLocalReady last stored,
     * which can be zero or negative after a failed start.
     */
    public int getLocalPort() {
        LogUtils.debug(TAG, "getLocalPort   mUsingPort={}", mUsingPort);
        return mUsingPort;
    }

    /**
     * Returns the negotiated object's own set, which processFeatureSet narrows during M3.
     * setParameters must have been called first.
     */
    public Set<Integer> getNegotiatedFeatureSet() {
        return mNegotiatedParam.getFeatureSet();
    }

    public RtspServerController(RtspListener listener) {
        mRtspListener = listener;
        mRtspNetManager = new RtspServerNetManager(this);
    }

    /**
     * Closes the socket whether or not the TEARDOWN request could be sent. The return value
     * reflects only the send.
     */
    public boolean teardown() {
        LogUtils.info(TAG, "Teardown");
        boolean ret = sendAction(RtspEncap.ActionType.TEARDOWN);
        stopEngine();
        return ret;
    }

    @Override
    public void onPeerReady() {
        LogUtils.info(TAG, "On peer ready");
        // Counterpart of the cfgNegTimeout(true) call made when an ANNOUNCE arrives.
        mRtspNetManager.cfgNegTimeout(false);
    }

    @Override
    public void onPeerGone(boolean bPeerDisconnect) {
        // STOPPING makes start refuse until stopEngine, through teardown or a peer TEARDOWN, sets
        // mState back to STOPPED.
        mState = STATE_STOPPING;
        LogUtils.error(TAG, "On peer gone, disconnect flag is {}", bPeerDisconnect);
        // A disconnect from the peer is reported as a teardown; any other loss is reported as an
        // error.
        if (bPeerDisconnect) {
            mRtspListener.tearDown();
        } else {
            mRtspListener.notifyError();
        }
    }

    @Override
    public void onLocalReady(int port) {
        mUsingPort = port;
    }

    @Override
    public boolean onResponse(RtspParse rtspParse) {
        LogUtils.info(TAG, "On response, State:{}", mWaitRsp);
        // Checked before the state switch, so a keep-alive reply is recognized whatever mWaitRsp
        // holds. processKaResponse leaves mWaitRsp unchanged.
        if (RtspParse.parseIntSafe(rtspParse.getHeader().get("cseq")) == mCurrentKeepAliveCseq) {
            return processKaResponse(rtspParse);
        }

        boolean ret = true;
        // Negotiation chain: the ANNOUNCE reply triggers M1, the M3 reply triggers M4, and the M4
        // reply triggers M5. The M1 case only checks the status and leaves mWaitRsp at M1; an
        // incoming OPTIONS request later moves it to M3.
        switch (mWaitRsp) {
            case SOURCE_WAITING_RSP_OPT_M1:
                ret = processM1Response(rtspParse);
                break;
            case SOURCE_WAITING_RSP_SET_PARAM_M4:
                ret = handleSetParamM4(rtspParse);
                break;
            case SOURCE_WAITING_RSP_GET_PARAM_M3:
                ret = processM3Response(rtspParse);
                // mWaitRsp advances to M4 even if sending fails. The false result still reaches
                // notifyError below.
                if (ret) {
                    ret = sendSetParamM4();
                    mWaitRsp = SOURCE_WAITING_RSP_SET_PARAM_M4;
                }
                break;
            case SOURCE_WAITING_RSP_SET_PARAM_M5:
                // Returns to NONE whatever the status. play and pause also set this state, so
                // their replies end here.
                ret = processM5Response(rtspParse);
                mWaitRsp = SOURCE_WAITING_RSP_NONE;
                break;
            case SOURCE_WAITING_RSP_KA:
                mWaitRsp = SOURCE_WAITING_RSP_NONE;
                break;
            // The reply's status is not checked here. The algorithm id chosen in processAnnounce
            // goes to the net manager and the negotiated parameters before M1 is sent.
            // sendOptionM1's result is ignored, so ret stays true.
            case SOURCE_WAITING_RSP_ANNOUNCE:
                mRtspNetManager.setNegAlgorithmId(mSourceParam.getNegAlgId());
                mNegotiatedParam.setNegAlgId(mSourceParam.getNegAlgId());
                LogUtils.debug(TAG, "getSinkDeviceType.{}", mSourceParam.getSinkDeviceType());
                sendOptionM1();
                mWaitRsp = SOURCE_WAITING_RSP_OPT_M1;
                break;
            // An unexpected reply is only logged, and ret stays true.
            default:
                LogUtils.error(TAG, "Response state is {}", mWaitRsp);
        }
        // Any failed step above reports a single notifyError to the listener.
        if (!ret) {
            LogUtils.error(TAG, "On response error in state{}", mWaitRsp);
            mRtspListener.notifyError();
        }
        return ret;
    }

    /**
     * Runs only after an OK M4 reply. The listener starts video with the negotiated parameters,
     * and the port it returns is sent in the M5 SETUP action. mWaitRsp moves to M5 only on
     * success.
     */
    private boolean handleSetParamM4(RtspParse rtspParse) {
        boolean ret = processM4Response(rtspParse);
        if (ret) {
            int port = mRtspListener.startVideoVtp(mNegotiatedParam, INVALID_VALUE);
            ret = sendActionM5(RtspEncap.ActionType.SETUP, port);
            mWaitRsp = SOURCE_WAITING_RSP_SET_PARAM_M5;
        }
        return ret;
    }

    @Override
    public boolean onRequest(RtspParse rtspParse) {
        LogUtils.info(TAG, "On request {}", rtspParse.getFirstLine());
        boolean ret = true;
        // Dispatch is by prefix of the request line. "SET_PARAMETER" cannot match the SETUP test,
        // because the fifth characters differ.
        if (rtspParse.getFirstLine().startsWith("ANNOUNCE")) {
            ret = processAnnounce(rtspParse);
        } else if (rtspParse.getFirstLine().startsWith("OPTIONS")) {
            // The OPTIONS reply is sent first, then this side's GET_PARAMETER (M3). The M3 send
            // result is ignored, and mWaitRsp moves to M3 as long as the reply went out.
            ret = processOptionRequest(rtspParse);
            if (ret) {
                sendGetParamM3();
                mWaitRsp = SOURCE_WAITING_RSP_GET_PARAM_M3;
            }
        } else if (rtspParse.getFirstLine().startsWith("SETUP")) {
            // No reply is sent here. setupPort answers later with this CSeq once the listener has
            // the media ports.
            mCurrentSetUpSeq =
                RtspParse.parseIntSafe(rtspParse.getHeader().get("cseq"));
            int videoPort = INVALID_VALUE;
            // A client video port is read only for sink device type 1 or when VTP was negotiated.
            // Otherwise INVALID_VALUE is passed on.
            if (mNegotiatedParam.getSinkDeviceType() == 1 || mNegotiatedParam.isSupportVtp()) {
                videoPort = processGetPort(rtspParse);
            }
            negotiateRcParam(rtspParse);
            LogUtils.info(TAG, "get rcVersion: {}, encrypt: {}", mNegotiatedParam.getRcVersion(),
                mNegotiatedParam.isSupportRcEncrypt());
            mRtspListener.setup(mNegotiatedParam, videoPort, INVALID_VALUE);
        } else if (rtspParse.getFirstLine().startsWith("PLAY")) {
            // The listener's play is called even when the PLAY reply failed to send. ret still
            // carries that failure.
            ret = processPlayRequest(rtspParse);
            int port = INVALID_VALUE;
            if (mNegotiatedParam.isSupportVtp()) {
                port = processGetPort(rtspParse);
            }
            mRtspListener.play(mNegotiatedParam, port);
        } else if (rtspParse.getFirstLine().startsWith("PAUSE")) {
            ret = processPauseRequest(rtspParse);
            mRtspListener.pause();
        } else if (rtspParse.getFirstLine().startsWith("TEARDOWN")) {
            // processTearDownRequest closes the socket before the listener is told of the
            // teardown.
            ret = processTearDownRequest(rtspParse);
            mRtspListener.tearDown();
        } else if (rtspParse.getFirstLine().startsWith("SET_PARAMETER")) {
            ret = processSetParamRequest(rtspParse);
        } else if (rtspParse.getFirstLine().startsWith("GET_PARAMETER")) {
            ret = processGetParameterRequest(rtspParse);
        } else {
            // Any other method gets a bare 405 status line with its CSeq.
            ret = sendErrorResponse(rtspParse, "405 Method Not Allowed");
        }
        if (!ret) {
            LogUtils.error(TAG, "On request error.");
            mRtspListener.notifyError();
        }
        return ret;
    }

    /**
     * Negotiates remote-control settings from the SETUP transport header. With
     * "remotectl_version=3" and a local version of 2, the result is min(max(0, 3), 2) = 2.
     * Encryption is on only when the peer sends 1 and the local side supports it. An empty
     * transport header leaves the cloned values untouched.
     */
    private void negotiateRcParam(RtspParse rtspParse) {
        String content = rtspParse.getHeader().get("transport");
        if (TextUtils.isEmpty(content)) {
            LogUtils.error(TAG, "parse rc param failed, content is null");
            return;
        }
        String str = RtspParse.getTargetStr(content, "remotectl_version=", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(str)) {
            LogUtils.warn(TAG, "get rcVersion is null, the default version is 0");
        }
        int rcVersion = RtspParse.parseIntSafe(str);
        // Clamps any negative parse result, such as a missing or malformed value, to version 0.
        rcVersion = Math.max(0, rcVersion);
        mNegotiatedParam.setRcVersion(Math.min(rcVersion, mSourceParam.getRcVersion()));

        str = RtspParse.getTargetStr(content, "remotectl_encrypt=", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(str)) {
            LogUtils.warn(TAG, "get rc support encrypt is null, the default config is false");
        }
        int supportEncrypt = RtspParse.parseIntSafe(str);
        mNegotiatedParam.setSupportRcEncrypt((supportEncrypt == 1 && mSourceParam.isSupportRcEncrypt()));
    }

    /**
     * Returns INVALID_VALUE when the transport header or its client_port entry is missing.
     * Otherwise it returns the parsed value, which is only logged, not rejected, when it equals
     * INVALID_VALUE.
     */
    private int processGetPort(RtspParse rtspParse) {
        String content = rtspParse.getHeader().get("transport");
        if (TextUtils.isEmpty(content)) {
            LogUtils.error(TAG, "Process setup request, not carry transport field.");
            return INVALID_VALUE;
        }
        String str = RtspParse.getTargetStr(content, "client_port=", null);
        if (TextUtils.isEmpty(str)) {
            LogUtils.error(TAG, "Get client_port str is null.");
            return INVALID_VALUE;
        }
        int port = RtspParse.parseIntSafe(str);
        if (port == INVALID_VALUE) {
            LogUtils.info(TAG, "Get client_port is invalid.");
        }
        return port;
    }

    private boolean sendOptionM1() {
        // Pre-increment gives each request a CSeq one higher than the last request this side sent.
        String strResponse = RtspEncap.encapRequestOption(mSourceParam, ++mCurrentSendSeq);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    private boolean processM1Response(final RtspParse rtspParse) {
        if (rtspParse.getStatusCode() != STATUS_OK) {
            LogUtils.error(TAG, "Send M1 response status is not 200 ok, status code is {}",
                rtspParse.getStatusCode());
            return false;
        }
        return true;
    }

    private boolean sendGetParamM3() {
        String strResponse = RtspEncap.encapRequestGetParameter(mSourceParam, ++mCurrentSendSeq);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    /**
     * Copies the sink's GET_PARAMETER answers into mNegotiatedParam. A 200 status and his_version
     * are required. his_video_formats is also required, but it is checked only after version and
     * device type have already been written. Every other field is optional and falls back to the
     * cloned or cleared value.
     */
    private boolean processM3Response(final RtspParse rtspParse) {
        boolean ret = true;
        if (rtspParse == null) {
            LogUtils.error(TAG, "Process M3 response is null");
            ret = false;
        } else if (rtspParse.getStatusCode() != STATUS_OK || !rtspParse.getHeader().containsKey("his_version")) {
            LogUtils.error(TAG, "Process M3 Responce Error, status is not 200 ok, status code is {}",
                rtspParse.getStatusCode() + "or not carry his_version field.");
            ret = false;
        } else {
            mNegotiatedParam.setVersion(RtspParse.parseDoubleSafe(rtspParse.getHeader().get("his_version")));
            LogUtils.info(TAG, "Sink CarLink version is {}", mNegotiatedParam.getVersion());
            processSinkDeviceType(rtspParse.getHeader().get("his_device_type"));

            String videoFormats = rtspParse.getHeader().get("his_video_formats");
            if (videoFormats == null) {
                LogUtils.error(TAG, "Process M3 Rsp Error, sink not carry his_video_formats field.");
                return false;
            }
            processSinkVideo(videoFormats);
            processFeatureSet(rtspParse.getHeader().get("his_feature"));

            String strAudioCodecs = rtspParse.getHeader().get("his_audio_codecs");
            if (strAudioCodecs != null) {
                int audioCodecs = RtspParse.parseIntSafe(strAudioCodecs);
                // Audio codecs are kept only when they equal the local value exactly. For example,
                // sink 3 and local 3 give 3, while sink 1 and local 3 give 0.
                if (audioCodecs != mSourceParam.getAudioCodecs()) {
                    audioCodecs = 0;
                }
                mNegotiatedParam.setAudioCodecs(audioCodecs);
                LogUtils.info(TAG, "Sink audioCodecs {} negotiated value {}", audioCodecs,
                    mNegotiatedParam.getAudioCodecs());
            }

            String strUibcCap = rtspParse.getHeader().get("his_uibc_capability");
            // A missing his_uibc_capability disables UIBC. Otherwise processUibc decides.
            if (strUibcCap == null) {
                mNegotiatedParam.setSupportUibc(false);
                LogUtils.info(TAG, "Sink doesn't appear to support UIBC.");
            } else {
                mNegotiatedParam.setSupportUibc(processUibc(strUibcCap));
                LogUtils.info(TAG, "Negotiated UIBC result is {}",
                    mNegotiatedParam.isSupportUibc());
            }

            String strVtp = rtspParse.getHeader().get("his_vtp");
            processSinkVtp(strVtp);

            String netWorkConfig = rtspParse.getHeader().get("his_network_config");
            processNetworkConfig(netWorkConfig);
        }
        return ret;
    }

    private boolean sendSetParamM4() {
        // Built from the negotiated parameters but stamped with the local version.
        String strResponse =
            RtspEncap.encapSetParameterM4Request(mNegotiatedParam, mSourceParam.getVersion(), DEFAULT_IP,
                ++mCurrentSendSeq);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    private boolean processM4Response(final RtspParse rtspParse) {
        if (rtspParse.getStatusCode() != STATUS_OK) {
            LogUtils.error(TAG, "Send M4 response status is not 200 ok");
            return false;
        }
        return true;
    }

    /**
     * Same as sendAction, but the request also carries the video port returned by the listener.
     */
    private boolean sendActionM5(RtspEncap.ActionType type, int port) {
        if (type == null) {
            LogUtils.error(TAG, "Send action type is null");
            return false;
        }
        LogUtils.info(TAG, "Send action method is {}", type);
        String strResponse = RtspEncap.encapActionM5Request(type, mSourceParam.getVersion(), ++mCurrentSendSeq, port);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    private boolean processM5Response(final RtspParse rtspParse) {
        if (rtspParse.getStatusCode() != STATUS_OK) {
            LogUtils.error(TAG, "Send M5 response status is not 200 ok, status code is {}",
                rtspParse.getStatusCode());
            return false;
        }
        return true;
    }

    private boolean processOptionRequest(final RtspParse rtspParse) {
        // The Public header lists the supported methods, led by a token carrying the local
        // version.
        String strOutUibc = "Public: carlink" + mSourceParam.getVersion()
            + ", SETUP, TEARDOWN, PLAY, PAUSE, GET_PARAMETER, SET_PARAMETER";
        String strResponse = RtspEncap.encapSinkOptionResponse(rtspParse, STATUS_OK_STR, strOutUibc, null);
        if (!mRtspNetManager.sendRtspRequest(strResponse)) {
            LogUtils.error(TAG, "Send M2 response error.");
            return false;
        }
        return true;
    }

    private boolean processTearDownRequest(final RtspParse rtspParse) {
        LogUtils.info(TAG, "Receive sink teardown request.");
        // Always true when called from onRequest, which has already matched the prefix.
        if (!rtspParse.getFirstLine().startsWith("TEARDOWN")) {
            return false;
        }
        // Keep-alives are paused before replying. The socket is closed even if the reply fails to
        // send.
        mRtspNetManager.pauseKeepAlive();
        String strResponse = RtspEncap.encapServerCommonResponse(rtspParse, STATUS_OK_STR);
        boolean ret = mRtspNetManager.sendRtspRequest(strResponse);
        if (!ret) {
            LogUtils.error(TAG, "Send teardown request fail.");
        }
        stopEngine();
        return ret;
    }

    private boolean processPlayRequest(final RtspParse rtspParse) {
        if (!rtspParse.getFirstLine().startsWith("PLAY")) {
            return false;
        }
        String strResponse = RtspEncap.encapServerCommonResponse(rtspParse, STATUS_OK_STR);
        // Adds session timeout and open-ended range lines after the common 200 response.
        strResponse += "Session: timeout=" + 30 + System.lineSeparator();
        strResponse += "Range: npt=" + "now" + "-" + System.lineSeparator();
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    private boolean processPauseRequest(final RtspParse rtspParse) {
        if (!rtspParse.getFirstLine().startsWith("PAUSE")) {
            return false;
        }
        String strResponse = RtspEncap.encapServerCommonResponse(rtspParse, STATUS_OK_STR);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    private boolean processGetParameterRequest(final RtspParse rtspParse) {
        LogUtils.info(TAG, "Receive sink get param request.");
        String strResponse = RtspEncap.encapServerCommonResponse(rtspParse, STATUS_OK_STR);
        boolean ret = mRtspNetManager.sendRtspRequest(strResponse);
        if (!ret) {
            LogUtils.error(TAG, "Send rtsp request fail.");
        }
        return ret;
    }

    private boolean processSetParamRequest(final RtspParse rtspParse) {
        LogUtils.info(TAG, "Receive sink set param request.");
        // The reply is sent before the headers are examined. Once it goes out, the result is true
        // whatever the trigger or event fields contain.
        String strResponse = RtspEncap.encapServerCommonResponse(rtspParse, STATUS_OK_STR);
        if (!mRtspNetManager.sendRtspRequest(strResponse)) {
            LogUtils.error(TAG, "Send set parameter request fail.");
            return false;
        }

        // get trigger parameter
        String strTrigger = rtspParse.getHeader().get("trigger");
        if (strTrigger != null) {
            processGetTrigger(strTrigger);
        }

        String strParam = rtspParse.getHeader().get("his_trigger_method");
        if (strParam != null) {
            LogUtils.info(TAG, "Trigger method is {}", strParam);
            // Matched as a substring, so any method list that contains SEND_EVENT_CHANGE
            // qualifies.
            if (strParam.contains("SEND_EVENT_CHANGE")) {
                processEventChangeRequest(rtspParse);
            }
        }
        return true;
    }

    private void processGetTrigger(String strTrigger) {
        LogUtils.info(TAG, "Receive get trigger request {}", strTrigger);
        if (strTrigger != null) {
            int trigger = RtspParse.parseIntSafe(strTrigger);
            LogUtils.info(TAG, "Trigger is {}", trigger);
            // An unparsable trigger yields INVALID_VALUE, assuming parseIntSafe signals failure
            // that way, and is not forwarded.
            if (trigger != INVALID_VALUE) {
                mRtspListener.notifyTrigger(trigger);
            }
        }
    }

    private void processEventChangeRequest(final RtspParse rtspParse) {
        LogUtils.info(TAG, "Receive event change data request.");
        int moduleId = -1;
        if (rtspParse.getHeader().containsKey(MODULE_ID)) {
            moduleId = RtspParse.parseIntSafe(rtspParse.getHeader().get(MODULE_ID));
        }

        int event = -1;
        if (rtspParse.getHeader().containsKey(EVENT)) {
            event = RtspParse.parseIntSafe(rtspParse.getHeader().get(EVENT));
        }

        String param = null;
        if (rtspParse.getHeader().containsKey(PARAM)) {
            param = rtspParse.getHeader().get(PARAM);
        }
        LogUtils.info(TAG, "Receive event change request module {} event {}", moduleId, event);

        // Forwarded only when both ids parse to something other than INVALID_VALUE and a param
        // header exists.
        if (moduleId != INVALID_VALUE && event != INVALID_VALUE && param != null) {
            mRtspListener.notifyEventChange(moduleId, event, param);
        }
    }

    public boolean play() {
        LogUtils.info(TAG, "Play");
        // Set before sending so the reply is handled by the M5 case, which returns mWaitRsp to
        // NONE.
        mWaitRsp = SOURCE_WAITING_RSP_SET_PARAM_M5;
        return sendAction(RtspEncap.ActionType.PLAY);
    }

    public boolean pause() {
        LogUtils.info(TAG, "Pause");
        mWaitRsp = SOURCE_WAITING_RSP_SET_PARAM_M5;
        return sendAction(RtspEncap.ActionType.PAUSE);
    }

    /**
     * Always returns true. The state goes to STOPPED, so a later start is allowed again.
     */
    private boolean stopEngine() {
        LogUtils.info(TAG, "Stop engine.");
        mState = STATE_STOPPED;
        mRtspNetManager.closeSocket();
        return true;
    }

    /**
     * Replies 200 before checking anything. It then requires encrypt_description with an
     * encrypt_list entry that AesNego can turn into a cipher item; each failure notifies the
     * listener and returns false. On success it sends this side's own ANNOUNCE and waits for its
     * reply.
     */
    private boolean processAnnounce(final RtspParse rtspParse) {
        mRtspNetManager.cfgNegTimeout(true);
        String strResponse = RtspEncap.encapServerCommonResponse(rtspParse, STATUS_OK_STR);
        mRtspNetManager.sendRtspRequest(strResponse);
        String encryptDescription = rtspParse.getHeader().get("encrypt_description");
        if (TextUtils.isEmpty(encryptDescription)) {
            LogUtils.error(TAG, "Process announce, not carry encrypt_description field.");
            mRtspListener.notifyError();
            return false;
        }
        String encryptList = RtspParse.getTargetStr(encryptDescription, "encrypt_list=", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(encryptList)) {
            LogUtils.error(TAG, "Process announce get encrypt method list fail.");
            mRtspListener.notifyError();
            return false;
        }

        String sendData = AesNego.parseCipherItem(encryptList);
        if (TextUtils.isEmpty(sendData)) {
            LogUtils.error(TAG, "Process announce parse cipher item fail.");
            mRtspListener.notifyError();
            return false;
        }
        int getVersion = AesNego.getVersion();
        // The algorithm id is stored on mSourceParam only. It reaches the net manager and
        // negotiated parameters when the ANNOUNCE reply arrives in onResponse.
        int algId = AesNego.getEncryptMatch(sendData);
        mSourceParam.setNegAlgId(algId);
        LogUtils.info(TAG, "AuthNeg: We rcv encrypt data {}, send data={}, get version {}, get algorithmId {}",
            encryptList, sendData, getVersion, mSourceParam.getNegAlgId());

        String announceResponse = RtspEncap.encapAnnounce(sendData, ++mCurrentSendSeq, getVersion);
        mRtspNetManager.sendRtspRequest(announceResponse);
        mWaitRsp = SOURCE_WAITING_RSP_ANNOUNCE;
        return true;
    }

    private boolean sendErrorResponse(final RtspParse rtspParse, final String strStatusCode) {
        // Produces only a status line and a CSeq line, such as "RTSP/1.0 405 Method Not Allowed"
        // followed by "CSeq: 5".
        StringBuilder sb = new StringBuilder(DEFAULT_LENGTH);
        sb.append("RTSP/1.0 ").append(strStatusCode).append(System.lineSeparator());
        sb.append("CSeq: ").append(rtspParse.getCseq()).append(System.lineSeparator());
        return mRtspNetManager.sendRtspRequest(sb.toString());
    }

    private boolean sendAction(RtspEncap.ActionType type) {
        if (type == null) {
            LogUtils.error(TAG, "Send action type is null");
            return false;
        }
        LogUtils.info(TAG, "Send action method is {}", type);
        // Used for PLAY, PAUSE and TEARDOWN requests this side originates. Each consumes the next
        // CSeq.
        String strResponse = RtspEncap.encapActionRequest(type, mSourceParam.getVersion(), ++mCurrentSendSeq);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    @Override
    public void onTimeKeepAlive(long timeout) {
        // The timeout argument is unused; each timer tick sends one keep-alive.
        sendKeepAliveRequest();
    }

    private boolean sendKeepAliveRequest() {
        String strResponse = RtspEncap.encapKeepAliveRequest(++mCurrentSendSeq, mSourceParam.getVersion());
        // Recorded after the increment so that onResponse can match the reply's cseq to this exact
        // request.
        mCurrentKeepAliveCseq = mCurrentSendSeq;
        LogUtils.info(TAG, "Send M10, current keep-alive sequence id: {}", mCurrentKeepAliveCseq);
        boolean ret = mRtspNetManager.sendRtspRequest(strResponse);
        mWaitRsp = SOURCE_WAITING_RSP_KA;
        return ret;
    }

    private boolean processKaResponse(final RtspParse rtspParse) {
        if (rtspParse.getStatusCode() != STATUS_OK) {
            LogUtils.error(TAG, "Send M10 response status is not 200 ok, status code is {}",
                rtspParse.getStatusCode());
            return false;
        }
        return true;
    }

    /**
     * When the header is absent, the negotiated type falls back to the local sink type and the
     * subtype to 0. When it is present, only positive parsed values replace the cloned ones. The
     * final log shows the parsed values, which may be 0 even though the cloned value was kept.
     */
    private void processSinkDeviceType(String strDevType) {
        if (strDevType == null) {
            mNegotiatedParam.setSinkDeviceType(mSourceParam.getSinkDeviceType());
            mNegotiatedParam.setSinkDeviceSubtype(0);
            LogUtils.info(
                    TAG, "The device type is not carried, Sink device type {} subtype {}",
                    mNegotiatedParam.getSinkDeviceType(),
                    mNegotiatedParam.getSinkDeviceSubtype());
            return;
        }
        LogUtils.info(TAG, strDevType);

        int iDeviceType = 0;
        int iDeviceSubType = 0;

        String strParam = RtspParse.getTargetStr(strDevType, "device_type", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strParam)) {
            iDeviceType = RtspParse.parseIntSafe(strParam);
        }
        if (iDeviceType > 0) {
            mNegotiatedParam.setSinkDeviceType(iDeviceType);
        }

        strParam = RtspParse.getTargetStr(strDevType, "subtype", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strParam)) {
            iDeviceSubType = RtspParse.parseIntSafe(strParam);
        }
        if (iDeviceSubType > 0) {
            mNegotiatedParam.setSinkDeviceSubtype(iDeviceSubType);
        }
        LogUtils.info(TAG, "Sink device type {} subtype {}", iDeviceType, iDeviceSubType);
    }

    public boolean sendEventChange(int module, int event, String param) {
        LogUtils.info(TAG, "Send event change, module id {} send event {} parameter {}", module, event, param);
        String strResponse =
            RtspEncap.encapEventChangeRequest(module, event, param, mSourceParam.getVersion(), ++mCurrentSendSeq);
        return mRtspNetManager.sendRtspRequest(strResponse);
    }

    /**
     * The local object is held by reference, while the negotiated one is its clone. If clone
     * returns something other than a ParamInfo, the previous negotiated object, or null on the
     * first call, is kept.
     */
    public void setParameters(ParamInfo info) {
        mSourceParam = info;
        Object obj = info.clone();
        if (!(obj instanceof ParamInfo)) {
            return;
        }
        if (obj instanceof ParamInfo) {
            mNegotiatedParam = (ParamInfo) obj;
        }
    }

    /**
     * Maps the peer's VTP flag case-insensitively: "supportAV" gives 2 and "supported" gives 1.
     * Absence, an unknown value, or no local VTP support gives 0.
     */
    private void processSinkVtp(String strVtp) {
        if (strVtp == null) {
            LogUtils.info(TAG, "Peer not support vtp.");
            mNegotiatedParam.setSupportVtpFlag(0);
            return;
        }
        if (!mSourceParam.isSupportVtp()) {
            LogUtils.error(TAG, "We don't support vtp, reply VTP_NOT_SUPPORT");
            mNegotiatedParam.setSupportVtpFlag(0);
            return;
        }

        if ("supportAV".equalsIgnoreCase(strVtp)) {
            mNegotiatedParam.setSupportVtpFlag(2);
            LogUtils.info(TAG, "Peer support vtp, Negotiated Vtp result is {}",
                mNegotiatedParam.getSupportVtpFlag());
        } else if ("supported".equalsIgnoreCase(strVtp)) {
            mNegotiatedParam.setSupportVtpFlag(1);
            LogUtils.info(TAG, "Peer support vtp for video, result is {}",
                mNegotiatedParam.getSupportVtpFlag());
        } else {
            LogUtils.info(TAG, "Peer carries invalid vtp flag {}", strVtp);
            mNegotiatedParam.setSupportVtpFlag(0);
        }
    }

    /**
     * Each field overrides the cloned value only when valid: codecs above 0, fps from 30 to 60,
     * gop of -1 or from 30 to 600, screen size only when both sides are positive. For example,
     * fps=25 keeps the local fps.
     */
    private void processSinkVideo(String strVideo) {
        LogUtils.info(TAG, "processSinkVideo His_video_formats: {}", strVideo);
        processSinkWidthAndHeight(strVideo);

        String strParam = RtspParse.getTargetStr(strVideo, "codecs", COMMON_SEPARATOR);
        int iCodecs = 0;
        if (!TextUtils.isEmpty(strParam)) {
            iCodecs = RtspParse.parseIntSafe(strParam);
        }
        if (iCodecs > 0) {
            mNegotiatedParam.setVideoCodecs(iCodecs);
        }

        strParam = RtspParse.getTargetStr(strVideo, "fps", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strParam)) {
            int iFps = RtspParse.parseIntSafe(strParam);
            if (iFps >= 30 && iFps <= 60) {
                mNegotiatedParam.setVideoFps(iFps);
            }
        }

        strParam = RtspParse.getTargetStr(strVideo, "gop", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strParam)) {
            int iGop = RtspParse.parseIntSafe(strParam);
            // INVALID_VALUE is accepted here alongside the 30 to 600 range.
            if (iGop == INVALID_VALUE || (iGop >= 30 && iGop <= 600)) {
                mNegotiatedParam.setVideoGop(iGop);
            }
        }

        strParam = RtspParse.getTargetStr(strVideo, "dpi", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strParam)) {
            // DPI is stored without a range check.
            int iDpi = RtspParse.parseIntSafe(strParam);
            mNegotiatedParam.setDisplayDpi(iDpi);
        }

        int iScreenWidth = 0;
        int iScreenHeight = 0;

        String strScrW = RtspParse.getTargetStr(strVideo, "scr-w", COMMON_SEPARATOR);
        String strScrH = RtspParse.getTargetStr(strVideo, "scr-h", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strScrH)) {
            iScreenHeight = RtspParse.parseIntSafe(strScrH);
        }
        if (!TextUtils.isEmpty(strScrW)) {
            iScreenWidth = RtspParse.parseIntSafe(strScrW);
        }
        if (iScreenHeight > 0 && iScreenWidth > 0) {
            mNegotiatedParam.setScreenHeight(iScreenHeight);
            mNegotiatedParam.setScreenWidth(iScreenWidth);
        }

        processSinkBitrate(strVideo);
        LogUtils.info(TAG, "Sink video formats: {}", mNegotiatedParam.toString());
    }

    /**
     * Runs only when local vendor support is on. The flag is set once both lists exist, even if no
     * vendor item matches.
     */
    private void processUibcVendor(String strUibc) {
        if (mSourceParam.isSupportVendor()) {
            String vendorCapList = RtspParse.getTargetStr(strUibc, "vendor_cap_list=", COMMON_SEPARATOR);
            if (TextUtils.isEmpty(vendorCapList)) {
                LogUtils.error(TAG, "Process Uibc, no vendor_cap_list.");
                return;
            }
            if (mSourceParam.getVendorList().isEmpty()) {
                LogUtils.error(TAG, "Process Uibc, local vendor_list is empty.");
                return;
            }
            processUibcDetermine(vendorCapList, LIST_TYPE_VENDOR);
            mNegotiatedParam.setSupportVendor(true);
        }
    }

    /**
     * Items must be separated by exactly ", ", so "a, b,c" yields "a" and "b,c". Each item found
     * in the chosen local list is appended to the matching negotiated list.
     */
    private void processUibcDetermine(String strList, int listType) {
        String[] itemArr = strList.split(", ");
        int index = -1;
        for (int i = 0; i < itemArr.length; i++) {
            if (listType == LIST_TYPE_HIDC) {
                index = mSourceParam.getHidcList().indexOf(itemArr[i]);
            } else if (listType == LIST_TYPE_GENERIC) {
                index = mSourceParam.getGenericList().indexOf(itemArr[i]);
            } else if (listType == LIST_TYPE_VENDOR) {
                index = mSourceParam.getVendorList().indexOf(itemArr[i]);
            } else {
                LogUtils.debug(TAG, "check index");
            }
            LogUtils.info(TAG, "Determine Uibc listType {}, determine str is {}, "
                + "localList index {}", listType, itemArr[i], index);
            if (index != -1) {
                if (listType == LIST_TYPE_HIDC) {
                    mNegotiatedParam.getHidcList().add(itemArr[i]);
                } else if (listType == LIST_TYPE_GENERIC) {
                    mNegotiatedParam.getGenericList().add(itemArr[i]);
                } else if (listType == LIST_TYPE_VENDOR) {
                    mNegotiatedParam.getVendorList().add(itemArr[i]);
                } else {
                    LogUtils.error(TAG, "error listType");
                }
            }
        }
    }

    /**
     * UIBC succeeds only if local UIBC is on, input_category_list names HIDC or GENERIC, and at
     * least one category ends up negotiated. A category the local side supports fails the whole
     * check if its cap list or the local list is empty.
     */
    private boolean processUibc(String strUibc) {
        if (!mSourceParam.isSupportUibc()) {
            LogUtils.error(TAG, "Process Uibc, local not support uibc.");
            return false;
        }
        String inputCatList = RtspParse.getTargetStr(strUibc, "input_category_list=", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(inputCatList)) {
            LogUtils.error(TAG, "Process Uibc, not carry include input_category_list field.");
            return false;
        }
        // Plain substring tests, so any entry that contains HIDC or GENERIC counts.
        if (!inputCatList.contains("HIDC") && !inputCatList.contains("GENERIC")) {
            LogUtils.error(TAG, "Process Uibc, input_category_list not HIDC or GENERIC.");
            return false;
        }

        if (inputCatList.contains("GENERIC") && mSourceParam.isSupportGeneric()) {
            String genericList = RtspParse.getTargetStr(strUibc, "generic_cap_list=", COMMON_SEPARATOR);

            if (TextUtils.isEmpty(genericList)) {
                LogUtils.error(TAG, "Process Uibc, no generic_cap_list.");
                return false;
            }
            if (mSourceParam.getGenericList().isEmpty()) {
                LogUtils.error(TAG, "Process Uibc, local genericList is empty.");
                return false;
            }
            processUibcDetermine(genericList, LIST_TYPE_GENERIC);
            mNegotiatedParam.setSupportGeneric(true);
        }

        if (inputCatList.contains("HIDC") && mSourceParam.isSupportHidc()) {
            String HidcList = RtspParse.getTargetStr(strUibc, "hidc_cap_list=", COMMON_SEPARATOR);
            if (TextUtils.isEmpty(HidcList)) {
                LogUtils.error(TAG, "Process Uibc, no hidc_cap_list.");
                return false;
            }
            if (mSourceParam.getHidcList().isEmpty()) {
                LogUtils.error(TAG, "Process Uibc, local hidcList is empty.");
                return false;
            }
            processUibcDetermine(HidcList, LIST_TYPE_HIDC);
            mNegotiatedParam.setSupportHidc(true);
        }

        // Neither category was negotiated, so UIBC is reported as unsupported and vendor lists are
        // not examined.
        if (!(mNegotiatedParam.isSupportGeneric()) && !(mNegotiatedParam.isSupportHidc())) {
            LogUtils.error(TAG, "Process Uibc, Negotiated result not support generic and not hidc.");
            return false;
        }
        processUibcVendor(strUibc);
        return true;
    }

    private void processNetworkConfig(String strNetCfg) {
        if (strNetCfg == null) {
            LogUtils.error(TAG, "Process network config, not carry his_network_config.");
            return;
        }

        String wifiFreq = RtspParse.getTargetStr(strNetCfg, "wifi_frequency=", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(wifiFreq)) {
            LogUtils.error(TAG, "Process network config, not carry wifi_frequency field.");
            return;
        }
        int iWifiFreq = RtspParse.parseIntSafe(wifiFreq);
        // A frequency that parses to INVALID_VALUE is logged but not stored.
        if (iWifiFreq != INVALID_VALUE) {
            mNegotiatedParam.setWifiFrequency(iWifiFreq);
        }
        LogUtils.info(TAG, "Process network config, sink WiFi frequency: {}", iWifiFreq);
    }

    /**
     * Narrows features to those both sides support. If both sets start as {1, 2, 3} and the sink
     * sends "2, 3, x, 5", then x is skipped and both sets end as {2, 3}. A missing header clears
     * the negotiated set. An empty entry or an empty local set leaves both sets as they are.
     */
    private void processFeatureSet(String strFeature) {
        if (strFeature == null) {
            mNegotiatedParam.getFeatureSet().clear();
            return;
        }

        String featureStr = RtspParse.getTargetStr(strFeature, "input_feature_set=", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(featureStr)) {
            LogUtils.error(TAG, "Process feature set, not carry input_feature_set field.");
            return;
        }

        if (mSourceParam.getFeatureSet().isEmpty()) {
            LogUtils.error(TAG, "Process feature set, local feature is empty.");
            return;
        }

        Set<Integer> sinkFeatureSet = new HashSet<>();
        String[] featureStrArr = featureStr.trim().split(",");
        for (String str : featureStrArr) {
            str = str.trim();
            if (!TextUtils.isEmpty(str)) {
                LogUtils.info(TAG, "Sink feature: {}", str);
                // Entries that are not decimal integers are skipped.
                try {
                    sinkFeatureSet.add(Integer.valueOf(str));
                } catch (NumberFormatException e) {
                    LogUtils.error(TAG, "Process feature set, invalid feature entry {}", str);
                }
            }
        }

        // The negotiated set is narrowed to the sink's features first, and then the local set is
        // narrowed to that result.
        mNegotiatedParam.getFeatureSet().retainAll(sinkFeatureSet);
        mSourceParam.getFeatureSet().retainAll(mNegotiatedParam.getFeatureSet());
    }

    /**
     * Detect the keep-alive feature and set the keep-alive time.
     */
    public void detectKeepAliveFeature() {
        // Called separately from start; the net manager picks the interval.
        mRtspNetManager.setCastKeepAliveInterval();
        LogUtils.info(TAG, "Detect keep alive feature, set cast keep alive interval.");
    }

    @Override
    public void reportEvent(final ReportEvent event) {
        // Events are not reported by this controller.
    }

    /**
     * When the base bitrate lies outside 500000 to 419430400, a valid vbr range replaces it with
     * its rounded midpoint. For example, min 1000000 and max 3000000 give 2000000. The sum is at
     * most 838860800, which fits in an int.
     */
    private void processSinkBitrate(String strVideoParam) {
        int baseBitRate = 0;
        int minBitrate = 0;
        int maxBitrate = 0;

        String strBitrate = RtspParse.getTargetStr(strVideoParam, "bitrate", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strBitrate)) {
            baseBitRate = RtspParse.parseIntSafe(strBitrate);
        }
        String strMin = RtspParse.getTargetStr(strVideoParam, "vbr-min", COMMON_SEPARATOR);
        String strMax = RtspParse.getTargetStr(strVideoParam, "vbr-max", COMMON_SEPARATOR);
        if (!TextUtils.isEmpty(strMin)) {
            minBitrate = RtspParse.parseIntSafe(strMin);
        }
        if (!TextUtils.isEmpty(strMax)) {
            maxBitrate = RtspParse.parseIntSafe(strMax);
        }

        LogUtils.info(TAG, "Sink bitrate first : {} vbr-min {} vbr-max {}", baseBitRate, minBitrate, maxBitrate);

        // when the baseBitRate is invalid
        if (baseBitRate < 500000 || baseBitRate > 419430400) {
            if (minBitrate >= 500000 && maxBitrate <= 419430400 && minBitrate <= maxBitrate) {
                baseBitRate = Math.round((minBitrate + maxBitrate) / (float) AVERAGE_DIVISOR);
                mNegotiatedParam.setVideoBitrate(baseBitRate);
                mNegotiatedParam.setMinVideoBitrate(minBitrate);
                mNegotiatedParam.setMaxVideoBitrate(maxBitrate);
            }
            LogUtils.info(TAG, "Sink bitrate {} vbr-min {} vbr-max {}", baseBitRate, minBitrate, maxBitrate);
            return;
        }

        // A valid base is kept together with its range only if min ≤ base ≤ max within the bounds.
        // With no range (both 0) the base is kept alone; any other range drops all three values.
        if (minBitrate >= 500000 && maxBitrate <= 419430400 && baseBitRate >= minBitrate
                && baseBitRate <= maxBitrate) {
            LogUtils.info(TAG, "Sink vbr-min {} vbr-max {}", minBitrate, maxBitrate);
            mNegotiatedParam.setMinVideoBitrate(minBitrate);
            mNegotiatedParam.setMaxVideoBitrate(maxBitrate);
        } else if (minBitrate == 0 && maxBitrate == 0) {
            LogUtils.info(TAG, "Sink vbr range not setting, vbr-min and"
                + " vbr-max using default value");
        } else {
            LogUtils.error(TAG, "Sink bitrate illegal {} min {} max {}", baseBitRate, minBitrate, maxBitrate);
            return;
        }
        LogUtils.info(TAG, "Sink bitrate1 : {} vbr-min {} vbr-max {}", baseBitRate, minBitrate, maxBitrate);
        mNegotiatedParam.setVideoBitrate(baseBitRate);
    }

    /**
     * Sets the video size only when captureSizeDecider is missing or equals "client" and both
     * dimensions parse as positive. Otherwise the cloned size stays. The decider string is stored
     * as received, even when empty.
     */
    public void processSinkWidthAndHeight(String strVideoParam) {
        boolean isDecideByClient = false;
        int videoWidth = 0;
        int videoHeight = 0;
        String captureSizeDecider = RtspParse.getTargetStr(strVideoParam, "captureSizeDecider", COMMON_SEPARATOR);
        if (TextUtils.isEmpty(captureSizeDecider) || captureSizeDecider.equals("client")) {
            isDecideByClient = true;
        }
        LogUtils.info(TAG, "processSinkVideo captureSizeDecider:{}， isDecideByClient：{}", captureSizeDecider,
            isDecideByClient);
        mNegotiatedParam.setCaptureSizeDecider(captureSizeDecider);
        String strHeight = RtspParse.getTargetStr(strVideoParam, "height", COMMON_SEPARATOR);
        String strWidth = RtspParse.getTargetStr(strVideoParam, "width", null);
        LogUtils.info(TAG, "processSinkVideo strHeight:{}, strWidth:{}", strHeight, strWidth);
        if (!TextUtils.isEmpty(strHeight)) {
            videoHeight = RtspParse.parseIntSafe(strHeight);
        }
        if (!TextUtils.isEmpty(strWidth)) {
            videoWidth = RtspParse.parseIntSafe(strWidth);
        }
        if (videoHeight > 0 && videoWidth > 0 && isDecideByClient) {
            mNegotiatedParam.setVideoHeight(videoHeight);
            mNegotiatedParam.setVideoWidth(videoWidth);
        }
    }


}
