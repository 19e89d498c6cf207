/*
 * Builds the JSON text of each command the phone sends to the dash cam, one static method per
 * action. Every method except buildDownloadCommand starts from command(), which sets "action" and
 * adds "commandId" only when one is given, then adds that action's own fields. Media id lists pass
 * through ids() into a JSON array under "content". The download command is instead Gson's
 * reflective serialization of a DownloadReq. Apart from the shared Gson instance no state is kept,
 * so the methods can be called in any order.
 */
package com.huawei.business.dashcam.wifihotspotconn;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.business.dashcam.wifihotspotconn.bean.ConnectBean;
import com.huawei.business.dashcam.wifihotspotconn.bean.req.DownloadReq;

import java.util.Arrays;
import java.util.List;

/**
 * The JSON commands that the phone sends to the dash cam over the control socket. Each names its "action" (the
 * same names the dash cam's answers carry) and the "commandId" that its answer echoes; lists go in "content", as in
 * {@link DownloadReq}.
 */
final class CommandBuilder {
    /**
     * Used only by buildDownloadCommand; the other commands are assembled by hand as JsonObject
     * trees.
     */
    private static final Gson GSON = new Gson();

    private CommandBuilder() {
    }

    /**
     * A null commandId omits the key entirely rather than writing a JSON null, so disconnect sends
     * only "action", "vehicleId" and "deviceId".
     */
    private static JsonObject command(String action, String commandId) {
        JsonObject json = new JsonObject();
        json.addProperty("action", action);
        if (commandId != null) {
            json.addProperty("commandId", commandId);
        }
        return json;
    }

    /**
     * A null list yields an empty array, so "content" is always present in the commands that use
     * it.
     */
    private static JsonArray ids(List<String> mediaIds) {
        JsonArray array = new JsonArray();
        if (mediaIds != null) {
            for (String mediaId : mediaIds) {
                array.add(mediaId);
            }
        }
        return array;
    }

    /**
     * connectBean must be non-null, or the first getter call throws a NullPointerException.
     */
    static String buildConnectCommand(String commandId, ConnectBean connectBean) {
        JsonObject json = command("connect", commandId);
        json.addProperty("vehicleId", connectBean.getVehicleId());
        json.addProperty("randomNo", connectBean.getRandomNo());
        json.addProperty("deviceId", connectBean.getDeviceId());
        json.addProperty("deviceName", connectBean.getDeviceName());
        return json.toString();
    }

    /**
     * Sends no commandId, unlike every other command built here.
     */
    static String buildDisconnectCommand(ConnectBean connectBean) {
        JsonObject json = command("disconnect", null);
        json.addProperty("vehicleId", connectBean.getVehicleId());
        json.addProperty("deviceId", connectBean.getDeviceId());
        return json.toString();
    }

    static String buildConnectionAliveCommand(String commandId) {
        return command("connection_alive", commandId).toString();
    }

    static String buildSendSkCommand(String commandId) {
        return command("send_sk", commandId).toString();
    }

    /** Asks for quantity media from startIndex, of the given position (camera) and order. */
    static String buildPreviewCommand(int startIndex, int quantity, long position, int orderBy, String commandId) {
        // For example, buildPreviewCommand(0, 20, 1, 0, "7") yields
        // {"action":"res_list","commandId":"7","startIndex":0,"quantity":20,"position":1,"orderBy":0},
        // with the keys in insertion order.
        JsonObject json = command("res_list", commandId);
        json.addProperty("startIndex", startIndex);
        json.addProperty("quantity", quantity);
        json.addProperty("position", position);
        json.addProperty("orderBy", orderBy);
        return json.toString();
    }

    static String buildGetMediaFilesCommand(String mediaId, String commandId) {
        JsonObject json = command("file_list", commandId);
        json.addProperty("mediaId", mediaId);
        return json.toString();
    }

    /** Asks for the thumbnails of mediaIds, to be sent to ipAddr:port under transferId. */
    static String buildThumbnailCommand(String transferId, String commandId, String ipAddr, int port,
            List<String> mediaIds) {
        JsonObject json = command("thumbnail", commandId);
        json.addProperty("transferId", transferId);
        json.addProperty("ipAddr", ipAddr);
        json.addProperty("port", port);
        json.add("content", ids(mediaIds));
        return json.toString();
    }

    static String buildDownloadCommand(DownloadReq downloadReq) {
        // The keys come from DownloadReq's field names, including its action and commandId, so
        // renaming a field there changes the text sent to the dash cam.
        return GSON.toJson(downloadReq);
    }

    /**
     * Unlike the List-based builders, a null array is not treated as empty: Arrays.asList rejects
     * it with a NullPointerException.
     */
    static String buildCancelCommand(String commandId, String[] mediaIds) {
        JsonObject json = command("cancel", commandId);
        json.add("content", ids(Arrays.asList(mediaIds)));
        return json.toString();
    }

    static String buildDeleteCommand(List<String> mediaIds, String commandId) {
        JsonObject json = command("delete", commandId);
        json.add("content", ids(mediaIds));
        return json.toString();
    }
}
