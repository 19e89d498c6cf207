/*
 * Drives the sink side of an RTSP-style negotiation and session over a network manager created in
 * start, which feeds every parsed incoming message back through the RtspListenerInner callbacks
 * onRequest and onResponse. Peer requests (ANNOUNCE, OPTIONS, GET_PARAMETER, SET_PARAMETER) are
 * answered with 200, and their headers are folded into the shared ParamInfo. The negotiated video,
 * bitrate, VTP, UIBC and feature values in that object later feed the SETUP request and the
 * listener callbacks. Each outgoing request takes the next mCurrentSeq value and may record in
 * mWaitRsp which reply it expects, and onResponse reads the next response according to that
 * record. mState goes from stopped to started in start, to established in play, to stopping on a
 * peer TEARDOWN trigger, and back to stopped on an M8 reply or in teardown; setParameters must run
 * before peer messages arrive because nearly every handler reads mParam.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspclient;

import android.text.TextUtils;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;
import com.huawei.hmsauto.castlibrary.common.network.AesNego;
import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspEncap;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspListenerInner;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspParse;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * rtsp client net work communicate controller
 */
public class RtspClientController implements RtspListenerInner {
    private static final String TAG = "RTSP-RtspClientController";

    /**
     * Session state codes: stopped 0, started 1, stopping 2 and established 3; only mState holds
     * them.
     */
    private static final int STATE_ESTABLISHED = 3;

    /**
     * Codes for the single expected reply kept in mWaitRsp; the M-numbered ones match the message
     * they wait for, for example 6 for the SETUP M6 reply.
     */
    private static final int SINK_WAITING_RSP_OPT_M2 = 2;

    private static final int SINK_WAITING_RSP_ANNOUNCE = 10;

    /**
     * Compared with the parsed status code of each reply; anything else counts as a failed reply.
     */
    private static final int STATUS_OK = 200;
    /**
     * Selectors telling determineUibc which ParamInfo list to rebuild: generic 1, HIDC 2, vendor
     * 3.
     */
    private static final int LIST_TYPE_HIDC = 2;
    private static final int LIST_TYPE_GENERIC = 1;

    private static final int LIST_TYPE_VENDOR = 3;
    /**
     * Header keys read by processEventChangeRequest.
     */
    private static final String EVENT = "event";
    private static final String MODULE_ID = "module_id";
    private static final String PARAM = "param";
    private static final int SINK_WAITING_RSP_KA = 11;
    private static final int IDX_ZERO = 0;
    private static final int IDX_ONE = 1;

    /**
     * Status text placed in every 200 reply this class builds.
     */
    private static final String STATUS_OK_STR = "200 OK";
    private static final int SINK_WAITING_RSP_SETUP_M6 = 6;
    private static final int SINK_WAITING_RSP_PLAY_M7 = 7;
    private static final int SINK_WAITING_RSP_TEARDOWN_M8 = 8;
    private static final int SINK_WAITING_RSP_PAUSE_M9 = 9;
    private static final int STATE_STARTED = 1;
    private static final int STATE_STOPPING = 2;
    private static final int STATE_STOPPED = 0;
    private static final int SINK_WAITING_RSP_NONE = 0;
    /**
     * The value the code treats as a failed or missing number, both for parseIntSafe results and
     * for ports returned by the listener.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Initial capacity of the map built by parseParameter.
     */
    private static final int DEFAULT_LENGTH = 16;
    /**
     * Created anew by each start call and null before it, so start must run before any message is
     * sent.
     */
    protected RtspClientNetManager mRtspClientNetManager = null;
    protected RtspListener mRtspListener;
    /**
     * Every sender increments this before encapsulating, so the first request after construction
     * carries 1.
     */
    protected int mCurrentSeq;
    /**
     * One slot only: a later send replaces the expectation, and onResponse routes the next reply
     * by whatever is stored here.
     */
    protected int mWaitRsp;
    protected int mState;
    /**
     * Negotiated video size; -1 until processVideoInfo parses it, and -1 in either one makes
     * processVideoInfo fall back to the local screen size.
     */
    protected int mVideoWidth;
    protected int mVideoHeight;
    /**
     * Negotiated codec and frame rate, starting at 0 and 30 from the constructor; both go into the
     * MediaFormats built for VTP and for the SETUP reply.
     */
    protected int mVideoCodecType;
    protected int mVideoCodecFps;
    protected String mLocalIp;
    /**
     * Supplied by setParameters and changed in place by the handlers; the same object is passed to
     * the listener in play, setup and both VTP starts.
     */
    protected ParamInfo mParam;
    /**
     * Diagnostic counters printed by debug: SendErr counts failed sends, RevCnt counts peer
     * triggers, recv counts replies per expected type, SentCnt counts requests issued and
     * RespErrCnt counts non-200 replies.
     */
    protected int pauseM9SendErrCnt;
    protected int tearDownM8SendErrCnt;
    protected int playM7SendErrCnt;
    protected int playRevCnt;
    protected int tearDownRevCnt;
    protected int pauseRevCnt;
    protected int recvM2Opt;
    protected int recvM6Setup;
    protected int recvM7Play;
    protected int recvM8Teardown;
    protected int recvM9Pause;
    protected int recvAnnounce;
    protected int recvRspKa;
    protected int setupM6SentCnt;
    protected int setupM6RespErrCnt;
    protected int pauseM9RespErrCnt;
    protected int tearDownM8RespErrCnt;
    /**
     * The last response handed to onResponse, kept so sendRemoteFinish can build its 200 reply
     * from it.
     */
    private RtspParse mResponse;
    /**
     * Sequence number of the latest keep-alive request, logged when its reply arrives.
     */
    private int mCurrenHeartbeatCseq;
    /**
     * URL placed in M6, M7, M8, M9, M11 and event-change requests; the constructor sets it to an
     * empty string.
     */
    private String mPresentationUrl;
    /**
     * Gates the ANNOUNCE sent from onPeerReady; only the constructor assigns it.
     */
    private boolean isTestNeg;
    private int optionM2SentCnt;
    private int playM7SentCnt;
    private int tearDownM8SentCnt;
    private int pauseM9SentCnt;
    private int optionM2RespErrCnt;
    private int playM7RespErrCnt;

    /**
     * rtsp client net work communicate controller
     *
     * @param rtspListener rtsp服务端、客户端的监听者
     */
    public RtspClientController(RtspListener rtspListener) {
        // Every counter starts at zero and the video fields at unknown size, codec 0 and 30 fps;
        // no network work happens until start.
        mCurrenHeartbeatCseq = 0;
        mPresentationUrl = "";
        mVideoWidth = -1;
        mVideoHeight = -1;
        mVideoCodecType = 0;
        mVideoCodecFps = 30;
        isTestNeg = true;
        setupM6SentCnt = 0;
        playM7SentCnt = 0;
        optionM2SentCnt = 0;
        tearDownM8SentCnt = 0;
        pauseM9SentCnt = 0;
        optionM2RespErrCnt = 0;
        setupM6RespErrCnt = 0;
        playM7RespErrCnt = 0;
        pauseM9RespErrCnt = 0;
        tearDownM8RespErrCnt = 0;
        pauseM9SendErrCnt = 0;
        tearDownM8SendErrCnt = 0;
        playM7SendErrCnt = 0;
        playRevCnt = 0;
        tearDownRevCnt = 0;
        pauseRevCnt = 0;
        recvM2Opt = 0;
        recvM6Setup = 0;
        recvM7Play = 0;
        recvM8Teardown = 0;
        recvM9Pause = 0;
        recvAnnounce = 0;
        recvRspKa = 0;

        // This listener receives every negotiation result, media command and error this controller
        // raises.
        mRtspListener = rtspListener;
        mWaitRsp = SINK_WAITING_RSP_NONE;
        mState = STATE_STOPPED;
        mCurrentSeq = 0;
    }

