/*
 * Watches the system setting named by HARMONY_OS_SMART_MODE_STATUS and forwards its integer value
 * to PowerSavingManager. PowerSavingManager builds and registers this observer on the setting's
 * URI. Each change notification re-reads the setting and posts the dispatch onto the main looper,
 * so the manager's callbacks run on the main thread.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

/**
 * 鸿蒙省电模式状态监听
 */
public class HarmonyOSPowerSavingModeObserver extends ContentObserver {
    private static final String TAG = "HarmonyOSPowerSavingModeObserver";
    public static final String HARMONY_OS_SMART_MODE_STATUS = "SmartModeStatus";

    public HarmonyOSPowerSavingModeObserver() {
        // Change notifications arrive on the looper of the thread that constructs the observer, so
        // that thread needs a prepared looper.
        super(new Handler(Looper.myLooper()));
    }

    /**
     * 获取当前省电模式
     *
     * @return 当前省电模式，读取失败时为-1
     */
    public static int getCurrentPowerSavingModeMode() {
        // The setting is read fresh on every call. A missing setting yields -1; otherwise the
        // stored value comes back, e.g. 4 for SavingMode.SAVING.
        int powerSavingMode = 0;
        try {
            ContentResolver contentResolver = Utils.getApp().getContentResolver();
            powerSavingMode = Settings.System.getInt(contentResolver, HARMONY_OS_SMART_MODE_STATUS);
        } catch (Settings.SettingNotFoundException e) {
            DKLog.e(TAG, "HarmonyOSPowerSavingModeObserver SettingNotFoundException " + e);
            powerSavingMode = -1;
        }
        return powerSavingMode;
    }

    private static void dispatchPowerSavingMode() {
        int powerSavingMode;
        powerSavingMode = HarmonyOSPowerSavingModeObserver.getCurrentPowerSavingModeMode();
        PowerSavingManager.getInstance().onHarmonyOSPowerSavingModeChanged(powerSavingMode);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Without an application context, the read inside dispatchPowerSavingMode has no
        // ContentResolver, so the change is dropped here.
        if (Utils.getApp() == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(HarmonyOSPowerSavingModeObserver::dispatchPowerSavingMode);
    }
}
