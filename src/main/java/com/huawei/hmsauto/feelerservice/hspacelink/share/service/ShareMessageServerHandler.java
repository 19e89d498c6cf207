/*
 * Runs the answering side of the share negotiation as a three-state machine over ShareMessage
 * namespaces. An M1 request is negotiated against local limits into mShareInfo. It is answered
 * with an M1 response that carries the negotiated version and info, followed by an M2 request. The
 * M2 response supplies file info, including an optional Base64 thumbnail. An M3 request is
 * answered with connection info and resets the state to WAIT_REQ_M1. Messages that arrive in the
 * wrong state are dropped, and unknown namespaces are logged.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.huawei.hmsauto.feeler.entity.message.ShareMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.share.entity.ShareInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMessageServerHandler implements BaseShareMsgHandler {
    private static final String TAG = "ShareMessageHandler";
    /**
     * 分享消息
     */
    public static final String SHARE_MSG = "com.huawei.hmsauto.feeler.entity.message.ShareMessage";

    /**
     * 分享消息状态
     */
    public enum ShareState {
        /**
         * WAIT_REQ_M1
         */
        WAIT_REQ_M1("M1"),

        /**
         * WAIT_RESP_M2
         */
        WAIT_RESP_M2("M2"),

        /**
         * WAIT_REQ_M3
         */
        WAIT_REQ_M3("M3");

        /**
         * Short label used by toString, so logs show e.g. "M3" instead of the constant name.
         */
        private final String value;

        ShareState(String key) {
            this.value = key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private ShareState mState = ShareState.WAIT_REQ_M1;

    private String mShareIp;

    private int mSharePort;

    /**
     * Written by handleShareInfo and read by buildShareInfo, so within handleRequestM1 the
     * negotiation must run before the response content is built.
     */
    ShareInfo mShareInfo = new ShareInfo();

    public void init() {

    }

    private void handleRequestM1(ShareMessage msg) {
        String shareInfo = msg.getContent();
        // The returned string is the negotiated sftpVersion, which goes into the shareVersion
        // field rather than the content.
        shareInfo = handleShareInfo(shareInfo);

        ShareMessage req = new ShareMessage();
        req.setShareVersion(shareInfo);
        req.setContent(buildShareInfo());
        req.setNamespace("system.share.negotiation.response.M1");
        sendMessage(req);

        ShareMessage m2 = new ShareMessage();
        m2.setNamespace("system.share.negotiation.request.M2");
        sendMessage(m2);

        mState = ShareState.WAIT_RESP_M2;
    }

    /**
     * Each negotiated value is the smaller of the peer's value and the local one. For example, a
     * peer sftpVersion of 3 against a local 1 gives 1. The method returns the negotiated
     * sftpVersion, or "" when the content cannot be parsed.
     */
    private String handleShareInfo(String shareInfo) {
        try {
            // All four fields are read before any setter runs, so a missing or mistyped field
            // leaves mShareInfo wholly unchanged.
            JSONObject obj = new JSONObject(shareInfo);
            int sftpVersion = obj.getInt("sftpVersion");
            int channelCount = obj.getInt("channelCount");
            String deviceType = obj.getString("deviceType");
            String shareType = obj.getString("shareType");
            sftpVersion = Math.min(sftpVersion, getSftpVersion());
            channelCount = Math.min(channelCount, getChannelCount());
            mShareInfo.setSftpVersion(sftpVersion);
            mShareInfo.setChannelCount(channelCount);
            mShareInfo.setDeviceType(deviceType);
            mShareInfo.setShareType(shareType);
            return String.valueOf(sftpVersion);
        } catch (JSONException e) {
            HSLog.error(TAG, "exception:{}", e.getMessage());
        }
        return "";
    }

    private String buildShareInfo() {
        JSONObject response = new JSONObject();
        try {
            response.put("sftpVersion", mShareInfo.getSftpVersion());
            response.put("channelCount", mShareInfo.getChannelCount());
            response.put("deviceType", mShareInfo.getDeviceType());
            response.put("shareType", mShareInfo.getShareType());
        } catch (JSONException e) {
            HSLog.error(TAG, "exception:{}", e.getMessage());
        }
        return response.toString();
    }

    /**
     * Local cap: with this at 1 the negotiated version never exceeds 1, though a peer value of 0
     * or below passes through Math.min unchanged.
     */
    private int getSftpVersion() {

        return 1;
    }

    /**
     * Local cap on channels, applied the same way as the version cap.
     */
    private int getChannelCount() {
        return 1;
    }

    private void handleResponseM2(ShareMessage msg) {
        String fileInfo = msg.getContent();
        handleFileInfo(fileInfo);

        mState = ShareState.WAIT_REQ_M3;
    }

    /**
     * Any missing field throws JSONException before the image is looked at, and invalid Base64
     * throws IllegalArgumentException; both are only logged. A thumbnail that decodes to no bitmap
     * is logged too, so the caller's state change happens regardless.
     */
    private void handleFileInfo(String info) {
        try {
            JSONObject obj = new JSONObject(info);
            int fileCount = obj.getInt("fileCount");
            int fileSize = obj.getInt("fileSize");
            String img = obj.getString("scaleImg");
            if (img != null && !img.isEmpty()) {
                byte[] bytes = Base64.decode(img, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    HSLog.error(TAG, "failed to decode byte to bitmap");
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            HSLog.error(TAG, "exception:{}", e.getMessage());
        }
    }

    /**
     * Answering M3 completes one negotiation, so the state goes back to WAIT_REQ_M1, ready for the
     * next M1 request.
     */
    private void handleRequestM3(ShareMessage msg) {
        ShareMessage resp = new ShareMessage();
        resp.setNamespace("system.share.negotiation.response.M3");
        resp.setContent(buildConnectInfo());

        sendMessage(resp);

        mState = ShareState.WAIT_REQ_M1;
    }

    private String buildConnectInfo() {
        JSONObject connectInfo = new JSONObject();
        try {
            connectInfo.put("ip", mShareIp);
            connectInfo.put("port", mSharePort);
        } catch (JSONException e) {
            HSLog.error(TAG, "exception:{}", e.getMessage());
        }
        return connectInfo.toString();
    }

    /**
     * Stamps the message type with the ShareMessage class name.
     */
    private void sendMessage(ShareMessage message) {
        message.setType(SHARE_MSG);
    }

    @Override
    public void handleShareMsg(ShareMessage message) {
        // Every message is logged with the current state before dispatch, which is the only trace
        // left by one ignored for arriving in the wrong state.
        HSLog.info(TAG, "share message = {}, stage = {}", message.getNamespace(), mState);

        switch (message.getNamespace()) {
            case "system.share.negotiation.request.M1":
                if (mState == ShareState.WAIT_REQ_M1) {
                    handleRequestM1(message);
                }
                break;
            case "system.share.negotiation.request.M3":
                if (mState == ShareState.WAIT_REQ_M3) {
                    handleRequestM3(message);
                }
                break;
            case "system.share.negotiation.response.M2":
                if (mState == ShareState.WAIT_RESP_M2) {
                    handleResponseM2(message);
                }
                break;
            default:
                HSLog.error(TAG, "namespace not support");
                break;
        }
    }
}