    /**
     * 非法请求上报
     *
     * @param rtspResponse rtsp解析对象
     * @param hiEvent 上报事件
     */
    private static void reportRequestError(RtspParse rtspResponse, HiEvent hiEvent) {
        // Tags the event with a connect code and a sub-code, and adds the offending request's
        // first line as scene info before reporting it.
        hiEvent.putInt("PROJECTION_CONNECT", 8)
                .putInt("SUB_ERROR_CODE", 102)
                .putString("SCENE_INFO", rtspResponse.getFirstLine());
        HiView.report(hiEvent);
    }

    /**
     * 视频vtp端口无效时上报
     *
     * @param hiEvent 上报事件
     */
    static void reportVtpPortFailed(HiEvent hiEvent) {
        // Same connect code as the request-error report but its own sub-code; startVtpServer calls
        // this when the video VTP start returns -1.
        hiEvent.putInt("PROJECTION_CONNECT", 8)
                .putInt("SUB_ERROR_CODE", 200);
        HiView.report(hiEvent);
    }

    /**
     * 音频vtp服务启动失败时上报
     *
     * @param hiEvent 上报事件
     */
    static void reportVtpServerFailed(HiEvent hiEvent) {
        // Called when the audio VTP start in startVtpServer returns -1; it differs from the port
        // report only in its sub-code.
        hiEvent.putInt("PROJECTION_CONNECT", 8)
                .putInt("SUB_ERROR_CODE", 201);
        HiView.report(hiEvent);
    }

    /**
     * 上报不支持的vtp版本
     *
     * @param hiEvent 上报事件
     */
    static void reportVtpProfileUnsupported(HiEvent hiEvent) {
        // processSinkVtp calls this in its fallback branch, when his_vtp holds an unrecognised
        // value.
        hiEvent.putBool("REMOTE_SUPPORT_VTP_PROFILE", false);
        HiView.report(hiEvent);
    }

    /**
     * 上报支持的vtp版本
     *
     * @param hiEvent 上报事件
     */
    static void reportVtpProfileSupported(HiEvent hiEvent) {
        // Called only when his_vtp equals supported; the supportAV branch does not report.
        hiEvent.putBool("REMOTE_SUPPORT_VTP_PROFILE", true);
        HiView.report(hiEvent);
    }

    /**
     * 上报远端断开事件
     *
     * @param hiEvent 上报事件
     */
    static void reportProjectionDisconnect(HiEvent hiEvent) {
        // Sent from processSetParameterM5 when the peer triggers TEARDOWN.
        hiEvent.putInt("PROJECTION_DISCONNECT", 4);
        HiView.report(hiEvent);
    }

    /**
     * determine UIBC according to the requesting end
     *
     * @param hisUibcCapabilityStr uibc string related to the negotiation partner
     * @param typeList 支持的类型列表
     */
    private void determineUibc(String hisUibcCapabilityStr, int typeList) {
        // The chosen local list is emptied and refilled with the peer's entries, so the result is
        // the peer's list, not a merge; an unknown type only logs. Example: "Keyboard, Mouse" with
        // the generic type leaves the generic list as [Keyboard, Mouse].
        if (typeList == LIST_TYPE_HIDC) {
            mParam.getHidcList().clear();
        } else if (typeList == LIST_TYPE_GENERIC) {
            mParam.getGenericList().clear();
        } else if (typeList == LIST_TYPE_VENDOR) {
            mParam.getVendorList().clear();
        } else {
            LogUtils.error(TAG, "clear list, list type is {}", typeList);
        }
        // Splits on a comma followed by a space exactly, so "a,b" stays a single entry.
        String[] capabilityArray = hisUibcCapabilityStr.split(", ");
        for (int i = 0; i < capabilityArray.length; i++) {
            if (typeList == LIST_TYPE_HIDC) {
                mParam.getHidcList().add(capabilityArray[i]);
            } else if (typeList == LIST_TYPE_GENERIC) {
                mParam.getGenericList().add(capabilityArray[i]);
            } else if (typeList == LIST_TYPE_VENDOR) {
                mParam.getVendorList().add(capabilityArray[i]);
            } else {
                LogUtils.error(TAG, "split string, list type is {}", typeList);
            }
        }
    }

    /**
     * Returns the text after the first occurrence of searchString up to the next ';', or an empty
     * string when the key is missing, nothing follows it, or no ';' ends it. Example:
     * ("encrypt_list=a,b;x=1;", "encrypt_list=") gives "a,b", while "encrypt_list=a,b" with no ';'
     * gives "".
     */
    private String getSpecificStr(String givenStr, String searchString) {
        // take the value between searchString and the next ';'.
        int index = givenStr.indexOf(searchString);
        if (index == -1) {
            LogUtils.info(TAG, "GetSpecificStr, Peer not have {}", searchString);
            return "";
        }
        String subEncryptList = givenStr.substring(index + searchString.length());
        if (subEncryptList.length() == 0) {
            LogUtils.info(TAG, "GetSpecificStr, Peer have wrong format.");
            return "";
        }
        int subIndex = subEncryptList.indexOf(";");
        if (subIndex == -1) {
            LogUtils.info(TAG, "GetSpecificStr, Peer not have end flag.");
            return "";
        }
        String returnStr = subEncryptList.substring(0, subIndex);
        // An empty value between the key and ';' is returned as is; callers test isEmpty, so they
        // treat it the same as an absent key.
        if (returnStr.length() == 0) {
            LogUtils.info(TAG, "GetSpecificStr, Peer have wrong {}", searchString);
            return returnStr;
        }
        LogUtils.info(TAG, "GetSpecificStr is {}", returnStr);
        return returnStr;
    }

    /**
     * Turns "width 1920; height 1080;" into {width=1920, height=1080}: each ';'-separated item is
     * trimmed and split at its first space into a key and a trimmed remainder. Items without a
     * space are logged and skipped, and a repeated key keeps its last value.
     */
    private HashMap<String, String> parseParameter(String parameterStr) {
        HashMap<String, String> hashMap;
        hashMap = new HashMap<>(DEFAULT_LENGTH);
        // String.split drops trailing empty strings, so a final ';' adds no item; empty items
        // inside the string are skipped below.
        String[] parameterArray = parameterStr.trim().split(";");
        for (String parameter : parameterArray) {
            if (parameter == null || parameter.length() == 0) {
                LogUtils.info(TAG, "parameterStr has empty string {}", parameterStr);
                continue;
            }
            parameter = parameter.trim();
            if (!parameter.contains(" ")) {
                LogUtils.error(TAG,
                        "parameter is wrong format, parameter is{} , full parameter string is{} continue to parse "
                                + "other parameters",
                        parameter, parameterStr);
                continue;
            }
            // The key is the text before the first space and the value is everything after it, so
            // "codecs 1 2" maps codecs to "1 2".
            hashMap.put(parameter.substring(IDX_ZERO, parameter.indexOf(" ")).trim(),
                    parameter.substring(parameter.indexOf(" ")).trim());
        }
        return hashMap;
    }

    /**
     * Writes both remote-control settings taken from the SETUP reply's transport into mParam; a
     * null transport leaves mParam untouched.
     */
    private void parseRcConfig(String transport) {
        if (transport == null) {
            LogUtils.error(TAG, "transport is null");
            return;
        }
        int rcVersion = parseRcVersion(transport);
        boolean rcEncrypt = parseRcEncrypt(transport);
        mParam.setRcVersion(rcVersion);
        mParam.setSupportRcEncrypt(rcEncrypt);
    }

    private boolean parseRcEncrypt(String transport) {
        boolean rcEncrypt = false;
        if (transport == null) {
            LogUtils.error(TAG, "transport is null");
            return rcEncrypt;
        }
        // Example: "...;remotectl_encrypt=1;..." yields true; a missing key, a value other than 1,
        // or an unparsable value yields false.
        String[] rcEncryptTemp = transport.split("remotectl_encrypt=");
        if (rcEncryptTemp.length > 1) {
            String[] rcEncrypts = rcEncryptTemp[1].split(";");
            if (rcEncrypts.length > 0 && RtspParse.parseIntSafe(rcEncrypts[IDX_ZERO]) == 1) {
                rcEncrypt = true;
            }
        }
        LogUtils.info(TAG, "get rcEncrypt: {}", rcEncrypt);
        return rcEncrypt;
    }

