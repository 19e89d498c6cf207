package com.huawei.hmsauto.castlibrary.rtsp.rtspcommon;

import android.text.TextUtils;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import app.core.CommonUtils2;
import app.core.StringConcat;
import core.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Has only static members and constants; every message uses CRLF line ends and a blank line before
 * any body, as RTSP text framing requires.
 */
public class RtspEncap {
    /**
     * Both values are compared with ParamInfo.getSupportVtpFlag(). TCP (2) switches the SETUP
     * Transport line to separate video and audio ports. A flag of 1 advertises his_vtp as
     * "supported", and any other value as "supportAV".
     */
    public static final int UDP = 1;
    public static final int TCP = 2;

    /**
     * Ends each attribute in the semicolon lists written here, e.g. "subtype 2;" in
     * his_device_type; it is public, so other classes can use the same delimiter.
     */
    public static final String COMMON_SEPARATOR = ";";
    /**
     * CRLF ends every start line and header; two in a row end the headers and start any body,
     * which is why most builders append it once more before returning.
     */
    private static final String SEPARATOR = "\r\n";
    /**
     * The leading space lets this follow a URI in a request line ("PLAY <id> RTSP/1.0"); the _HDR
     * variant has a trailing space instead, so a status code can follow it in a response line
     * ("RTSP/1.0 200 OK").
     */
    private static final String RTSP_DEFAULT_VERSION = " RTSP/1.0";
    private static final String RTSP_DEFAULT_VERSION_HDR = "RTSP/1.0 ";
    private static final String CONTENT_TYPE_TEXT = "Content-Type: text/parameters";
    private static final String CONTENT_LENGTH = "Content-Length: ";
    /**
     * Spelled "Cseq" here but "CSeq" in the SETUP, PLAY, PAUSE, TEARDOWN, M11 and baseUrl
     * event-change builders; RTSP header names are case-insensitive, so both spellings name the
     * same header.
     */
    private static final String STRING_CSEQ = "Cseq: ";
    private static final String STRING_DATA = "Date: ";
    private static final String TAG = "RTSP-Encap";
    /**
     * Sentinel for an absent CSeq in encapServerCommonResponse; a negative value fails the seq >=
     * 0 test, so the Cseq header is left out.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Only the builders' starting capacity; they grow as needed, so a longer message is never cut
     * to this size.
     */
    private static final int DEFAULT_LEN = 16;

    /**
     * RtspActionType
     */
    public enum ActionType {
        /**
         * Each constant's wire name equals its identifier; actionRequest writes it as the value of
         * the his_trigger_method body field, e.g. PLAY becomes "his_trigger_method: PLAY".
         */
        SETUP("SETUP"),
        PLAY("PLAY"),
        PAUSE("PAUSE"),
        TEARDOWN("TEARDOWN"),
        VIDEO_START("VIDEO_START"),
        VIDEO_STOP("VIDEO_STOP"),
        SEND_EVENT_CHANGE("SEND_EVENT_CHANGE");

        private String action;

        ActionType(String action) {
            this.action = action;
        }

        /**
         * getActionName
         *
         * @param actionType actionType
         * @return String
         */
        public static String getActionName(ActionType actionType) {
            // Gives the same result as getAction() on the argument; a null argument throws
            // NullPointerException here, so the public action builders return "" for a null action
            // before reaching this.
            return actionType.action;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * Formats the current time for the Date header as date, 24-hour time, AM/PM marker and short
     * weekday, in English so the marker and day name do not follow the device locale; a new
     * SimpleDateFormat per call means no formatter instance is shared between threads.
     */
    private static String getNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aa EE", Locale.ENGLISH);
        Date d = new Date();
        return sdf.format(d);
    }

    /**
     * Returns the CRLF constant; it is used interchangeably with SEPARATOR throughout the class.
     */
    private static String separator() {
        String sep = RtspEncap.SEPARATOR;
        return sep;
    }

    /**
     * encapActionM5Request is for encapsulate ActionM5Request
     *
     * @param action     action
     * @param version    version
     * @param cseq       cseq
     * @param extendPort extendPort
     * @return return is current action
     */
    public static String encapActionM5Request(ActionType action, double version, int cseq, int extendPort) {
        // A null action gives an empty string instead of a message, and the caller must check for
        // it before sending.
        if (action == null) {
            LogUtils.error(TAG, "Encapsulate request action is null.");
            return "";
        }
        // Starts from the complete SET_PARAMETER message built by actionRequest, including its
        // body, and appends the Transport line after it; with extendPort 5000 the added line is
        // "Transport: RTP/AVP/UDP;unicast;vtp_port=5000" plus CRLF.
        StringBuilder actionRequest = RtspEncap.actionRequest(action, version, cseq);
        actionRequest.append("Transport: RTP/AVP/UDP;unicast;vtp_port=");
        actionRequest.append(extendPort);
        actionRequest.append(SEPARATOR);

        // This second CRLF closes the message with a blank line.
        actionRequest.append(SEPARATOR);
        LogUtils.debug(TAG, "Sending M5 {}", actionRequest);
        return actionRequest.toString();
    }

