/*
 * Tracks one side of a share negotiation as a state machine over ShareMessage namespaces.
 * handleShareMsg acts on a namespace only when the current state expects it. Response M1 moves to
 * waiting for request M2, and request M2 builds an M2 response with file info plus an M3 request.
 * Response M3 records the peer's ip and port, and a play request returns to the start. Messages in
 * any other state are ignored with no error log, while unknown namespaces are logged.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.service;

import com.huawei.hmsauto.feeler.entity.message.ShareMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMessageClientHandler implements BaseShareMsgHandler {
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
         * WAIT_RESP_M1
         */
        WAIT_RESP_M1("M1"),

        /**
         * Requesting M2
         */
        WAIT_REQ_M2("M2"),

        /**
         * WAIT_PESP_M3
         */
        WAIT_PESP_M3("WAIT_PESP_M3"),

        /**
         * WAIT_REQ_PLAY
         */
        WAIT_REQ_PLAY("PLAY");
        /**
         * Short label used by toString, so logs show e.g. "M2" instead of the constant name.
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

    /**
     * Starts by waiting for response M1 and returns there after a play request, so the negotiation
     * can repeat.
     */
    private ShareState mState = ShareState.WAIT_RESP_M1;

    private String mShareIp;

    private int mSharePort;

    public void init() {

    }

    private void handleResponseM1(ShareMessage msg) {
        String shareVer = msg.getShareVersion();
        String shareInfo = msg.getContent();
        handleShareInfo(shareVer, shareInfo);

        mState = ShareState.WAIT_REQ_M2;
    }

    private void handleShareInfo(String shareVer, String shareInfo) {
    }

    private void handleRequestM2(ShareMessage msg) {
        String fileInfo = buildFileInfo();

        ShareMessage resp = new ShareMessage();
        resp.setNamespace("system.share.negotiation.response.M2");
        resp.setContent(fileInfo);

        sendMessage(resp);

        // The M3 request is built right after the M2 response, so the state skips straight to
        // waiting for the M3 response.
        ShareMessage connectReq = new ShareMessage();
        connectReq.setNamespace("system.share.negotiation.request.M3");

        sendMessage(connectReq);

        mState = ShareState.WAIT_PESP_M3;
    }

    private void handleResponseM3(ShareMessage msg) {
        String shareInfo = msg.getContent();
        handleConnectInfo(shareInfo);
        mState = ShareState.WAIT_REQ_PLAY;
    }

    /**
     * fileCount and fileSize are fixed values here; a JSONException is logged, and whatever was
     * already put is still returned.
     */
    private String buildFileInfo() {
        JSONObject fileInfo = new JSONObject();
        int fileCount = 3;
        int filesize = 10;
        try {
            fileInfo.put("fileCount", fileCount);
            fileInfo.put("fileSize", filesize);
            String imgStr = null;
            fileInfo.put("scaleImg", imgStr);
        } catch (JSONException e) {
            HSLog.error(TAG, "exception:{}", e.getMessage());
        }
        return fileInfo.toString();
    }

    /**
     * Reads ip before port, so if port is missing or not a number the new ip is kept with the old
     * port; on any failure the state still advances to WAIT_REQ_PLAY.
     */
    private void handleConnectInfo(String shareInfo) {
        try {
            JSONObject obj = new JSONObject(shareInfo);
            mShareIp = obj.getString("ip");
            mSharePort = obj.getInt("port");
        } catch (JSONException e) {
            HSLog.error(TAG, "exception:{}", e.getMessage());
        }
    }

    private void handlePlayRequest(ShareMessage msg) {
        mState = ShareState.WAIT_RESP_M1;
    }

    /**
     * Stamps the message type with the ShareMessage class name.
     */
    private void sendMessage(ShareMessage message) {
        message.setType(SHARE_MSG);
    }

    @Override
    public void handleShareMsg(ShareMessage message) {
        HSLog.info(TAG, "share message = {}, stage = {}", message.getNamespace(), mState);

        switch (message.getNamespace()) {
            case "system.share.negotiation.request.M2":
                if (mState == ShareState.WAIT_REQ_M2) {
                    handleRequestM2(message);
                }
                break;
            case "system.share.negotiation.response.M1":
                if (mState == ShareState.WAIT_RESP_M1) {
                    handleResponseM1(message);
                }
                break;
            case "system.share.negotiation.response.M3":
                if (mState == ShareState.WAIT_PESP_M3) {
                    handleResponseM3(message);
                }
                break;
            case "system.share.request.play":
                if (mState == ShareState.WAIT_REQ_PLAY) {
                    handlePlayRequest(message);
                }
                break;
            default:
                HSLog.error(TAG, "namespace not support");
                break;
        }
    }
}
