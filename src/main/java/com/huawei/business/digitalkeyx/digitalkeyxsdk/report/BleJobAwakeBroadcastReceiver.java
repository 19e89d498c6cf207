/*
 * Listens for the BLE job-start broadcast and passes its key_awake_result flag to
 * AwakeReportHelper.addAwakeEvent, so each matching broadcast triggers one round of awake reports.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

public class BleJobAwakeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "BleJobAwakeBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START".equals(intent.getAction())) {
            return;
        }
        DKLog.i(TAG, "Receive job start broadcast");
        // Broadcasts with no extras are dropped. A bundle without key_awake_result reads as false
        // and is reported as a failed wake-up.
        if (intent.getExtras() == null || intent.getExtras().isEmpty()) {
            return;
        }

        boolean awakeSuccess = intent.getExtras().getBoolean("key_awake_result");
        AwakeReportHelper.addAwakeEvent(awakeSuccess);
    }
}