    /**
     * encapActionRequest is for encapsulate ActionRequest
     *
     * @param action  action
     * @param version version
     * @param cseq    cseq
     * @return return is current action
     */
    public static String encapActionRequest(ActionType action, double version, int cseq) {
        if (action == null) {
            LogUtils.error(TAG, "Encapsulate request action is null.");
            return "";
        }
        LogUtils.info(TAG, "Encapsulate action method in.");
        // Returns the actionRequest result unchanged, so the message ends with its body line and
        // one CRLF and has no Transport line.
        StringBuilder actionRequest = RtspEncap.actionRequest(action, version, cseq);
        LogUtils.debug(TAG, "Sending encapActionRequest {}", actionRequest);
        return actionRequest.toString();
    }

    /**
     * encapCommonResponse is for encapsulate current Response
     *
     * @param parse parse
     * @param code  code
     * @return return is current string
     */
    public static String encapCommonResponse(RtspParse parse, String code) {
        // The CSeq is looked up under the lowercase key "cseq". A missing header gives 0, so this
        // response still carries "Cseq: 0". encapServerCommonResponse leaves the header out in
        // that case.
        String cseqStr = parse.getHeader().get("cseq");
        int cseqValue = cseqStr != null ? RtspParse.parseIntSafe(cseqStr.trim()) : 0;
        LogUtils.debug(TAG, StringFormatter.formatPair("cseqStr =", cseqStr));
        StringBuilder response = new StringBuilder(RTSP_DEFAULT_VERSION_HDR);
        response.append(code).append(SEPARATOR);

        response.append(STRING_DATA);
        response.append(getNowDate());
        response.append(SEPARATOR);

        // The Cseq line is dropped only when the parsed value is negative.
        String cseqStringValue = cseqValue >= 0 ? STRING_CSEQ + cseqValue + SEPARATOR : "";

        CommonUtils2.appendThreeStrings(response, cseqStringValue, "", "");

        String commonResponse = StringFormatter.finishWith(response, SEPARATOR, "");
        LogUtils.debug(TAG, StringFormatter.formatPair("encapCommonResponse resp.", commonResponse));
        return commonResponse;
    }

    /**
     * encapEventChangeRequest
     *
     * @param moduleId    moduleId
     * @param eventId     eventId
     * @param param       param
     * @param baseUrl     baseUrl
     * @param sCseqNumber sCseqNumber
     * @return str is current string
     */
    public static String encapEventChangeRequest(int moduleId, int eventId, String param, String baseUrl,
                                                 int sCseqNumber) {
        LogUtils.info(TAG, "encap event change request method in");
        // baseUrl is written as the whole request URI; unlike the other overload, no version is
        // appended to it.
        StringBuilder str = new StringBuilder(DEFAULT_LEN).append("SET_PARAMETER ").append(baseUrl).append(
                RTSP_DEFAULT_VERSION).append(separator());
        str.append(addRequestHeaders(sCseqNumber)).append(separator());
        str.append("CSeq: ").append(sCseqNumber).append(separator());
        // The body is built in its own builder so its length is known before the Content-Length
        // header, which must come before the body in the message.
        StringBuilder temp = new StringBuilder(DEFAULT_LEN);
        temp.append("his_trigger_method: SEND_EVENT_CHANGE");
        temp.append(separator());
        temp.append("module_id: ");
        temp.append(moduleId);
        temp.append(separator());
        temp.append("event: ");
        temp.append(eventId);
        CommonUtils2.appendThreeStrings(temp, separator(), "param: ", param);
        temp.append(separator());
        // Content-Length is the body's char count, which equals its byte count only while the
        // module, event and param text stay ASCII.
        str.append(CONTENT_LENGTH).append(temp.length()).append(separator());
        str.append(separator()).append(temp).append(separator());
        LogUtils.info(TAG, "sending event change request, module " + moduleId + " event " + eventId);
        return str.toString();
    }

    /**
     * encapEventChangeRequest
     *
     * @param moduleId    moduleId
     * @param eventId     eventId
     * @param param       param
     * @param sVersion    sVersion
     * @param sCseqNumber sCseqNumber
     * @return str is current string
     */
    public static String encapEventChangeRequest(int moduleId, int eventId, String param, double sVersion,
                                                 int sCseqNumber) {
        LogUtils.info(TAG, "Encapsulate event change request method in.");
        StringBuilder str = new StringBuilder(DEFAULT_LEN).append("SET_PARAMETER rtsp://localhost/carlink").append(
                sVersion).append(RTSP_DEFAULT_VERSION).append(separator());
        str.append(addRequestHeaders(sCseqNumber));
        // Unlike the baseUrl overload, this one also sends Content-Type: text/parameters.
        str.append(CONTENT_TYPE_TEXT).append(separator());
        StringBuilder temp = new StringBuilder(DEFAULT_LEN);
        temp.append("his_trigger_method: ");
        // The same SEND_EVENT_CHANGE value the baseUrl overload writes as a literal, taken here
        // from the enum.
        temp.append(ActionType.getActionName(ActionType.SEND_EVENT_CHANGE));
        temp.append(separator());
        temp.append("module_id: ");
        temp.append(moduleId);
        temp.append(separator());
        temp.append("event: ");
        temp.append(eventId);
        CommonUtils2.appendThreeStrings(temp, separator(), "param: ", param);
        temp.append(separator());
        str.append(CONTENT_LENGTH).append(temp.length()).append(separator());
        str.append(separator()).append(temp).append(separator());
        LogUtils.info(TAG, "Sending event change request, module id {} event {}", moduleId, eventId);
        return str.toString();
    }

