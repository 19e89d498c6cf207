/*
 * Keeps two private SharedPreferences stores and reads them back. "ConnectedDevicesHistory" maps a
 * device id to a stored string, and "BrMacToDeviceIdHistory" maps a Bluetooth MAC to a device id.
 * Every method takes its context from ContextAgent, so that agent must already hold a context.
 * Saves go through apply, so they are written to disk asynchronously but later reads in the same
 * process see them at once. getHistoryRecordMap parses the stored string as JSON into a map.
 */
package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.context.ContextAgent;

import java.util.HashMap;
import java.util.Map;

public class CockpitInfoUtil {
    private static final String TAG = "CockpitInfoUtil";
    private static final String DATE_FORMAT = "yyyyMMdd HH:mm:ss";
    public static final String KEY_DISPLAYS = "displays";
    public static final String KEY_BR_MAC = "brMac";
    public static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_CAPABILITY = "capability";
    public static final String KEY_DISPLAY_ID = "displayId";
    private static final String KEY_DISPLAY_NAME = "displayName";
    public static final String KEY_DEVICE_NAME = "deviceName";

    /**
     * 获得历史连接信息
     *
     * @param deviceId 设备id
     * @return 历史信息
     */
    public static String getHistoryRecord(String deviceId) {
        Context context = ContextAgent.getInstance().getContext();
        // Returns null, not empty, when the id was never saved, so callers can tell an unknown
        // device from a stored empty value.
        SharedPreferences sp = context.getSharedPreferences("ConnectedDevicesHistory",
                Context.MODE_PRIVATE);
        if (!sp.contains(deviceId)) {
            LogUtil.error(TAG, "historyList do not have this deviceId");
            return null;
        }
        return sp.getString(deviceId, "");
    }

    /**
     * 获得历史连接信息MAP
     *
     * @param deviceId 设备id
     * @return 历史信息MAP
     */
    public static Map<String, String> getHistoryRecordMap(String deviceId) {
        try {
            // Malformed JSON gives an empty map. A device with no record passes null into the
            // parse.
            return JsonUtil.jsonToObject(getHistoryRecord(deviceId), Map.class);
        } catch (JsonSyntaxException e) {
            LogUtil.error(TAG, "getHistoryRecordMap exception: {}", e.getMessage());
            return new HashMap<>();
        }
    }

    /**
     * get deviceId By BrMac
     * @param brMac brMac
     * @return deviceID
     */
    public static String getDeviceIdByBrMac(String brMac) {
        Context context = ContextAgent.getInstance().getContext();
        SharedPreferences sp = context.getSharedPreferences("BrMacToDeviceIdHistory",
                Context.MODE_PRIVATE);
        // Returns null when the MAC was never saved, as getHistoryRecord does for ids.
        if (!sp.contains(brMac)) {
            LogUtil.error(TAG, "historyList do not have this brMac");
            return null;
        }
        return sp.getString(brMac, "");
    }

    /**
     * save brMac To DeviceId Record
     *
     * @param brMac BrMac
     * @param deviceId DeviceID
     */
    public static void saveBrMacToDeviceIdRecord(String brMac, String deviceId) {
        // Both values must be non-empty, otherwise nothing is written.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "connectedDevice deviceId is null");
            return;
        }
        if (TextUtils.isEmpty(brMac)) {
            LogUtil.error(TAG, "connectedDevice brMac is null");
            return;
        }
        Context context = ContextAgent.getInstance().getContext();
        SharedPreferences sp = context.getSharedPreferences("BrMacToDeviceIdHistory",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A later save for the same MAC overwrites the earlier device id.
        editor.putString(brMac, deviceId);
        editor.apply();
        LogUtil.info(TAG, "save brMac to deviceId record");
    }

    /**
     * 保存连接设备的历史记录（ConnectedDevicesHistory.xml）
     * 以deviceId作为key
     * 以json字符串格式保存
     *
     * @param deviceId deviceid
     * @param brMac brMac
     */
    public static void saveConnectedRecord(String deviceId, String brMac) {
        // Only deviceId is checked. brMac is stored as given under that id and replaces any
        // earlier record for it.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "connectedDevice deviceId is null");
            return;
        }
        // The id is logged only through LogSecFilter.maskLog.
        LogUtil.info(TAG, "saveConnectedRecord, type:{}", LogSecFilter.maskLog(deviceId));

        Context context = ContextAgent.getInstance().getContext();
        SharedPreferences sp = context.getSharedPreferences("ConnectedDevicesHistory",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(deviceId, brMac);
        editor.apply();
        LogUtil.info(TAG, "save connect record");
    }

}
