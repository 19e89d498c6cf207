/*
 * Turns a text received from the dash cam into the response bean matching its "action". parse
 * first reads only the action with org.json, maps it to a class with typeOf, and then lets Gson
 * fill that class from the same text, so each message is parsed twice. An action with no mapping
 * yields null instead of an error. Gson's parse failures are rethrown as JSONException, so callers
 * catch a single exception type.
 */
package com.huawei.business.dashcam.wifihotspotconn;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.BaseResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.ConnectionAliveACKResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.ConnectionAliveData;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.DeleteResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.DisconnectResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.DownloadResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.GetFileListResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.PreviewResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.SendSkResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.ThumbnailResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.VehicleActivePutData;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.VerifyResp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads what the dash cam sends on the control socket into the response bean of its "action".
 */
final class RespParser {
    /**
     * Shared by every parse call; Gson instances can be used from several threads at once.
     */
    private static final Gson GSON = new Gson();

    private RespParser() {
    }

    /**
     * @return the response, or null for an action this app does not know
     * @throws JSONException when the text is not a JSON object with an action
     */
    static BaseResp parse(String json) throws JSONException {
        // Throws JSONException when the text is not a JSON object or has no "action" key, before
        // any bean is built.
        String action = new JSONObject(json).getString("action");
        Class<? extends BaseResp> type = typeOf(action);
        if (type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            // Only the message of Gson's exception carries over into the JSONException.
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Matching is exact and case-sensitive: "connection_alive" and "connection_alive_ACK" map to
     * different beans. "download" and "cancel" both map to DownloadResp. A new action needs a case
     * here, or parse returns null for it.
     */
    private static Class<? extends BaseResp> typeOf(String action) {
        switch (action) {
            case "put":
                return VehicleActivePutData.class;
            case "connection_alive":
                return ConnectionAliveData.class;
            case "connection_alive_ACK":
                return ConnectionAliveACKResp.class;
            case "connect":
                return VerifyResp.class;
            case "disconnect":
                return DisconnectResp.class;
            case "res_list":
                return PreviewResp.class;
            case "delete":
                return DeleteResp.class;
            case "file_list":
                return GetFileListResp.class;
            case "thumbnail":
                return ThumbnailResp.class;
            case "send_sk":
                return SendSkResp.class;
            case "download":
            case "cancel":
                return DownloadResp.class;
            default:
                return null;
        }
    }
}