    /**
     * encapKeepAliveRequest
     *
     * @param sCseqNumber sCseqNumber
     * @param sVersion    sVersion
     * @return str
     */
    public static String encapKeepAliveRequest(int sCseqNumber, double sVersion) {
        // The keep-alive message is only the start line plus the Date and Cseq headers, with no
        // Content headers or body.
        StringBuilder str = new StringBuilder(DEFAULT_LEN).append("GET_PARAMETER rtsp://localhost/carlink").append(
                sVersion).append(RTSP_DEFAULT_VERSION).append(separator());
        str.append(addRequestHeaders(sCseqNumber));
        return str.toString();
    }

    /**
     * Produces the two headers most requests share, each ending in CRLF; with sCseqNumber 7 the
     * second line is "Cseq: 7" plus CRLF. Callers add further headers or the closing blank line
     * after it.
     */
    private static String addRequestHeaders(int sCseqNumber) {
        String string = STRING_DATA + getNowDate() + separator();
        string += STRING_CSEQ + sCseqNumber + separator();
        return string;
    }

    /**
     * encapM2Option
     *
     * @param sCseqNumber sCseqNumber
     * @param paramInfo   paramInfo
     * @return String
     */
    public static String encapM2Option(int sCseqNumber, ParamInfo paramInfo) {
        // A fixed OPTIONS * request whose Require header carries paramInfo.getVersion(); the
        // trailing separator() supplies the blank line that ends a message with no body.
        String str = "OPTIONS * RTSP/1.0" + separator();
        str += addRequestHeaders(sCseqNumber);
        str += "Require:        " + paramInfo.getVersion() + separator();
        str += separator();
        return str;
    }

    /**
     * encapSetParamM11
     *
     * @param sCseqNumber    sCseqNumber
     * @param presentationId presentationId
     * @param trigger        trigger
     * @return String
     */
    public static String encapSetParamM11(int sCseqNumber, String presentationId, int trigger) {
        // presentationId is used verbatim as the request URI, with no "*" substitute as in SETUP
        // and PLAY. The Trigger header carries the integer given, and no body follows the closing
        // blank line.
        StringBuilder m11Request = new StringBuilder(DEFAULT_LEN).append("SET_PARAMETER ").append(
                presentationId).append(RTSP_DEFAULT_VERSION).append(separator());
        m11Request.append("CSeq: ").append(sCseqNumber).append(separator());
        m11Request.append("Trigger: ").append(trigger).append(separator());
        m11Request.append(separator());
        String request = m11Request.toString();
        LogUtils.info(TAG, "encapSetParamM11 request.");
        return request;
    }

    /**
     * encapSetParameterM4Request
     *
     * @param paramInfo paramInfo
     * @param version   version
     * @param sourceIp  sourceIp
     * @param cseq      cseq
     * @return String
     */
    public static String encapSetParameterM4Request(ParamInfo paramInfo, double version, String sourceIp,
                                                    int cseq) {
        LogUtils.info(TAG, "Send set parampter M4.");
        // The body starts with the video and audio lines. Later fields are appended in a fixed
        // order: feature set, presentation URL, his_version, UIBC, device type, then his_vtp.
        StringBuilder content = setVideoAndAudioParameter(paramInfo);
        if (content != null && !TextUtils.isEmpty(content.toString())) {
            // The feature line is written here only for a non-empty set; encapGetParameterResponse
            // writes it whenever the peer asked for his_feature.
            if (!paramInfo.getFeatureSet().isEmpty()) {
                encapFeature(content, paramInfo);
            }
            // Builds the presentation URL from sourceIp. With version 1.0 the line ends with
            // "/carlink1.0/streamid=0 none" plus CRLF, the same carlink<version> form used in the
            // request line below.
            StringConcat.appendFourStrings(content, "his_presentation_URL: ", "rtsp://", sourceIp, "/carlink");
            content.append(version);
            content.append("/streamid=0 none");
            content.append(separator());
            content.append("his_version: ").append(version).append(separator());
            LogUtils.info(TAG, "Support Uibc {}, support Vtp {}", paramInfo.isSupportUibc(),
                    paramInfo.isSupportVtp());
            // encapSourceUibc is used here rather than encapUibc; it does not recheck
            // isSupportUibc, which this branch has already tested.
            if (paramInfo.isSupportUibc()) {
                encapSourceUibc(content, paramInfo);
            }
            content.append("his_device_type: ");
            // Each attribute is followed by COMMON_SEPARATOR, so device type 1 and subtype 2 give
            // "his_device_type: device_type 1;subtype 2;".
            content.append("device_type ").append(paramInfo.getSinkDeviceType()).append(COMMON_SEPARATOR);
            content.append("subtype ").append(paramInfo.getSinkDeviceSubtype()).append(COMMON_SEPARATOR);
            content.append(separator());
            if (paramInfo.isSupportVtp()) {
                content.append("his_vtp: ");
                // A flag of 1 is reported as "supported"; any other flag, including TCP (2), is
                // reported as "supportAV".
                content.append(paramInfo.getSupportVtpFlag() == 1 ? "supported" : "supportAV");
                content.append(separator());
            }
            // The start line and headers are built only after the body is complete, because
            // Content-Length needs content.length().
            StringBuilder str = new StringBuilder(DEFAULT_LEN);
            str.append("SET_PARAMETER rtsp://localhost/carlink").append(version).append(RTSP_DEFAULT_VERSION)
                    .append(separator());
            str.append(addRequestHeaders(cseq));
            str.append(CONTENT_TYPE_TEXT).append(separator());
            // Two CRLFs follow Content-Length: one ends that header, the other is the blank line
            // before the body.
            str.append(CONTENT_LENGTH).append(content.length()).append(separator()).append(separator());
            str.append(content).append(separator());

            // mask the local network prefix before logging
            LogUtils.debug(TAG, "Send M4 request{}", str.toString().replace("192.168.49", "***.**"));
            return str.toString();
        }
        return "";
    }