    private int parseRcVersion(String transport) {
        int rcVersion = 0;
        if (transport == null) {
            LogUtils.error(TAG, "transport is null");
            return rcVersion;
        }
        // Example: "remotectl_version=2;" gives 2; a missing key gives 0, and Math.max lifts a
        // negative or failed parse to 0, so the result is never negative.
        String[] rcVersionTemp = transport.split("remotectl_version=");
        if (rcVersionTemp.length > 1) {
            String[] rcVersions = rcVersionTemp[1].split(";");
            if (rcVersions.length > 0) {
                rcVersion = Math.max(RtspParse.parseIntSafe(rcVersions[IDX_ZERO]), IDX_ZERO);
            }
        }
        LogUtils.info(TAG, "get rcVersion: {}", rcVersion);
        return rcVersion;
    }

    /**
     * Handles the peer's ANNOUNCE: picks an algorithm from its encrypt_list, hands it to the
     * network manager and then answers 200. Each failure path calls notifyError here and returns
     * false, and onRequest then reports the failed request as well.
     */
    private boolean processAnnounce(RtspParse rtspResponse) {
        HashMap<String, String> header = rtspResponse.getHeader();
        String encryptDescription = header.get("encrypt_description");
        if (encryptDescription == null) {
            LogUtils.error(TAG, "processAnnounce No encrypt_description.");
            mRtspListener.notifyError();
            return false;
        }
        String encryptStr = getSpecificStr(encryptDescription, "encrypt_list=");
        if (encryptStr.isEmpty()) {
            LogUtils.error(TAG, "processAnnounce GetEncryptStr fail.");
            mRtspListener.notifyError();
            return false;
        }
        // A 0 from getEncryptMatch is treated as no usable algorithm.
        mParam.setNegAlgId(AesNego.getEncryptMatch(encryptStr));
        if (mParam.getNegAlgId() == 0) {
            LogUtils.error(TAG, "processAnnounce getAlgId fail.");
            mRtspListener.notifyError();
            return false;
        }
        // The algorithm is set on the network manager before the reply goes out.
        mRtspClientNetManager.setNegAlgorithmId(mParam.getNegAlgId());
        LogUtils.info(TAG, "AuthNeg: We rcv encrypt str{} get version{}", encryptStr, AesNego.getVersion());

        // The ignore-encryption flag is raised only around this one send and cleared right after,
        // so later messages take the manager's normal path.
        mRtspClientNetManager.setIsIgnoreEncryption(true);
        String announceResponse = RtspEncap.encapCommonResponse(rtspResponse, STATUS_OK_STR);
        LogUtils.debug(TAG, "Rtsp-print, send ANNOUNCE response: {}", System.lineSeparator() + announceResponse);
        mRtspClientNetManager.sendRtspRequest(announceResponse);
        mRtspClientNetManager.setIsIgnoreEncryption(false);
        return true;
    }

    /**
     * Forwards a peer event change only when module_id, event and param are all present and
     * neither number equals -1; otherwise the request is dropped after logging. Example: module_id
     * 2, event 5, param "x" calls notifyEventChange(2, 5, "x"). No reply is sent here because
     * processSetParameterRequest already answered.
     */
    private void processEventChangeRequest(RtspParse rtspParse) {
        LogUtils.info(TAG, "receive event change data request.");
        int audioModle = INVALID_VALUE;
        int sendEvent = INVALID_VALUE;
        String param = null;
        HashMap<String, String> header = rtspParse.getHeader();
        if (header.containsKey(MODULE_ID)) {
            audioModle = RtspParse.parseIntSafe(header.get(MODULE_ID));
        }
        if (header.containsKey(EVENT)) {
            sendEvent = RtspParse.parseIntSafe(header.get(EVENT));
        }
        if (header.containsKey(PARAM)) {
            param = header.get(PARAM);
        }
        LogUtils.info(TAG, "receive event change request is {} " + "module{} send event{} param{}",
                rtspParse.getHeader(), audioModle, sendEvent, param);
        if (audioModle != INVALID_VALUE && sendEvent != INVALID_VALUE && param != null) {
            mRtspListener.notifyEventChange(audioModle, sendEvent, param);
        }
    }

    /**
     * Rebuilds the negotiated feature set from his_feature; the set is cleared first, so a missing
     * his_feature or input_feature_set leaves it empty. Example: "input_feature_set=1, 4, 9;"
     * gives {1, 4, 9}; non-numeric entries are logged and skipped, and repeats collapse because
     * the collection is a Set.
     */
    private void processFeatureSet(RtspParse rtspResponse) {
        mParam.getFeatureSet().clear();
        HashMap<String, String> header = rtspResponse.getHeader();
        String hisFeatureValue = header.get("his_feature");
        if (hisFeatureValue == null) {
            LogUtils.error(TAG, "processFeatureSet, not include his_feature.");
            return;
        }
        // get the string about input_feature_set=.
        String hisFeatureSetStr = getSpecificStr(hisFeatureValue, "input_feature_set=");
        if (hisFeatureSetStr.isEmpty()) {
            LogUtils.error(TAG, "processFeatureSet, not include input_feature_set.");
            return;
        }
        // Entries separated by anything other than a comma and a space stay joined, fail
        // Integer.valueOf and are dropped; "1,4" is lost whole.
        String[] featureArray = hisFeatureSetStr.trim().split(", ");
        for (String featureValue : featureArray) {
            if (featureValue != null && featureValue.length() > 0) {
                LogUtils.info(TAG, "FeatureSet is {}", featureValue);
                try {
                    mParam.getFeatureSet().add(Integer.valueOf(featureValue));
                } catch (NumberFormatException e) {
                    LogUtils.error(TAG, "processFeatureSet, invalid feature value {}", featureValue);
                }
            }
        }
    }

    /**
     * Answers the M3 capability query with 200 and the local parameters encoded from mParam; it
     * returns true whatever the send result.
     */
    private boolean processGetParameterRequest(RtspParse rtspResponse) {
        String getParameterResponse = RtspEncap.encapGetParameterResponse(rtspResponse, STATUS_OK_STR, true, mParam);
        LogUtils.debug(TAG, "Rtsp-print, send GET_PARAMETER M3 response: {}",
                System.lineSeparator() + getParameterResponse);
        mRtspClientNetManager.sendRtspRequest(getParameterResponse);
        return true;
    }

    /**
     * Reads vtp_port from the SETUP trigger's transport header; returns -1 when the header or the
     * key is missing, otherwise the parsed value, which the code treats as invalid when it is -1.
     * startVideoVtp receives the value as is.
     */
    private int processGetPort(RtspParse rtspResponse) {
        HashMap<String, String> header = rtspResponse.getHeader();
        String transportValue = header.get("transport");
        if (TextUtils.isEmpty(transportValue)) {
            LogUtils.error(TAG, "Process setup request, not carry transport field.");
            return -1;
        }
        String sourcePort = RtspParse.getTargetStr(transportValue, "vtp_port=", null);
        if (TextUtils.isEmpty(sourcePort)) {
            LogUtils.error(TAG, "Get vtp port str is null.");
            return -1;
        }
        int port = RtspParse.parseIntSafe(sourcePort);
        if (port == -1) {
            LogUtils.info(TAG, "Get vtp port is invalid.");
        }
        return port;
    }

