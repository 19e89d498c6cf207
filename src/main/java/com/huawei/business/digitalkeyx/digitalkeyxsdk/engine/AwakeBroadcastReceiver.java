/*
 * Handles a wake-up broadcast whose "device" extra holds a JSON map of BLEDeviceBean entries. For
 * each device it reads vin and vehicleId from the device's extra map. It skips VINs already in the
 * SDK's engine map or with missing values, then asks DigitalKeySDK for an engine and starts it.
 * Each device is handled on its own, so one bad entry does not stop the rest.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeySDK;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Map;

/**
 * Starts engines for the devices passed in the broadcast that have none yet.
 */
public class AwakeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        DKLog.i("AwakeBroadcastReceiver", "onReceive");
        String devicesStr = intent.getStringExtra("device");
        if (TextUtils.isEmpty(devicesStr)) {
            return;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds BLEDeviceBean
        // values instead of plain maps.
        TypeToken<Map<String, BLEDeviceBean>> type = new TypeToken<Map<String, BLEDeviceBean>>() {
        };
        Map<String, BLEDeviceBean> devices = gson.fromJson(devicesStr, type.getType());
        for (BLEDeviceBean device : devices.values()) {
            String vin = device.getExtra().get("vin");
            String id = device.getExtra().get("vehicleId");
            // This check runs before the null check, so a VIN that already has an engine is
            // skipped without the error log.
            if (DigitalKeySDK.getInstance().getEngineMap().containsKey(vin)) {
                continue;
            }
            if (vin == null || id == null || TextUtils.isEmpty(vin) || TextUtils.isEmpty(id)) {
                DKLog.e("AwakeBroadcastReceiver", "vin/vehicleId is null");
                continue;
            }
            try {
                DKLog.i("AwakeBroadcastReceiver", "will awake digital key engine " + DesensitizeUtil.desensitizeStr(vin));
                IDigitalKeyEngine engine = DigitalKeySDK.getInstance().getEngine(vin, Long.parseLong(id));
                if (engine != null) {
                    engine.start(null);
                }
            } catch (NumberFormatException e) {
                DKLog.e("AwakeBroadcastReceiver", "vehicleId parse fail " + e);
            }
        }
    }
}
