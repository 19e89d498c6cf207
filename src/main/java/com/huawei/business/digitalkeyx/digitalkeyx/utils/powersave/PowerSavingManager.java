/*
 * Process-wide hub that turns changes to the system power-saving setting into callbacks. On the
 * first getInstance call, the private constructor registers a HarmonyOSPowerSavingModeObserver on
 * the SmartModeStatus setting, but only when AppUtils.isHwMobile() holds. That observer later
 * calls onHarmonyOSPowerSavingModeChanged on the main thread, which logs the mode and hands it to
 * every registered callback. Callers can also poll the current value with getPowerSavingMode,
 * which reads the setting directly.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave;

import android.provider.Settings;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.businessui.baseui.utils.AppUtils;
import com.huawei.core.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 省电模式监听
 */
public class PowerSavingManager {
    private static final String TAG = "PowerSavingManager";

    private static final Object LOCK = new Object();

    /**
     * 单例
     */
    private static volatile PowerSavingManager instance;

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static PowerSavingManager getInstance() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // instance, and the re-check under LOCK stops two threads from both constructing one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PowerSavingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 回调
     */
    private final List<PowerSavingCallback.Callback> callbackList = new ArrayList<>();

    /**
     * Set only by the constructor and only when isHwMobile() holds; otherwise it stays null.
     */
    private HarmonyOSPowerSavingModeObserver harmonyOSPowerSavingModeObserver;

    private PowerSavingManager() {
        // The constructor runs once. If the application is missing at that moment, no observer is
        // registered for the life of this instance.
        if (Utils.getApp() == null) {
            DKLog.e(TAG, "application is null");
            return;
        }
        if (AppUtils.isHwMobile() && harmonyOSPowerSavingModeObserver == null) {
            harmonyOSPowerSavingModeObserver = new HarmonyOSPowerSavingModeObserver();
            // notifyForDescendants is true, so changes to URIs below the setting's URI are
            // reported as well.
            Utils.getApp().getContentResolver().registerContentObserver(Settings.System
                    .getUriFor(HarmonyOSPowerSavingModeObserver.HARMONY_OS_SMART_MODE_STATUS), true,
                harmonyOSPowerSavingModeObserver);
            DKLog.i(TAG,
                "harmony os power saving mode:" + HarmonyOSPowerSavingModeObserver.getCurrentPowerSavingModeMode());
        }
    }

    /**
     * 获取省电模式
     *
     * @return 省电模式
     */
    public int getPowerSavingMode() {
        // This -1 matches the value a failed setting read returns, so callers see a single
        // "unknown" value in both cases.
        if (!AppUtils.isHwMobile()) {
            return -1;
        }
        return HarmonyOSPowerSavingModeObserver.getCurrentPowerSavingModeMode();
    }

    /**
     * 鸿蒙系统省电模式更改
     *
     * @param powerSavingMode 当前模式
     */
    public void onHarmonyOSPowerSavingModeChanged(int powerSavingMode) {
        DKLog.i(TAG, "harmony os power saving mode:" + powerSavingMode);
        // Only 1, 4 and 5 get a descriptive log line. Any other value, including -1 from a failed
        // read, is still passed to the callbacks unchanged.
        if (powerSavingMode == PowerSavingCallback.SavingMode.NORMAL) {
            DKLog.sub(TAG, "打开了鸿蒙系统普通模式");
        } else if (powerSavingMode == PowerSavingCallback.SavingMode.SAVING) {
            DKLog.sub(TAG, "打开了鸿蒙系统省电模式");
        } else if (powerSavingMode == PowerSavingCallback.SavingMode.HIGH_FREQUENCY) {
            DKLog.sub(TAG, "打开了鸿蒙系统性能模式");
        }
        for (PowerSavingCallback.Callback callback : callbackList) {
            if (callback != null) {
                callback.onPowerSavingModeChanged(powerSavingMode);
            }
        }
    }

    /**
     * 注册省电模式回调
     *
     * @param callback callback
     */
    public void registerPowerSavingModeCallback(@Nullable PowerSavingCallback.Callback callback) {
        // Null and already-registered callbacks (compared by equals) are ignored, so each listener
        // is notified at most once per change.
        if (callback == null || callbackList.contains(callback)) {
            return;
        }
        callbackList.add(callback);
    }

    /**
     * 取消注册省电模式回调
     *
     * @param callback callback
     */
    public void unRegisterPowerSavingModeCallback(@Nullable PowerSavingCallback.Callback callback) {
        // Since registration never stores null, removing null or an unknown callback leaves the
        // list unchanged.
        callbackList.remove(callback);
    }
}