    /**
     * Only a 200 stops the keep-alive timeout; any other status leaves the timeout running, and
     * onResponse fails.
     */
    private boolean processKeepAliveResponse(RtspParse rtspResponse) {
        if (rtspResponse.getStatusCode() != STATUS_OK) {
            LogUtils.error(TAG, "sendM10 response status is not 200 ok, status code is {}",
                    rtspResponse.getStatusCode());
            return false;
        }
        mRtspClientNetManager.stopKeepAliveTimeout();
        LogUtils.info(TAG, "process keep alive response, seq : {}", mCurrenHeartbeatCseq);
        return true;
    }

    /**
     * Counts a non-200 OPTIONS reply; a 200 needs no further handling.
     */
    private boolean processM2Response(RtspParse rtspResponse) {
        if (rtspResponse.getStatusCode() != STATUS_OK) {
            optionM2RespErrCnt++;
            return false;
        }
        return true;
    }

    /**
     * Replies to the peer's OPTIONS M1 with the methods this side accepts, its Public line
     * carrying the version from mParam, then sends its own OPTIONS M2 at once, so the M2 wait is
     * recorded before the peer can answer.
     */
    private boolean processOptionRequest(RtspParse rtspResponse) {
        // send m1 option response
        String optionResponse = RtspEncap.encapSinkOptionResponse(rtspResponse, STATUS_OK_STR,
                "Public: carlink" + mParam.getVersion() + ", GET_PARAMETER, SET_PARAMETER", null);
        LogUtils.debug(TAG, "Rtsp-print, send OPTIONS M1 response: {}", System.lineSeparator() + optionResponse);
        mRtspClientNetManager.sendRtspRequest(optionResponse);

        // send M2 option request
        sendM2Option();

        return true;
    }

    /**
     * Counts a non-200 PAUSE reply; a 200 needs no further action.
     */
    private boolean processPauseM9Response(RtspParse rtspResponse) {
        if (rtspResponse.getStatusCode() != STATUS_OK) {
            pauseM9RespErrCnt++;
            return false;
        }
        return true;
    }

    /**
     * Counts a non-200 PLAY reply; a 200 needs no further action.
     */
    private boolean processPlayM7Response(RtspParse rtspResponse) {
        if (rtspResponse.getStatusCode() != STATUS_OK) {
            playM7RespErrCnt++;
            return false;
        }
        return true;
    }

    /**
     * Matches the trigger by substring in the order SETUP, PLAY, TEARDOWN, PAUSE,
     * SEND_EVENT_CHANGE, so the first match wins; an unrecognised trigger is logged but still
     * returns true. Only a failed VTP start makes this return false.
     */
    private boolean processSetParameterM5(RtspParse rtspResponse, String triggerMethodValue) {
        LogUtils.info(TAG, "processSetParameterM5.");
        if (triggerMethodValue.contains("SETUP")) {
            LogUtils.info(TAG, "receive source setup request");
            if (!startVtpServer(rtspResponse)) {
                return false;
            }
        } else if (triggerMethodValue.contains("PLAY")) {
            LogUtils.info(TAG, "receive play request, playReqCnt ={} ", ++playRevCnt);

            // Hands the listener mParam as negotiated so far, with -1 as the start time.
            mRtspListener.play(mParam, -1);
        } else if (triggerMethodValue.contains("TEARDOWN")) {
            // The state becomes stopping, not stopped, so onResponse still accepts replies
            // afterwards.
            mState = STATE_STOPPING;
            tearDownRevCnt++;

            mRtspListener.tearDown();
            mRtspListener.reportEvent(new ReportEvent(2));
            // The disconnect is reported only if AnalysisData returns an event for this id.
            AnalysisData.getHiEvent(953720402)
                    .ifPresent(RtspClientController::reportProjectionDisconnect);
        } else if (triggerMethodValue.contains("PAUSE")) {
            LogUtils.info(TAG, "receive pause request");
            pauseRevCnt++;
            mRtspListener.pause();
        } else if (triggerMethodValue.contains("SEND_EVENT_CHANGE")) {
            processEventChangeRequest(rtspResponse);
        } else {
            LogUtils.error(TAG, "receive unrecognized request {}", triggerMethodValue);
        }
        return true;
    }

    /**
     * Replies 200 before examining anything, so the peer gets 200 even when a trigger then fails.
     * A message with his_trigger_method is handled only as a trigger; otherwise it is the
     * capability result, applied in the order version, video formats, features, VTP, UIBC.
     */
    private boolean processSetParameterRequest(RtspParse rtspResponse) {
        LogUtils.info(TAG, "processSetParameterRequest.");

        // reply MENTHOD SET_PARAMETER with 200
        String setParamResponse = RtspEncap.encapCommonResponse(rtspResponse, STATUS_OK_STR);
        LogUtils.debug(TAG, "Rtsp-print, send SET_PARAMETER response: {}",
                System.lineSeparator() + setParamResponse);
        mRtspClientNetManager.sendRtspRequest(setParamResponse);

        HashMap<String, String> header = rtspResponse.getHeader();
        String triggerMethodValue = header.get("his_trigger_method");
        if (triggerMethodValue != null) {
            LogUtils.info(TAG, "receive SET_PARAMETER request, trigger method is: {}", triggerMethodValue);
            return processSetParameterM5(rtspResponse, triggerMethodValue);
        }
        if (header.containsKey("his_version")) {
            // This version is used afterwards in the OPTIONS Public line and in keep-alive
            // requests.
            mParam.setVersion(RtspParse.parseDoubleSafe(header.get("his_version")));
            double sourceVersion = mParam.getVersion();
            LogUtils.info(TAG, "Source CarLink version is{} ", sourceVersion);
        }
        if (header.containsKey("his_video_formats")) {
            processVideoInfo(rtspResponse);
        }
        processFeatureSet(rtspResponse);
        if (header.containsKey("his_vtp")) {
            processSinkVtp(rtspResponse);
        } else {
            // Without his_vtp, the VTP flag is set to 0.
            mParam.setSupportVtpFlag(0);
        }
        // A UIBC mismatch is not fatal: UIBC capability is cleared and the SET_PARAMETER still
        // succeeds.
        if (!processUibc(rtspResponse)) {
            LogUtils.error(TAG, "Error in processUibc.");
            mParam.clearUibcCapability();
            return true;
        }
        LogUtils.debug(TAG, "processUibc result negotiation uibc {}", mParam.uibcCapabilityToString());
        return true;
    }

    /**
     * Accepts a 200 SETUP reply, reads ports from its transport header and passes them to the
     * listener. Example: "RTP/AVP;server_port=5000;remotectl_port=6000;rtcp_port=5001" gives
     * server 5000, remote control 6000 and RTCP 5001; a missing key leaves that port at 0.
     */
    private boolean processSetupM6Response(RtspParse rtspResponse) {
        if (rtspResponse.getStatusCode() != STATUS_OK) {
            // failed
            setupM6RespErrCnt++;
            return false;
        }
        HashMap<String, String> header = rtspResponse.getHeader();
        String sessionId = header.get("session");
        // A missing session is only logged; setup goes on.
        if (sessionId == null) {
            LogUtils.error(TAG, "session is null");
        }
        String transport = header.get("transport");
        // Without transport there are no ports, so the reply fails, but setupM6RespErrCnt is not
        // incremented.
        if (transport == null) {
            return false;
        }

        // After split, element 1 is the text following the first occurrence of the key, and the
        // ';' split then keeps the value up to the next separator.
        String[] serverPortTemp = transport.split("server_port=");
        int serverPort = 0;
        if (serverPortTemp.length > 1) {
            String[] serverPorts = serverPortTemp[1].split(";");
            if (serverPorts.length > 0) {
                serverPort = RtspParse.parseIntSafe(serverPorts[IDX_ZERO]);
            }
        }

        // remotectl_port is cut at ';' like the other ports.
        String[] remoteCtlTemp = transport.split("remotectl_port=");
        int mRcPort = 0;
        if (remoteCtlTemp.length > 1) {
            String[] rcPorts = remoteCtlTemp[1].split(";");
            if (rcPorts.length > 0) {
                mRcPort = RtspParse.parseIntSafe(rcPorts[IDX_ZERO]);
            }
        }

        String[] rtcpPortTemp = transport.split("rtcp_port=");
        int rtcpPort = 0;
        if (rtcpPortTemp.length > 1) {
            String[] rtcpPorts = rtcpPortTemp[1].split(";");
            if (rtcpPorts.length > 0) {
                rtcpPort = RtspParse.parseIntSafe(rtcpPorts[IDX_ZERO]);
            }
        }
        parseRcConfig(transport);
        // Built from the values processVideoInfo negotiated, or from the constructor defaults if
        // no video formats arrived.
        MediaFormats format = new MediaFormats(mVideoWidth, mVideoHeight, mVideoCodecType, mVideoCodecFps);
        mParam.setMediaFormats(format);
        mParam.setRtcpPort(rtcpPort);
        // success
        mRtspListener.setup(mParam, serverPort, mRcPort);

        return true;
    }