    /**
     * encapSetupOptionM6
     *
     * @param sCseqNumber   sCseqNumber
     * @param presentationId presentationId
     * @param vPort          vPort
     * @param aPort          aPort
     * @param paramInfo      paramInfo
     * @return String
     */
    public static String encapSetupOptionM6(int sCseqNumber, String presentationId, int vPort, int aPort,
                                            ParamInfo paramInfo) {
        StringBuilder str = new StringBuilder(DEFAULT_LEN);
        // An empty presentationId falls back to "*" as the request URI; a null one throws
        // NullPointerException on length().
        if (presentationId.length() > 0) {
            CommonUtils2.appendThreeStrings(str, "SETUP ", presentationId, RTSP_DEFAULT_VERSION);
            str.append(separator());
        } else {
            str.append("SETUP * RTSP/1.0");
            str.append(separator());
        }
        str.append("CSeq: ").append(sCseqNumber).append(separator());
        // remotectl_encrypt is written as 1 or 0 from the boolean, and the line is left open so a
        // port attribute can follow.
        str.append("Transport: RTP/AVP/UDP;unicast;remotectl_version=").append(
                paramInfo.getRcVersion()).append(";remotectl_encrypt=").append(
                (paramInfo.isSupportRcEncrypt() ? "1" : "0"));
        LogUtils.info(TAG, "get local rcVersion: {}, get local rcEncrypt: {}", paramInfo.getRcVersion(),
                paramInfo.isSupportRcEncrypt());
        // With the TCP flag (2) both ports are sent; with any other flag only vPort is sent, as
        // client_port, and aPort is not written. For example, vPort 5000, aPort 5002 and flag 2
        // give ";video_port=5000;audio_port=5002".
        if (paramInfo.getSupportVtpFlag() == TCP) {
            str.append(";video_port=").append(vPort).append(";audio_port=").append(aPort);
            str.append(separator());
        } else {
            str.append(";client_port=").append(vPort).append(separator());
        }
        // The blank line closes the message; this SETUP carries no body.
        str.append(separator());
        return str.toString();
    }

    /**
     * encapPlayOptionM7
     *
     * @param sCseqNumber    sCseqNumber
     * @param presentationId presentationId
     * @param vPort          vPort
     * @return String
     */
    public static String encapPlayOptionM7(int sCseqNumber, String presentationId, int vPort) {
        StringBuilder str = new StringBuilder(DEFAULT_LEN);
        // Uses the same "*" fallback as the SETUP builder when presentationId is empty.
        if (presentationId.length() > 0) {
            CommonUtils2.appendThreeStrings(str, "PLAY ", presentationId, RTSP_DEFAULT_VERSION);
            str.append(separator());
        } else {
            str.append("PLAY * RTSP/1.0");
            str.append(separator());
        }
        str.append("CSeq: ").append(sCseqNumber).append(separator());
        // The Transport header is sent only for a positive port; 0 or a negative value gives a
        // PLAY with only the CSeq header.
        if (vPort > 0) {
            str.append("Transport: RTP/AVP/UDP;unicast;client_port=").append(vPort).append(separator());
        }
        str.append(separator());
        String request = str.toString();
        LogUtils.info(TAG, "encapPlayOption request.");
        return request;
    }

    /**
     * encapPauseRequestM9
     *
     * @param sCseqNumber    sCseqNumber
     * @param presentationId presentationId
     * @return String
     */
    public static String encapPauseRequestM9(int sCseqNumber, String presentationId) {
        // presentationId is written verbatim, with no "*" substitute; the message has only a CSeq
        // header and ends with a blank line.
        StringBuilder str = new StringBuilder(DEFAULT_LEN).append("PAUSE ").append(presentationId).append(
                RTSP_DEFAULT_VERSION).append(separator());
        str.append("CSeq: ").append(sCseqNumber).append(separator());
        str.append(separator());
        String request = str.toString();
        LogUtils.info(TAG, "encapPauseRequestM9 request.");
        return request;
    }

    /**
     * encapTearDownOptionM8
     *
     * @param sCseqNumber    sCseqNumber
     * @param presentationId presentationId
     * @return String
     */
    public static String encapTearDownOptionM8(int sCseqNumber, String presentationId) {
        // Same shape as the PAUSE builder, differing only in the method name.
        StringBuilder str = new StringBuilder(DEFAULT_LEN).append("TEARDOWN ").append(presentationId).append(
                RTSP_DEFAULT_VERSION).append(separator());
        str.append("CSeq: ").append(sCseqNumber).append(separator());
        str.append(separator());
        String request = str.toString();
        LogUtils.info(TAG, "encapTearDownOptionM8 request.");
        return request;
    }

