/*
 * Starts the BLE foreground service when a system broadcast arrives, if the app has opted into the
 * foreground service and has stored BLE key data. onReceive checks, in order, the application, the
 * intent, the DKUtils flag and hasStoredBleDevices. It then scans the running services, and if
 * BLEForegroundService is not among them, starts it in the foreground and records success or
 * failure through AwakeReportHelper.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.report.AwakeReportHelper;
import com.huawei.core.base.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统广播
 */
public class DigitalKeySystemBroadcastReceiver extends BroadcastReceiver {
    private boolean hasStoredBleDevices() {
        // Stored keys are kept in encrypted preferences as one JSON object mapping strings to
        // BLEDeviceBean. An absent or empty string leaves this empty map in place, and the method
        // returns false.
        Map<String, BLEDeviceBean> storedDevices = new HashMap<>();
        String json = EncryptedSharedPrefsHelper.getString("ble_key_info_key", "");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<Map<String, BLEDeviceBean>>() {}.getType();
            storedDevices = new Gson().fromJson(json, type);
        }
        // Gson returns null for a JSON null literal, which counts as no stored devices.
        if (storedDevices == null) {
            return false;
        }
        // Entries whose value is null do not count. For example, {"a":null} gives false, while a
        // single non-null bean gives true.
        for (BLEDeviceBean bean : storedDevices.values()) {
            if (bean != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Utils.getApp() == null) {
            DKLog.i("DigitalKeySystemBroadcastReceiver", "application is null");
            return;
        }

        if (intent == null) {
            return;
        }
        DKLog.i(
                "DigitalKeySystemBroadcastReceiver",
                "onReceive " + intent.getAction());
        // Ties this receiver to DigitalKeySDK.setUseForegroundService: while the flag is off,
        // broadcasts are ignored.
        if (!DKUtils.getInstance().isUseForegroundService()) {
            DKLog.i("DigitalKeySystemBroadcastReceiver", "ble service is not foreground type");
            return;
        }
        if (!hasStoredBleDevices()) {
            return;
        }
        boolean isServiceRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are inspected. On recent Android releases this list
        // is limited to the caller's own services, which still includes BLEForegroundService.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            ComponentName serviceName = serviceInfo.service;
            // Matching by class name means no second start is issued while the service is already
            // running.
            if (TextUtils.equals(serviceName.getClassName(), BLEForegroundService.class.getName())) {
                isServiceRunning = true;
                break;
            }
        }
        if (isServiceRunning) {
            // 已经启动前台服务
            return;
        }

        try {
            Intent wrapperIntent = new Intent(Utils.getApp().getApplicationContext(),
                    BLEForegroundService.class);
            // startForegroundService can throw, for example when the platform refuses a start from
            // the background. The catch records a failed awake event instead of letting the
            // receiver crash.
            Utils.getApp().getApplicationContext().startForegroundService(wrapperIntent);
            AwakeReportHelper.addAwakeEvent(true);
        } catch (Exception e) {
            DKLog.e("DigitalKeySystemBroadcastReceiver", "start service fail " + e);
            AwakeReportHelper.addAwakeEvent(false);
        }
    }
}