    /**
     * Reads bitrate limits from the map parsed out of his_video_formats, not from the RTSP header,
     * and needs all three keys or nothing changes. The bitrate must lie within 500000 to
     * 419430400. Example: bitrate 8000000 with vbr-min 4000000 and vbr-max 12000000 sets all three
     * values.
     */
    private void processSinkBitrate(HashMap<String, String> header) {
        if (!(header.containsKey("bitrate") && header.containsKey("vbr-max")
                && header.containsKey("vbr-min"))) {
            LogUtils.info(TAG, "processSinkBitrate, bitrate is not included, using default value.");
            // 无码率包含，继续协商，使用本端默认值
            return;
        }
        int bitratePeer = RtspParse.parseIntSafe(header.get("bitrate"));
        int vbrMinPeer = RtspParse.parseIntSafe(header.get("vbr-min"));
        int vbrMaxPeer = RtspParse.parseIntSafe(header.get("vbr-max"));

        if (bitratePeer < 500000 || bitratePeer > 419430400) {
            // Peer device had set invalid bitrate, continue using default value.
            LogUtils.info(TAG, "Peer device use invalid bitrate: {}", bitratePeer);
            return;
        }
        // A bad VBR range returns without setting the bitrate, unless both bounds are 0; that case
        // keeps the default range but still applies the bitrate. Example: bitrate 8000000 with min
        // 0 and max 0 sets only the bitrate, while min 100000 with max 0 sets nothing.
        if (vbrMinPeer < 500000 || vbrMaxPeer > 419430400
                || bitratePeer < vbrMinPeer || bitratePeer > vbrMaxPeer) {
            if (vbrMinPeer != 0 || vbrMaxPeer != 0) {
                LogUtils.error(TAG, "Bitrate illegal:{}  min:{} max:{}", bitratePeer, vbrMinPeer, vbrMaxPeer);
                return;
            }
            LogUtils.info(TAG, "Vbr range not setting,vbr-min and vbr-max using default value");
        } else {
            LogUtils.info(TAG, "Negotiated vbr-min {} vbr-max {}", vbrMinPeer, vbrMaxPeer);
            mParam.setMinVideoBitrate(vbrMinPeer);
            mParam.setMaxVideoBitrate(vbrMaxPeer);
        }

        mParam.setVideoBitrate(bitratePeer);

        LogUtils.info(TAG, "Negotiated bitrate: {} vbr-min: {} vbr-max: {}", bitratePeer, vbrMinPeer, vbrMaxPeer);
    }

    /**
     * Maps his_vtp case-insensitively: supported to flag 1 (video), supportAV to 2 (video and
     * audio), anything else to 0; startVtpServer starts the audio server only for flag 2.
     */
    private void processSinkVtp(RtspParse mResponse) {
        HashMap<String, String> header = mResponse.getHeader();
        String vtpSupported = header.get("his_vtp");
        // processSetParameterRequest calls this only when his_vtp is present, so this branch is
        // reached only through a null header value.
        if (vtpSupported == null) {
            // Note: Negotiated result not support vtp.
            LogUtils.info(TAG, "Negotiated result not support vtp.");
            mParam.setSupportVtpFlag(0);
        } else if ("supported".equalsIgnoreCase(vtpSupported)) {
            mParam.setSupportVtpFlag(1);
            // Note: Negotiated result support vtp
            AnalysisData.getHiEvent(953720102)
                    .ifPresent(RtspClientController::reportVtpProfileSupported);
            LogUtils.debug(TAG, "Negotiated result support vtp for video {}", mParam.getSupportVtpFlag());
        } else if ("supportAV".equalsIgnoreCase(vtpSupported)) {
            mParam.setSupportVtpFlag(2);
            LogUtils.debug(TAG, "Negotiated result support vtp for video and audio {}", mParam.getSupportVtpFlag());
        } else {
            AnalysisData.getHiEvent(953720102)
                    .ifPresent(RtspClientController::reportVtpProfileUnsupported);
            LogUtils.info(TAG, "Negotiated result carries invalid vtp flag {}", vtpSupported);
            mParam.setSupportVtpFlag(0);
        }
    }

    /**
     * Only a 200 reply marks the session stopped and notifies the listener; a failed reply is only
     * counted.
     */
    private boolean processTearDownM8Response(RtspParse rtspResponse) {
        if (rtspResponse.getStatusCode() != STATUS_OK) {
            // failed
            tearDownM8RespErrCnt++;
            return false;
        }

        mState = STATE_STOPPED;
        mRtspListener.tearDown();
        return true;
    }

    /**
     * Returns true when the peer sends no UIBC field and false on any mismatch, leaving the caller
     * to clear UIBC. The category list must name HIDC or GENERIC. For each named category the
     * local side supports, there must be a peer cap list and a non-empty local list, and the local
     * list is then replaced by the peer's. A vendor list is optional and adopted when present.
     */
    private boolean processUibc(RtspParse rtspResponse) {
        HashMap<String, String> header = rtspResponse.getHeader();
        String hisUibcCapabilityStr = header.get("his_uibc_capability");
        if (hisUibcCapabilityStr == null) {
            // Negotiated result not carries his_uibc_capability field.
            LogUtils.warn(TAG, "not find his_uibc_capability.");
            return true;
        }
        if (!mParam.isSupportUibc()) {
            // uibc not supported by local.
            LogUtils.warn(TAG, "processUibc, local not support uibc.");
            return false;
        }
        // get the string about input_category_list=.
        String inputCategoryList = getSpecificStr(hisUibcCapabilityStr, "input_category_list=");
        if (inputCategoryList.isEmpty()) {
            LogUtils.error(TAG, "processUibc, not include input_category_list.");
            return false;
        }
        if (!inputCategoryList.contains("HIDC")
                && !inputCategoryList.contains("GENERIC")) {
            LogUtils.error(TAG, "processUibc, input_category_list not HIDC or GENERIC.");
            return false;
        }
        // GENERIC is handled before HIDC, so a generic failure returns before the HIDC list is
        // touched.
        if (inputCategoryList.contains("GENERIC") && mParam.isSupportGeneric()) {
            // get the string about generic_cap_list=.
            String genericCapList = getSpecificStr(hisUibcCapabilityStr, "generic_cap_list=");
            if (genericCapList.isEmpty()) {
                LogUtils.error(TAG, "processUibc, no generic_cap_list.");
                return false;
            }
            if (mParam.getGenericList().isEmpty()) {
                LogUtils.error(TAG, "processUibc, local get generic list is empty.");
                return false;
            }
            determineUibc(genericCapList, LIST_TYPE_GENERIC);
        }
        if (inputCategoryList.contains("HIDC") && mParam.isSupportHidc()) {
            // get the string about hidc_cap_list=.
            String hidcCapList = getSpecificStr(hisUibcCapabilityStr, "hidc_cap_list=");
            if (hidcCapList.isEmpty()) {
                LogUtils.error(TAG, "processUibc, no hidc_cap_list.");
                return false;
            }
            if (mParam.getHidcList().isEmpty()) {
                LogUtils.error(TAG, "processUibc, local hidcList is empty.");
                return false;
            }
            determineUibc(hidcCapList, LIST_TYPE_HIDC);
        }
        String vendorCapList = getSpecificStr(hisUibcCapabilityStr, "vendor_cap_list=");
        if (!vendorCapList.isEmpty()) {
            determineUibc(vendorCapList, LIST_TYPE_VENDOR);
        }
        return true;
    }

