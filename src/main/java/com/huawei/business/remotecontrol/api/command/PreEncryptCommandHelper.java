/*
 * Builds small JSON command strings for window/sunroof, door/trunk, sentry mode, flashing/honking
 * and pet mode. Each result puts its fields under a top-level "data" key, mostly inside a named
 * sub-object, for example {"data":{"windows":{"window":1,"sunroof":0}}} for
 * buildWindowOrSunroofCommand(1, 0). On a JSONException the error is logged and whatever was built
 * so far is returned. The caller then gets a string such as "{}" instead of an exception.
 */
package com.huawei.business.remotecontrol.api.command;

import com.huawei.core.base.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PreEncryptCommandHelper {
    public static String buildWindowOrSunroofCommand(int windowOperate, int sunroofOperate) {
        JSONObject param = new JSONObject();
        JSONObject cmd = new JSONObject();
        try {
            JSONObject windows = new JSONObject();
            windows.put("window", windowOperate);
            windows.put("sunroof", sunroofOperate);
            cmd.put("windows", windows);
            param.put("data", cmd);
        } catch (JSONException e) {
            Logger.e("PreEncryptCommandHelper", "createWindowOrSunroofCtrlCommand fail", e);
        }
        return param.toString();
    }

    public static String buildDoorOrTrunkCommand(int door, int rear) {
        JSONObject param = new JSONObject();
        JSONObject cmd = new JSONObject();
        try {
            JSONObject doors = new JSONObject();
            doors.put("door", door);
            doors.put("rear", rear);
            cmd.put("doors", doors);
            param.put("data", cmd);
        } catch (JSONException e) {
            Logger.e("PreEncryptCommandHelper", "createDoorOrTrunkCtrlCommand fail", e);
        }
        return param.toString();
    }

    public static String buildSentryModeCommand(int cmdType, int time) {
        JSONObject param = new JSONObject();
        JSONObject cmd = new JSONObject();
        try {
            // The variable named doors holds the sentry-mode fields, giving
            // {"data":{"sentryMode":{"cmdType":c,"time":t}}}.
            JSONObject doors = new JSONObject();
            doors.put("cmdType", cmdType);
            doors.put("time", time);
            cmd.put("sentryMode", doors);
            param.put("data", cmd);
        } catch (JSONException e) {
            Logger.e("PreEncryptCommandHelper", "createSentryModeCtrlCommand fail", e);
        }
        return param.toString();
    }

    public static String buildFlashingHonkingCommand(int mode) {
        JSONObject param = new JSONObject();
        try {
            JSONObject doors = new JSONObject();
            // Unlike the other builders there is no intermediate object: mode 2 gives
            // {"data":{"mode":2}}.
            doors.put("mode", mode);
            param.put("data", doors);
        } catch (JSONException e) {
            Logger.e("PreEncryptCommandHelper", "createFlashingHonkingCtrlCommand fail", e);
        }
        return param.toString();
    }

    public static String buildPetModeCommand(int cmdType) {
        JSONObject param = new JSONObject();
        JSONObject cmd = new JSONObject();
        try {
            JSONObject doors = new JSONObject();
            // Pet mode carries only cmdType, giving {"data":{"petMode":{"cmdType":c}}}.
            doors.put("cmdType", cmdType);

            cmd.put("petMode", doors);
            param.put("data", cmd);
        } catch (JSONException e) {
            Logger.e("PreEncryptCommandHelper", "createPetModeCtrlCommand fail", e);
        }
        return param.toString();
    }
}