    /**
     * Builds a complete SET_PARAMETER message whose one-line body names the action.
     * encapActionRequest returns it as is, and encapActionM5Request appends a Transport line to
     * it, which is why it returns the builder. Content-Length counts temp: PLAY gives a 26-char
     * body, 20 for the label, 4 for PLAY and 2 for CRLF. A null action throws NullPointerException
     * here.
     */
    public static StringBuilder actionRequest(ActionType action, double version, int cseq) {
        LogUtils.info(TAG, "actionRequest method in.");
        StringBuilder str = new StringBuilder(DEFAULT_LEN).append("SET_PARAMETER rtsp://localhost/carlink").append(
                version).append(RTSP_DEFAULT_VERSION).append(separator());
        str.append(addRequestHeaders(cseq));
        str.append(CONTENT_TYPE_TEXT).append(separator());
        String temp = "his_trigger_method: " + ActionType.getActionName(action) + separator();
        str.append(CONTENT_LENGTH).append(temp.length()).append(separator());
        str.append(separator()).append(temp).append(separator());
        return str;
    }

    /**
     * get setup response string
     *
     * @param paramInfo param.
     * @param cseq      serial number.
     * @param rtp       rtp port
     * @param rc        remote control port
     * @param rtcp      rtcp port
     * @return setup response.
     */
    public static String encapSetupResponse(ParamInfo paramInfo, int cseq, int rtp, int rc, int rtcp) {
        StringBuilder str = new StringBuilder();
        // A cseq of 0 or below returns "" instead of a response.
        if (cseq > 0) {
            str.append("RTSP/1.0 200 OK").append(separator());
            str.append(STRING_DATA).append(getNowDate()).append(separator());
            str.append("Server: localhost").append(separator());
            str.append(STRING_CSEQ).append(cseq).append(separator());

            str.append("Content-Type: text/parameters").append(separator());
            // The Transport line is the response body. rtcp goes to rtcp_port, rtp to server_port
            // and rc to remotectl_port, and the body ends with CRLF. With rtcp 5001, rtp 5000 and
            // rc 5002 it starts "Transport: RTP/AVP/TCP;unicast;rtcp_port=5001;server_port=5000;".
            String message = CommonUtils2.newBuilderMixed("Transport: RTP/AVP/TCP;unicast;rtcp_port=", rtcp,
                    ";server_port=", rtp, ";remotectl_version=").append(paramInfo.getRcVersion())
                    .append(";remotectl_encrypt=").append(paramInfo.isSupportRcEncrypt() ? "1" : "0")
                    .append(";remotectl_port=").append(rc).append(separator()).toString();
            // Content-Length is the length of message including its trailing CRLF. The header line
            // is left unterminated here and handed to finishWith together with the separator and
            // the message.
            str.append(CONTENT_LENGTH).append(message.length());
            String response = StringFormatter.finishWith(str, separator(), message);
            LogUtils.debug(TAG, "Sending setup response.{}", response);
            return response;
        }
        return "";
    }

    /**
     * encapSinkOptionResponse is for encapsulate audio and video source response
     *
     * @param parse    parse
     * @param code     code
     * @param retValue retValue
     * @param response response
     * @return current String
     */
    public static String encapSinkOptionResponse(RtspParse parse, String code, String retValue, String response) {
        // Every space inside the CSeq value is removed before parsing, not just those at the ends.
        // A missing header leaves seq at 0, so "Cseq: 0" is still sent.
        String cseqStr = parse.getHeader().get("cseq");
        int seq = 0;
        if (cseqStr != null) {
            cseqStr = cseqStr.replace(" ", "");
            seq = RtspParse.parseIntSafe(cseqStr);
        } else {
            LogUtils.info(TAG, "cseq is null");
        }
        int contentLen = response != null ? response.length() : 0;
        StringBuilder str = StringFormatter.newBuilderPair(RTSP_DEFAULT_VERSION_HDR, code);
        str.append(separator());
        str.append(seq >= 0 ? STRING_CSEQ + seq + separator() : "");
        // retValue is written as given, followed by CRLF, so the caller supplies a complete header
        // line.
        str.append(retValue);
        str.append(separator());
        // Content-Type and Content-Length appear only for a non-empty response; null and "" both
        // give a message with headers only.
        str.append(contentLen > 0 ? CONTENT_TYPE_TEXT + separator() : "");
        str.append(contentLen > 0 ? CONTENT_LENGTH + contentLen + separator() : "");
        str.append(separator());
        str.append(response != null ? response : "");
        String sinkOptionResponse = str.toString();
        LogUtils.info(TAG, "Sending default response.");
        return sinkOptionResponse;
    }

    /**
     * encapServerCommonResponse is for encapsulate current source response
     *
     * @param parse parse
     * @param code  code
     * @return response
     */
    public static String encapServerCommonResponse(RtspParse parse, String code) {
        String cseqStr = parse.getHeader().get("cseq");
        // Starts at INVALID_VALUE, so a missing CSeq header drops the Cseq line entirely rather
        // than sending 0.
        int seq = INVALID_VALUE;
        if (cseqStr != null) {
            cseqStr = cseqStr.trim();
            seq = RtspParse.parseIntSafe(cseqStr);
        }
        StringBuilder str = new StringBuilder(DEFAULT_LEN);
        str.append(RTSP_DEFAULT_VERSION_HDR).append(code).append(separator());
        str.append(STRING_DATA).append(getNowDate()).append(separator());
        str.append("Server: localhost").append(separator());
        str.append(seq >= 0 ? STRING_CSEQ + seq + separator() : "");
        str.append(separator());

        LogUtils.debug(TAG, "Encapsulate common response " + str);
        return str.toString();
    }