    /**
     * Reads width, height, codecs, fps and gop from the his_video_formats parameters into the
     * fields and mParam, then the bitrate keys. Example: "width 1280; height 720; codecs 1; fps
     * 60; gop 120" gives 1280x720, codec 1, 60 fps and a GOP of 120.
     */
    private void processVideoInfo(RtspParse rtspResponse) {
        HashMap<String, String> header = rtspResponse.getHeader();
        String hisVideoFormats = header.get("his_video_formats");
        if (hisVideoFormats == null) {
            LogUtils.info(TAG, "processVideoInfo, his_video_formats is not included,using default value.");
            return;
        }
        LogUtils.info(TAG, "processVideoInfo, his_video_formats: {}", hisVideoFormats);
        HashMap<String, String> parameterMap = parseParameter(hisVideoFormats);
        // "none", or any string with no space-separated item, parses to an empty map, so either
        // check returns with the defaults kept.
        if ("none".equals(hisVideoFormats)) {
            LogUtils.info(TAG, "process video info, his_video_formats is null");
            return;
        }
        if (parameterMap.isEmpty()) {
            LogUtils.info(TAG, "process video info, his_video_formats is null");
            return;
        }
        if (parameterMap.containsKey("width") && parameterMap.containsKey("height")) {
            mVideoWidth = RtspParse.parseIntSafe(parameterMap.get("width"));
            mVideoHeight = RtspParse.parseIntSafe(parameterMap.get("height"));
            LogUtils.info(TAG, "parse video width is{}, video height is{}", mVideoWidth, mVideoHeight);
        }
        // Covers both an absent width or height and a failed parse, because the fields start at
        // -1.
        if (mVideoWidth == INVALID_VALUE || mVideoHeight == INVALID_VALUE) {
            mVideoWidth = mParam.getScreenWidth();
            mVideoHeight = mParam.getScreenHeight();
            LogUtils.info(TAG, "select default width and height , mVideoWidth:{}  mVideoHeight:{}", mVideoWidth,
                    mVideoHeight);
        }

        if (parameterMap.containsKey("codecs")) {
            mVideoCodecType = RtspParse.parseIntSafe(parameterMap.get("codecs"));
            LogUtils.info(TAG, "codecs is {}", mVideoCodecType);
            // A failed codec parse is replaced by codec 0 rather than kept as -1.
            if (mVideoCodecType == INVALID_VALUE) {
                // treat audio video format error.
                LogUtils.error(TAG, "parse video codecs error : {}", parameterMap.get("sampling"));
                mVideoCodecType = 0;
            }
        }
        if (parameterMap.containsKey("fps")) {
            mVideoCodecFps = RtspParse.parseIntSafe(parameterMap.get("fps"));
            LogUtils.info(TAG, "fps is {}", mVideoCodecFps);
            // A failed fps parse stores 0 in both the field and mParam.
            if (mVideoCodecFps == INVALID_VALUE) {
                // treat audio video format error.
                LogUtils.error(TAG, "parse video fps error : {}", parameterMap.get("sampling"));
                mVideoCodecFps = 0;
            }
            mParam.setVideoFps(mVideoCodecFps);
        }
        if (parameterMap.containsKey("gop")) {
            int gop = RtspParse.parseIntSafe(parameterMap.get("gop"));
            LogUtils.info(TAG, "gop is {}", gop);
            // Accepts 30 to 600 inclusive, or -1 from a failed parse; 20 or 700 leaves the GOP
            // unchanged.
            if (gop == INVALID_VALUE || gop >= 30 && gop <= 600) {
                mParam.setVideoGop(gop);
            }
        }
        // 判断是否添加了码率头域
        processSinkBitrate(parameterMap);
    }

    /**
     * Records the M2 wait after sending, whether or not the send succeeded.
     */
    private void sendM2Option() {
        mCurrentSeq++;
        String requestM2Str = RtspEncap.encapM2Option(mCurrentSeq, mParam);
        LogUtils.debug(TAG, "Rtsp-print, send OPTIONS M2 request: {}", System.lineSeparator() + requestM2Str);
        mRtspClientNetManager.sendRtspRequest(requestM2Str);
        // send M2
        mWaitRsp = SINK_WAITING_RSP_OPT_M2;
        optionM2SentCnt++;
    }

    /**
     * Counts the PAUSE, sends it and waits for its reply even when the send fails; the failure is
     * only counted.
     */
    private void sendPauseOptionM9() {
        pauseM9SentCnt++;
        LogUtils.info(TAG, "send pause option request");
        mCurrentSeq++;
        String pauseRequestStr = RtspEncap.encapPauseRequestM9(mCurrentSeq, mPresentationUrl);
        // send M9
        if (!mRtspClientNetManager.sendRtspRequest(pauseRequestStr)) {
            pauseM9SendErrCnt++;
        }
        mWaitRsp = SINK_WAITING_RSP_PAUSE_M9;
    }

    /**
     * Unlike the PAUSE path, a failed send returns false and leaves mWaitRsp at its earlier value.
     */
    private boolean sendPlayOption(int startTimeUs) {
        playM7SentCnt++;
        mCurrentSeq++;
        String playRequestStr = RtspEncap.encapPlayOptionM7(mCurrentSeq, mPresentationUrl, startTimeUs);
        LogUtils.debug(TAG, "Rtsp-print, send PLAY M7 request: {}", System.lineSeparator() + playRequestStr);
        // send M7
        if (!mRtspClientNetManager.sendRtspRequest(playRequestStr)) {
            LogUtils.error(TAG, "send play option request error");
            playM7SendErrCnt++;
            return false;
        }
        mWaitRsp = SINK_WAITING_RSP_PLAY_M7;
        return true;
    }

    /**
     * Sends an M11 trigger without touching mWaitRsp, so any reply to it is routed by the request
     * last recorded there.
     */
    private void sendSetParamM11(int sendEvent) {
        LogUtils.info(TAG, "send trigger request");
        mCurrentSeq++;
        String triggerRequest = RtspEncap.encapSetParamM11(mCurrentSeq, mPresentationUrl, sendEvent);
        mRtspClientNetManager.sendRtspRequest(triggerRequest);
    }

    /**
     * Sends SETUP with the video port and an audio port that is 0 unless audio VTP started, then
     * waits for the M6 reply.
     */
    private void sendSetupOption(int mediaPort, int audioMediaPort) {
        mCurrentSeq++;
        String setupRequestStr = RtspEncap.encapSetupOptionM6(mCurrentSeq, mPresentationUrl, mediaPort, audioMediaPort,
                mParam);
        LogUtils.debug(TAG, "Rtsp-print, send SETUP M6 request: {}", System.lineSeparator() + setupRequestStr);
        mRtspClientNetManager.sendRtspRequest(setupRequestStr);
        mWaitRsp = SINK_WAITING_RSP_SETUP_M6;
        setupM6SentCnt++;
    }

    /**
     * The listener is told to tear down before the request is built, so local teardown happens
     * whatever the send outcome.
     */
    private void sendTearDownOptionM8() {
        tearDownM8SentCnt++;
        mRtspListener.tearDown();
        mCurrentSeq++;
        String tearDownRequestStr = RtspEncap.encapTearDownOptionM8(mCurrentSeq, mPresentationUrl);
        if (!mRtspClientNetManager.sendRtspRequest(tearDownRequestStr)) {
            tearDownM8SendErrCnt++;
        }
        mWaitRsp = SINK_WAITING_RSP_TEARDOWN_M8;
    }

