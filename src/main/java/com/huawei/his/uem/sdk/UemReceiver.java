/*
 * Keeps one process-wide flag that onReceive writes on each battery broadcast and isLowPower
 * reads. The flag is true only while the charge is below 15 percent and the status is neither
 * charging nor full.
 */
package com.huawei.his.uem.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Follows the battery broadcast; uploads pause while the battery is low and not charging.
 */
public class UemReceiver extends BroadcastReceiver {
    /**
     * Percentage below which the battery counts as low.
     */
    private static final int LOW_POWER_PERCENT = 15;

    /**
     * Volatile because the receiver writes it while upload code reads it on other threads; it is
     * false until the first broadcast arrives.
     */
    private static volatile boolean sLowPower = false;

    public static boolean isLowPower() {
        return sLowPower;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions leave the flag unchanged.
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // Missing level or scale extras clear the flag rather than keep the old value.
        if (level < 0 || scale <= 0) {
            sLowPower = false;
            return;
        }
        // Integer percent: level 29 of scale 200 gives 14, so the battery counts as low when not
        // charging.
        sLowPower = !charging && level * 100 / scale < LOW_POWER_PERCENT;
        D.d("device 电量：" + level * 100 / scale + "%, 充电中：" + charging);
    }
}