    /**
     * encapGetParameterResponse is for encapsulate video and audio parameters
     *
     * @param parse     parse
     * @param code      code
     * @param hasInfo   hasInfo
     * @param paramInfo paramInfo
     * @return return is current string
     */
    public static String encapGetParameterResponse(RtspParse parse, String code, boolean hasInfo, ParamInfo paramInfo) {
        // The body holds only the names the peer listed. Each check is a substring test on
        // getUnMatchedStr(), and fields are written in this method's fixed order, not the order of
        // the request.
        StringBuilder content = new StringBuilder(DEFAULT_LEN);
        String sCseqNumber = parse.getHeader().get("cseq");
        // A missing CSeq becomes 0, which still passes the seq >= 0 test below.
        int seq = sCseqNumber != null ? RtspParse.parseIntSafe(sCseqNumber.trim()) : 0;

        if (parse.getUnMatchedStr().contains("his_version")) {
            content.append("his_version: ").append(paramInfo.getVersion()).append(separator());
        }
        if (parse.getUnMatchedStr().contains("his_video_formats")) {
            // setVideoAndAudioParameter also writes his_audio_codecs when the codec value is
            // positive, so that line comes with the video section; no separate his_audio_codecs
            // check exists here.
            content.append(setVideoAndAudioParameter(paramInfo));
        }
        if (parse.getUnMatchedStr().contains("his_uibc_capability")) {
            // encapUibc writes nothing when UIBC is off or neither GENERIC nor HIDC is enabled, so
            // a requested UIBC field can be absent from the body.
            encapUibc(content, paramInfo);
        }
        if (parse.getUnMatchedStr().contains("his_vtp")) {
            LogUtils.debug(TAG, "encapGetParamResponse support vtp flag " + paramInfo.getSupportVtpFlag());
            // his_vtp is answered only when VTP is supported; otherwise the requested field is
            // left out.
            if (paramInfo.isSupportVtp()) {
                content.append("his_vtp: ");
                content.append(paramInfo.getSupportVtpFlag() == 1 ? "supported" : "supportAV");
                content.append(separator());
            }
        }
        if (parse.getUnMatchedStr().contains("his_feature")) {
            LogUtils.debug(TAG, "encapGetParamResponse his_feature ");
            // There is no empty-set check here, so an empty feature set gives
            // "input_feature_set=;".
            encapFeature(content, paramInfo);
        }
        if (parse.getUnMatchedStr().contains("his_network_config")) {
            content.append(setNetworkConfiguration(paramInfo));
        }

        // The headers are derived from the finished body. With an empty body Content-Type and
        // Content-Length are both dropped, but the blank line and a trailing CRLF are still sent.
        int contentLen = content.length();
        String stringSequence = seq >= 0 ? STRING_CSEQ + seq + separator() : "";
        String contentInfo = contentLen > 0 ? CONTENT_TYPE_TEXT + separator() : "";
        String contentLength = contentLen > 0 ? CONTENT_LENGTH + contentLen + separator() : "";
        return StringFormatter.newBuilderPair(RTSP_DEFAULT_VERSION_HDR, code).append(separator())
                .append(stringSequence).append(contentInfo).append(contentLength).append(separator())
                .append(content.toString()).append(separator()).toString();
    }

    /**
     * encapRequestGetParameter is for encapsulate get request parameter
     *
     * @param paramInfo param.
     * @param cseq      serial number.
     * @return str.
     */
    public static String encapRequestGetParameter(ParamInfo paramInfo, int cseq) {
        // The body lists the parameter names being asked for, one per line. They include every
        // name encapGetParameterResponse looks for, plus his_audio_codecs and his_device_type.
        // Optional names follow ParamInfo: his_uibc_capability needs UIBC support, his_feature a
        // non-empty feature set, and his_vtp VTP support.
        StringBuilder content = new StringBuilder(DEFAULT_LEN);
        content.append("his_version").append(separator());
        content.append("his_video_formats").append(separator());
        content.append("his_audio_codecs").append(separator());
        if (paramInfo.isSupportUibc()) {
            content.append("his_uibc_capability").append(separator());
        }
        if (!paramInfo.getFeatureSet().isEmpty()) {
            content.append("his_feature").append(separator());
        }
        if (paramInfo.isSupportVtp()) {
            content.append("his_vtp").append(separator());
        }
        content.append("his_device_type").append(separator());
        content.append("his_network_config").append(separator());
        StringBuilder str = new StringBuilder(DEFAULT_LEN)
                .append("GET_PARAMETER rtsp://localhost/carlink").append(
                        paramInfo.getVersion()).append(RTSP_DEFAULT_VERSION).append(separator());
        str.append(addRequestHeaders(cseq));
        str.append(CONTENT_TYPE_TEXT).append(separator());

        // Content-Length counts the whole name list; no CRLF is added after the body, which
        // already ends with the one after its last name.
        str.append(CONTENT_LENGTH).append(content.length()).append(separator()).append(separator());

        str.append(content);

        LogUtils.debug(TAG, "Send M3 GET_PARAMETER request {}", str);
        return str.toString();
    }

    /**
     * encapRequestOption is for encapsulate request option
     *
     * @param paramInfo param.
     * @param cseq      serial number.
     * @return request option
     */
    // Encapsulate RTSP OPTION request.
    public static String encapRequestOption(ParamInfo paramInfo, int cseq) {
        String requestOption = "";
        // The message is just the start line, the Date and Cseq headers, and the closing blank
        // line.
        requestOption = "OPTIONS * RTSP/1.0" + separator();
        requestOption += addRequestHeaders(cseq);
        requestOption += separator();
        LogUtils.debug(TAG, "Send M1 option request {}", requestOption);
        return requestOption;
    }