    /**
     * Chooses the media ports, then sends SETUP. With VTP it stores the negotiated formats in
     * mParam for the VTP callbacks, starts the video server on the peer's vtp_port, and for flag 2
     * also the audio server; a -1 from either returns before SETUP. Without VTP the listener
     * supplies a TCP port and audio stays 0.
     */
    private boolean startVtpServer(RtspParse rtspResponse) {
        int videoPort;
        int audioPort = 0;
        if (mParam.isSupportVtp()) {
            LogUtils.info(TAG, "start video vtp server");
            // store video parameter for vtp callback
            MediaFormats videoMediaFormats = new MediaFormats(mVideoWidth, mVideoHeight, mVideoCodecType,
                    mVideoCodecFps);
            mParam.setMediaFormats(videoMediaFormats);
            mParam.setVideoWidth(mVideoWidth);
            mParam.setVideoHeight(mVideoHeight);

            videoPort = mRtspListener.startVideoVtp(mParam, processGetPort(rtspResponse));
            LogUtils.info(TAG, "video vtp port is: {} ", videoPort);
            if (videoPort == INVALID_VALUE) {
                // video vtp start failed.
                LogUtils.error(TAG, "start video vtp server failed, video port is invalid");
                AnalysisData.getHiEvent(953720401)
                        .ifPresent(RtspClientController::reportVtpPortFailed);
                return false;
            }
            if (mParam.getSupportVtpFlag() == 2) {
                // support vtp for audio.
                LogUtils.info(TAG, "start audio vtp server");
                audioPort = mRtspListener.startAudioVtp(mParam);
                LogUtils.info(TAG, "audio vtp port is: {} ", audioPort);
                if (audioPort == INVALID_VALUE) {
                    LogUtils.error(TAG, "start audio vtp server failed, audio port is invalid");
                    AnalysisData.getHiEvent(953720401)
                            .ifPresent(RtspClientController::reportVtpServerFailed);
                    return false;
                }
            }
        } else {
            // not support vtp, generate random port for rtp
            videoPort = mRtspListener.generateMediaTcpPort();
        }
        sendSetupOption(videoPort, audioPort);
        return true;
    }

    /**
     * rtsp信息打印
     */
    public void debug() {
        // Logs the state and each counter group: sent requests, send errors, received replies and
        // non-200 replies.
        LogUtils.info(TAG, "RTSP debug statistics:");
        LogUtils.info(TAG, "rtsp state:{}", mState);
        LogUtils.info(TAG,
                "packet sent statistics: optionM2SentCnt:{} setupM6SentCnt:{} playM7SentCnt:{} "
                        + "tearDownM8SentCnt:{} pauseM9SentCnt:{}",
                optionM2SentCnt, setupM6SentCnt, playM7SentCnt, tearDownM8SentCnt, pauseM9SentCnt);
        LogUtils.info(TAG,
                "packet send error statistics: playM7SendErrCnt:{} pauseM9SendErrCnt:{}  tearDownM8SendErrCnt:{} ",
                playM7SendErrCnt, pauseM9SendErrCnt, tearDownM8SendErrCnt);
        LogUtils.info(TAG, "packet recv statistics: recvM2Opt:{} recvM6Setup:{}  recvM7Play:{} recvM8Teardown:{}  "
                        + "recvM9Pause:{}  recvAnnounce:{}  recvRspKa:{} ",
                recvM2Opt, recvM6Setup, recvM7Play, recvM8Teardown, recvM9Pause, recvAnnounce, recvRspKa);
        LogUtils.info(TAG,
                "packet recv error statistics: optionM2RespErrCnt:{} setupM6RespErrCnt:{}  playM7RespErrCnt:{}  "
                        + "pauseM9RespErrCnt:{}  tearDownM8RespErrCnt:{} ",
                optionM2RespErrCnt, setupM6RespErrCnt, playM7RespErrCnt, pauseM9RespErrCnt, tearDownM8RespErrCnt);
    }

    /**
     * detect peer keep-alive feature.
     */
    public void detectKeepAliveFeature() {
        // Scheduling is left to the network manager, so start must have run.
        mRtspClientNetManager.scheduleDetectKeepAlive();
        LogUtils.info(TAG, "Detect keep alive feature, schedule sink detection.");
    }

    /**
     * 获取本地ip
     * @return 本地ip
     */
    public String getLocalIp() {
        // Null until start sets it.
        return mLocalIp;
    }

    /**
     * 获取协商特征
     * @return 发送端支持的特征列表
     */
    public Set<Integer> getNegotiatedFeatureSet() {
        // The set held by mParam, filled by processFeatureSet from the peer's his_feature.
        return mParam.getFeatureSet();
    }

    /**
     * Local readiness needs no action; the error code is ignored.
     */
    @Override
    public void onLocalReady(int error) {

    }

    @Override
    public void onPeerGone(boolean connected) {
        // Losing the peer is reported as an error whatever the connected flag says.
        LogUtils.error(TAG, "PeerGone notifyError");
        mRtspListener.notifyError();
    }

    @Override
    public void onPeerReady() {
        // Opens the exchange by announcing the local algorithms and protocol version under a new
        // sequence number, then waits for the ANNOUNCE reply, which onResponse accepts without
        // checking its status.
        if (isTestNeg) {
            String algStr = AesNego.getEncryptAble();
            int version = AesNego.getVersion();
            LogUtils.info(TAG, "AuthNeg: Get algStr is {} ,version {} ", algStr, version);
            mCurrentSeq++;
            String announceStr = RtspEncap.encapAnnounce(algStr, mCurrentSeq, version);
            mRtspClientNetManager.sendRtspRequest(announceStr);
            mWaitRsp = SINK_WAITING_RSP_ANNOUNCE;
        }
    }

