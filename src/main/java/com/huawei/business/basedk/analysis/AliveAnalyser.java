/*
 * Judges whether the app was kept alive in the background by combining launch timestamps stored in
 * the "ivcs" preferences, a two-step launch handshake and the battery-optimization status.
 * recordLaunch saves start and refresh times. A "10-1" event and onAppInit each move launchStage,
 * and whichever arrives second calls startAnalysis, which clears keepAlive when a check fails.
 * onPhoneKeyNormal sends one report for that failure and sets keepAlive back to true.
 */
package com.huawei.business.basedk.analysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

/**
 * 无感启动检查方案
 *
 */
public class AliveAnalyser extends BaseAnalyser {
    private static final String TAG = "AliveAnalyser";
    private static final long HALF_HOUR_MILLIS_SECOND = 30 * 60 * 1000L;
    private static final long SIX_HOUR_MILLIS_SECOND = 6 * 60 * 60 * 1000L;
    /**
     * Values read from preferences in recordLaunch, before it writes new times, so they hold the
     * previous run's times.
     */
    private long pidStartMillis = 0L;
    private long pidMillis = 0L;
    /**
     * 0 means recordLaunch has not yet run on this instance.
     */
    private int startPid = 0;
    /**
     * 是应用冷启动
     */
    private boolean firstLaunch = false;
    /**
     * 0：初始化，1：onCreate，2：AppInitManager
     */
    private int launchStage = 0;
    /**
     * 无感是否启用
     */
    private boolean keepAlive = true;

    public void recordLaunch(int pid) {
        if (Utils.getApp() == null) {
            Logger.e(TAG, "no application");
            return;
        }
        SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences("ivcs", Context.MODE_PRIVATE);
        pidStartMillis = sharedPreferences.getLong("PID_START_MILLI_SECONDS",
                0L);
        pidMillis = sharedPreferences.getLong("PID_MILLI_SECONDS", 0L);
        // A zero for either stored time is treated as a first install: the times are seeded and
        // firstLaunch stays false.
        if (pidStartMillis == 0L || pidMillis == 0L) {
            Logger.i(TAG, "first install");
            if (startPid == 0) {
                sharedPreferences.edit()
                        .putLong("PID_START_MILLI_SECONDS", System.currentTimeMillis())
                        .apply();
            }
            sharedPreferences.edit()
                    .putLong("PID_MILLI_SECONDS", System.currentTimeMillis())
                    .apply();
            startPid = pid;
        } else {
            // The first call with stored data marks a cold launch and overwrites the start time;
            // the fields above keep the older values for comparison.
            if (startPid == 0) {
                Logger.i(TAG, "first launch");
                startPid = pid;
                firstLaunch = true;
                sharedPreferences.edit()
                        .putLong("PID_START_MILLI_SECONDS", System.currentTimeMillis())
                        .apply();
            } else {
                // Later calls only refresh the last-seen time.
                sharedPreferences.edit()
                        .putLong("PID_MILLI_SECONDS", System.currentTimeMillis())
                        .apply();
            }
        }
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if ("10-1".equals(event.getDkeyEventId())) {
            // Only the first of the two launch signals sets the stage; the second one, seeing the
            // other's stage, starts the analysis.
            if (launchStage == 0) {
                launchStage = 1;
            }
            if (launchStage == 2) {
                startAnalysis();
            }
        }
    }

    public void onAppInit() {
        Logger.i(TAG, "app init manager");
        if (launchStage == 0) {
            launchStage = 2;
        }
        // If the "10-1" event came first (stage 1), startAnalysis stops after the battery check
        // and keepAlive stays true.
        if (launchStage == 1) {
            startAnalysis();
        }
    }

    public void onPhoneKeyNormal(String vin) {
        Logger.i(TAG, "appPhoneKeyIsNormal, vin:" + DesensitizeUtil.desensitizeStr(vin));
        this.vin = vin;

        // Reports the failure once, then resets, so later calls stay silent until the next failing
        // analysis.
        if (!keepAlive) {
            sendEvent(null, "", "");
            keepAlive = true;
        }
    }

    private void startAnalysis() {
        Logger.i(TAG, "startAnalysis");

        if (Utils.getApp() == null) {
            Logger.e(TAG, "no application");
            return;
        }
        if (!firstLaunch) {
            return;
        }

        PowerManager powerManager = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        // An app that is not exempt from battery optimizations counts as not kept alive, whatever
        // the timestamps say.
        if (!powerManager.isIgnoringBatteryOptimizations(Utils.getApp().getPackageName())) {
            Logger.i(TAG, "battery is optimizations");
            keepAlive = false;
            return;
        }
        if (launchStage == 1) {
            Logger.i(TAG, "onCreate first, is keep alive");
            return;
        }

        SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences("ivcs", Context.MODE_PRIVATE);
        // This local shadows the field; it is the start time just written by recordLaunch.
        long pidMillis = sharedPreferences.getLong("PID_START_MILLI_SECONDS",
                0L);
        String brand = Build.BRAND;
        // 其他品牌
        if (!("".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand))) {
            // Example: last refresh at T and new start at T+31 min gives 1,860,000 > 1,800,000 ms,
            // so keepAlive becomes false.
            if (pidMillis - this.pidMillis > HALF_HOUR_MILLIS_SECOND) {
                Logger.i(TAG, "reStart timeout");
                keepAlive = false;
            } else {
                Logger.i(TAG, "reStart, is keep alive");
            }
        } else {// 指定品牌
            // A new start less than 21,600,000 ms (6 h) after the previous one counts as a
            // frequent restart.
            if (pidMillis - pidStartMillis < SIX_HOUR_MILLIS_SECOND) {
                Logger.i(TAG, "restart Frequently");
                keepAlive = false;
            } else {
                Logger.i(TAG, "restart, is keep alive");
            }
        }
    }

    public AliveAnalyser() {
        // The vin is set later by onPhoneKeyNormal, before sendEvent can use it.
        super("");
    }
}