    /**
     * encapAnnounce is for encapsulate current Announce
     *
     * @param sessionInfoFromEs sessionInfoFromEs
     * @param sCseqNumber       sCseqNumber
     * @param sVersion          sVersion
     * @return return is current string
     */
    public static String encapAnnounce(String sessionInfoFromEs, int sCseqNumber, int sVersion) {
        // build body
        StringBuilder body = new StringBuilder(DEFAULT_LEN);
        // sVersion is an int here, so it prints without a fractional part, unlike the double
        // versions in the other requests; sessionInfoFromEs is written as given after
        // encrypt_list=.
        body.append("encrypt_description: encrypt_list=").append(sessionInfoFromEs).append(";version=")
                .append(sVersion).append(SEPARATOR);

        // build header
        StringBuilder packet = new StringBuilder(DEFAULT_LEN);
        packet.append("ANNOUNCE * RTSP/1.0").append(SEPARATOR);
        packet.append(addRequestHeaders(sCseqNumber));
        packet.append(SEPARATOR);
        packet.append(CONTENT_TYPE_TEXT).append(SEPARATOR);
        // Content-Length is the body length, including the CRLF that ends the body; two CRLFs
        // follow the header before the body is appended.
        packet.append(CONTENT_LENGTH).append(body.length()).append(SEPARATOR).append(SEPARATOR);

        packet.append(body);

        // System.lineSeparator() only starts the logged packet on a new line; it is not part of
        // the returned message.
        LogUtils.debug(TAG, "Rtsp-print, send announce option request: {}", System.lineSeparator() + packet);
        return packet.toString();
    }

    /**
     * Appends the feature numbers joined by ", ", then ";" and CRLF. A set iterating 3 then 5
     * gives "his_feature: input_feature_set=3, 5;". The order is whatever the set's iterator
     * yields, and an empty set gives "input_feature_set=;".
     */
    private static void encapFeature(StringBuilder content, ParamInfo paramInfo) {
        StringBuilder str = content;

        str.append("his_feature: ");
        str.append("input_feature_set=");

        Iterator<Integer> iterator = paramInfo.getFeatureSet().iterator();

        // Calling hasNext() after next() tells whether this is the last element, so no comma
        // follows the final feature.
        while (iterator.hasNext()) {
            String name = iterator.next().toString();
            LogUtils.debug(TAG, StringFormatter.formatPair("Encapsulate feature set ", name));
            str.append(name).append(iterator.hasNext() ? ", " : "");
        }
        str.append(COMMON_SEPARATOR).append(separator());
    }

    /**
     * Returns a new builder holding one his_video_formats line with its fields in fixed order,
     * then an optional his_audio_codecs line. The first append makes the result non-empty on every
     * call.
     */
    private static StringBuilder setVideoAndAudioParameter(ParamInfo paramInfo) {
        StringBuilder content = new StringBuilder(DEFAULT_LEN);
        content.append("his_video_formats: codecs ");
        content.append(paramInfo.getVideoCodecs());
        content.append(";fps ");
        content.append(paramInfo.getVideoFps());
        content.append(";gop ");
        content.append(paramInfo.getVideoGop());
        content.append(";bitrate ");
        content.append(paramInfo.getVideoBitrate());
        content.append(";vbr-min ");
        content.append(paramInfo.getMinVideoBitrate());
        content.append(";vbr-max ");
        content.append(paramInfo.getMaxVideoBitrate());
        content.append(";dpi ");
        content.append(paramInfo.getDisplayDpi());
        content.append(";captureSizeDecider ");
        content.append(paramInfo.getCaptureSizeDecider());
        content.append(";scr-w ");
        content.append(paramInfo.getScreenWidth());
        content.append(";scr-h ");
        content.append(paramInfo.getScreenHeight());
        content.append(";height ");
        content.append(paramInfo.getVideoHeight());
        content.append(";width ");
        content.append(paramInfo.getVideoWidth());
        content.append(separator());
        LogUtils.debug(TAG, "set video format, width " + paramInfo.getVideoWidth() + ", height "
                + paramInfo.getVideoHeight());
        // The audio line is written only for a positive codec value; 0 or a negative value leaves
        // the video line alone.
        if (paramInfo.getAudioCodecs() > 0) {
            content.append("his_audio_codecs: ").append(paramInfo.getAudioCodecs()).append(separator());
            LogUtils.info(TAG, "Set audio format {}", paramInfo.getAudioCodecs());
        }
        return content;
    }

    /**
     * Writes the his_uibc_capability line, or nothing at all when UIBC is off or neither GENERIC
     * nor HIDC is enabled. After the category list, each enabled capability list follows with its
     * own trailing ";", and the line ends with CRLF. For example, GENERIC only with list [A, B]
     * gives "his_uibc_capability: input_category_list=GENERIC;generic_cap_list=A, B;".
     */
    private static void encapUibc(StringBuilder content, ParamInfo paramInfo) {
        if (!paramInfo.isSupportUibc()) {
            LogUtils.error(TAG, "encapUibc not support uibc.");
            return;
        }
        if (!paramInfo.isSupportGeneric() && !paramInfo.isSupportHidc()) {
            LogUtils.error(TAG, "encapUibc inner error.");
            return;
        }
        content.append("his_uibc_capability: ");
        content.append("input_category_list=");
        if (paramInfo.isSupportGeneric() && paramInfo.isSupportHidc()) {
            content.append("GENERIC/HIDC");
        } else if (paramInfo.isSupportGeneric()) {
            content.append("GENERIC");
        } else if (paramInfo.isSupportHidc()) {
            content.append("HIDC");
        } else {
            LogUtils.error(TAG, "encapUibc support generic " + paramInfo.isSupportGeneric() + "support hidc" + paramInfo
                    .isSupportHidc());
        }
        content.append(COMMON_SEPARATOR);

        if (paramInfo.isSupportGeneric()) {
            encapUibcGeneric(content, paramInfo);
        }
        if (paramInfo.isSupportHidc()) {
            encapUibcHidc(content, paramInfo);
        }
        // Vendor capabilities are added when enabled, even though the category list names only
        // GENERIC and HIDC.
        if (paramInfo.isSupportVendor()) {
            encapUibcVendor(content, paramInfo);
        }
        content.append(SEPARATOR);
    }