    @Override
    public boolean onRequest(RtspParse rtspResponse) {
        // Routes a peer request by the start of its first line; an unknown method or a failed
        // handler triggers notifyError and a request-error report carrying that first line.
        boolean processRet;
        LogUtils.info(TAG, "onRequest=>{} ", rtspResponse.getFirstLine());
        if (rtspResponse.getFirstLine().startsWith("OPTIONS")) {
            LogUtils.debug(TAG, "Rtsp-print, receive OPTIONS M1 request: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            processRet = processOptionRequest(rtspResponse);
        } else if (rtspResponse.getFirstLine().startsWith("GET_PARAMETER")) {
            LogUtils.debug(TAG, "Rtsp-print, receive GET_PARAMETER M3 request: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            processRet = processGetParameterRequest(rtspResponse);
        } else if (rtspResponse.getFirstLine().startsWith("SET_PARAMETER")) {
            LogUtils.debug(TAG, "Rtsp-print, receive SET_PARAMETER request: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            processRet = processSetParameterRequest(rtspResponse);
        } else if (rtspResponse.getFirstLine().startsWith("ANNOUNCE")) {
            LogUtils.debug(TAG, "Rtsp-print, receive ANNOUNCE request: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            processRet = processAnnounce(rtspResponse);
        } else {
            LogUtils.error(TAG, "request format error");
            processRet = false;
        }
        if (!processRet) {
            LogUtils.error(TAG, "onProcess Request notify error");
            mRtspListener.notifyError();
            // The report is sent only if AnalysisData returns an event for this id.
            AnalysisData.getHiEvent(953720401)
                    .ifPresent(hiEvent -> reportRequestError(rtspResponse, hiEvent));
        }
        return processRet;
    }

    @Override
    public boolean onResponse(RtspParse rtspResponse) {
        // Stored before the state check, so sendRemoteFinish answers the newest response even when
        // it was rejected.
        mResponse = rtspResponse;
        // Before start, and after a reply to TEARDOWN or a teardown call, every response is
        // rejected.
        if (mState == STATE_STOPPED) {
            LogUtils.error(TAG, "onResponse error, not send any request. now state is {}", mState);
            return false;
        }
        LogUtils.info(TAG, "onResponse=>{}", mWaitRsp);
        boolean check = false;
        // Routes by the request last recorded in mWaitRsp; only the ANNOUNCE branch clears it, so
        // other waits stay set until the next recording send replaces them.
        if (mWaitRsp == SINK_WAITING_RSP_OPT_M2) {
            LogUtils.debug(TAG, "Rtsp-print, receive OPTIONS M2 response: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            recvM2Opt++;
            check = processM2Response(rtspResponse);
        } else if (mWaitRsp == SINK_WAITING_RSP_SETUP_M6) {
            LogUtils.debug(TAG, "Rtsp-print, receive SETUP M6 response: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            recvM6Setup++;
            check = processSetupM6Response(rtspResponse);
        } else if (mWaitRsp == SINK_WAITING_RSP_PLAY_M7) {
            LogUtils.debug(TAG, "Rtsp-print, receive PLAY M7 response: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            recvM7Play++;
            check = processPlayM7Response(rtspResponse);
        } else if (mWaitRsp == SINK_WAITING_RSP_TEARDOWN_M8) {
            LogUtils.debug(TAG, "Rtsp-print, receive TEARDOWN M8 response: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            recvM8Teardown++;
            check = processTearDownM8Response(rtspResponse);
        } else if (mWaitRsp == SINK_WAITING_RSP_PAUSE_M9) {
            LogUtils.debug(TAG, "Rtsp-print, receive PAUSE M9 response: {}",
                    System.lineSeparator() + rtspResponse.getOriginalMessage());
            recvM9Pause++;
            check = processPauseM9Response(rtspResponse);
        } else if (mWaitRsp == SINK_WAITING_RSP_ANNOUNCE) {
            LogUtils.debug(TAG, "Rtsp-print, receive ANNOUNCE response: {}", rtspResponse.getOriginalMessage());
            recvAnnounce++;
            mWaitRsp = SINK_WAITING_RSP_NONE;
            // 不对进行重协商进行回复判断。
            check = true;
        } else if (mWaitRsp == SINK_WAITING_RSP_KA) {
            LogUtils.info(TAG, "onResponse=> SINK_WAITING_RSP_KA");
            recvRspKa++;
            check = processKeepAliveResponse(rtspResponse);
        } else {
            // An unmatched wait value, such as none, leaves check false, so the response fails.
            LogUtils.error(TAG, "onResponse unrecognized state, mState={} Wait={}", mState, mWaitRsp);
        }
        if (!check) {
            LogUtils.error(TAG, "onResponse failed. mState={} Wait={} ", mState, mWaitRsp);
            return false;
        }
        return true;
    }

    @Override
    public void onTimeKeepAlive(long timeMs) {
        LogUtils.info(TAG, "onTimeKeepAlive notify detection");
        // The cast to int wraps for intervals beyond Integer.MAX_VALUE milliseconds.
        mRtspListener.notifyDetection((int) timeMs);
    }

    /**
     * 通知接收端暂停命令
     * @return 发送状态
     */
    public boolean pause() {
        // Returns true whether or not the PAUSE request was sent.
        sendPauseOptionM9();
        return true;
    }

    /**
     * 通知接收端播放指定时间
     * @param startTimeUs 开始播放的时间
     * @return 发送成功为true
     */
    public boolean play(int startTimeUs) {
        // The session is marked established before sending, so the state changes even if PLAY
        // fails to send.
        mState = STATE_ESTABLISHED;
        LogUtils.info(TAG, "receive sink play request");
        return sendPlayOption(startTimeUs);
    }

    /**
     * 上报infra的事件上报
     * @param reportEvent 事件
     */
    @Override
    public void reportEvent(ReportEvent reportEvent) {
        // Passes network-manager events straight to the outer listener.
        mRtspListener.reportEvent(reportEvent);
    }

    /**
     * 通知接收端事件变动
     * @param moudleId 模组id
     * @param sendEvent 发送的事件id
     * @param param 参数
     * @return 发送状态
     */
    public boolean sendEventChange(int moudleId, int sendEvent, String param) {
        LogUtils.info(TAG, "module {} send event{} param{} ", moudleId, sendEvent, param);
        // Takes its own sequence number but leaves mWaitRsp unchanged; the return value is the
        // send result.
        mCurrentSeq++;
        String eventChangeStr = RtspEncap.encapEventChangeRequest(moudleId, sendEvent, param, mPresentationUrl,
                mCurrentSeq);
        return mRtspClientNetManager.sendRtspRequest(eventChangeStr);
    }

    /**
     * 发送保活请求
     * @return 保活请求发送状态
     */
    public boolean sendKeepAliveRequest() {
        // The timeout is scheduled even when the send fails, so an unsent heartbeat is still
        // timed.
        mCurrentSeq++;
        String heartbeatStr = RtspEncap.encapKeepAliveRequest(mCurrentSeq, mParam.getVersion());
        // Kept for the log line in processKeepAliveResponse.
        mCurrenHeartbeatCseq = mCurrentSeq;
        LogUtils.info(TAG, "sendM10, current keep alive seq :{} ", mCurrenHeartbeatCseq);
        boolean isSuccess = mRtspClientNetManager.sendRtspRequest(heartbeatStr);
        mWaitRsp = SINK_WAITING_RSP_KA;
        mRtspClientNetManager.scheduleKeepAliveTimeout();
        return isSuccess;
    }

    /**
     * 完成远程控制功能
     */
    public void sendRemoteFinish() {
        // Builds a 200 reply from the response last stored by onResponse, so it answers whichever
        // message arrived there most recently.
        String remoteStr = RtspEncap.encapCommonResponse(mResponse, STATUS_OK_STR);
        LogUtils.info(TAG, "return remoteControl success");
        mRtspClientNetManager.sendRtspRequest(remoteStr);
    }

    /**
     * 发送sink端触发事件
     * @param sendEvent 触发事件
     * @return 发送状态
     */
    public int sendSinkTrigger(int sendEvent) {
        LogUtils.info(TAG, "Receive sink send trigger request");

        sendSetParamM11(sendEvent);

        // Returns 0 in every case; the send result is not passed back.
        return 0;
    }

    /**
     * 设置协商所需的参数信息
     * @param paramInfo 协商所需信息
     */
    public void setParameters(ParamInfo paramInfo) {
        // Stored as given, and the handlers change this object in place, so the caller sees
        // negotiation results in it.
        mParam = paramInfo;
    }

    /**
     * 启动拉流端控制服务
     * @param localIp 本地ip
     * @param peerIp 对端ip
     * @param controlPort 端口号
     * @param key 字节数组
     * @return 启动拉流端控制服务状态
     */
    public boolean start(String localIp, String peerIp, int controlPort, byte[] key) {
        // Each call builds a fresh network manager with this controller as its callback target.
        mRtspClientNetManager = new RtspClientNetManager(this);
        // The fourth argument is false, and the key is passed through; only whether it is present
        // gets logged below.
        mRtspClientNetManager.startServerOrClient(localIp, peerIp, controlPort, false, key);
        // The state becomes started right after the manager starts, before any peer has answered,
        // so responses are accepted from here on.
        mState = STATE_STARTED;
        mLocalIp = localIp;
        LogUtils.info(TAG, "start ctl now, the legality of input is {}", key != null);
        // Returns true in every case.
        return true;
    }

    /**
     * 关闭socket，停止控制服务
     * @return 关闭服务成功状态
     */
    public boolean teardown() {
        LogUtils.error(TAG, "Sink send rtsp teardown and close peer.");
        // A second call returns at once because the state is already stopped.
        if (mState == STATE_STOPPED) {
            LogUtils.info(TAG, "Rtsp already closed.");
            return true;
        }
        // M8 is sent before the socket closes, and the state is set to stopped straight away,
        // without waiting for the M8 reply.
        sendTearDownOptionM8();
        mRtspClientNetManager.closeSocket();
        mState = STATE_STOPPED;
        return true;
    }
}
