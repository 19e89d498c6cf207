package com.huawei.business.dashcam.wifihotspotconn;

import com.google.gson.JsonObject;

/**
 * The phone's answers to what the dash cam sends it: result 0 is success, as in the dash cam's own answers.
 */
final class RespBuilder {
    private RespBuilder() {
    }

    /** Answer on a data socket once its transfer is received. */
    static String buildSuccessResp() {
        JsonObject json = new JsonObject();
        json.addProperty("result", 0);
        return json.toString();
    }

    /** Answer to the dash cam's "put" of new media under its commandId: result 0 taken, 1 not. */
    static String buildReceiveResultResp(String commandId, int result) {
        JsonObject json = new JsonObject();
        json.addProperty("action", "put");
        json.addProperty("commandId", commandId);
        json.addProperty("result", result);
        return json.toString();
    }

    /** Answer to the dash cam's "connection_alive" check. */
    static String buildConnectionAliveAckResp(String commandId) {
        JsonObject json = new JsonObject();
        json.addProperty("action", "connection_alive_ACK");
        json.addProperty("commandId", commandId);
        json.addProperty("result", 0);
        return json.toString();
    }
}