    /**
     * Joins the generic list with ", ", comparing the index to the size to skip the comma after
     * the last entry; an empty list gives "generic_cap_list=;".
     */
    private static void encapUibcGeneric(StringBuilder content, ParamInfo paramInfo) {
        content.append("generic_cap_list=");
        int genericSize = paramInfo.getGenericList().size();
        for (int i = 0; i < genericSize; i++) {
            content.append(paramInfo.getGenericList().get(i));
            content.append(i != genericSize - 1 ? ", " : "");
        }
        content.append(COMMON_SEPARATOR);
    }

    /**
     * Uses the same joining as encapUibcGeneric, over the HIDC list.
     */
    private static void encapUibcHidc(StringBuilder content, ParamInfo paramInfo) {
        content.append("hidc_cap_list=");
        int hidcSize = paramInfo.getHidcList().size();
        for (int i = 0; i < hidcSize; i++) {
            content.append(paramInfo.getHidcList().get(i));
            content.append(i != hidcSize - 1 ? ", " : "");
        }
        content.append(COMMON_SEPARATOR);
    }

    /**
     * Uses the same joining as encapUibcGeneric, over the vendor list.
     */
    private static void encapUibcVendor(StringBuilder content, ParamInfo paramInfo) {
        content.append("vendor_cap_list=");
        int vendorSize = paramInfo.getVendorList().size();
        for (int i = 0; i < vendorSize; i++) {
            content.append(paramInfo.getVendorList().get(i));
            content.append(i != vendorSize - 1 ? ", " : "");
        }
        content.append(COMMON_SEPARATOR);
    }

    /**
     * encapSourceUibc appends the source UIBC capability
     *
     * @param content   content
     * @param paramInfo paramInfo
     */
    public static void encapSourceUibc(StringBuilder content, ParamInfo paramInfo) {
        // Builds the same line as encapUibc and logs each generic and HIDC entry as it goes. It
        // has no isSupportUibc check; the M4 request tests UIBC support before calling it.
        if (!paramInfo.isSupportGeneric() && !paramInfo.isSupportHidc()) {
            LogUtils.error(TAG, "encapUibc inner error.");
            return;
        }
        content.append("his_uibc_capability: ");
        content.append("input_category_list=");
        if (paramInfo.isSupportGeneric() && paramInfo.isSupportHidc()) {
            content.append("GENERIC/HIDC");
        } else if (paramInfo.isSupportHidc()) {
            content.append("HIDC");
        } else if (paramInfo.isSupportGeneric()) {
            content.append("GENERIC");
        } else {
            LogUtils.info(TAG, "don't support generic and hidc");
        }
        content.append(COMMON_SEPARATOR);
        if (paramInfo.isSupportGeneric()) {
            content.append("generic_cap_list=");
            int hidcSize = paramInfo.getGenericList().size();
            for (int i = 0; i < hidcSize; i++) {
                String genericStr = paramInfo.getGenericList().get(i);
                String str = "Encap generic str is {}";
                LogUtils.info(TAG, str, genericStr);
                content.append(genericStr);
                content.append(i != hidcSize - 1 ? ", " : "");
            }
            content.append(COMMON_SEPARATOR);
        }
        if (paramInfo.isSupportHidc()) {
            content.append("hidc_cap_list=");
            int hidcSize = paramInfo.getHidcList().size();
            for (int i = 0; i < hidcSize; i++) {
                String hidcStr = paramInfo.getHidcList().get(i);
                String str = "Encap hidc str is {}";
                LogUtils.info(TAG, str, hidcStr);
                content.append(hidcStr);
                content.append(i != hidcSize - 1 ? ", " : "");
            }
            content.append(COMMON_SEPARATOR);
        }
        if (paramInfo.isSupportVendor()) {
            content.append("vendor_cap_list=");
            int vendorSize = paramInfo.getVendorList().size();
            for (int i = 0; i < vendorSize; i++) {
                content.append(paramInfo.getVendorList().get(i));
                content.append(i != vendorSize - 1 ? ", " : "");
            }
            content.append(COMMON_SEPARATOR);
        }
        content.append(SEPARATOR);
    }

    /**
     * Builds the his_network_config line. A WiFi frequency of 5 gives "his_network_config:
     * wifi_frequency=5;" plus CRLF, with the value written exactly as getWifiFrequency() returns
     * it.
     */
    private static String setNetworkConfiguration(ParamInfo paramInfo) {
        LogUtils.debug(TAG, "set network configuration data, WiFi frequency" + paramInfo.getWifiFrequency());
        String content = "his_network_config: wifi_frequency=" + paramInfo.getWifiFrequency() + COMMON_SEPARATOR
                + separator();
        return content;
    }
}
