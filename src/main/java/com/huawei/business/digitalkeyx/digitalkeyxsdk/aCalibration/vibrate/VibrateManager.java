/*
 * Gives a short vibration when a vehicle's central lock status flips between 0 and 1. One shared
 * instance keeps the last status per VIN. receiveVehicleStatus compares each new report with that
 * stored status, calls vibrate on a flip and then stores the new report. Vibration stays off until
 * setEnableVibrate(true) is called.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.vibrate;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.core.base.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class VibrateManager {
    private boolean enableVibrate = false;
    /**
     * Holds the last report seen for each VIN; every non-null report replaces it, whether or not
     * it vibrated.
     */
    private final Map<String, VehicleStatusBean> vehicleStatusMap;

    private VibrateManager() {
        vehicleStatusMap = new HashMap<>();
    }

    private void vibrate() {
        Context context = Utils.getApp();
        if (context == null) {
            DKLog.e("VibrateManager", "no context");
            return;
        }
        DKLog.i("VibrateManager", "vibrate");
        if (!enableVibrate) {
            DKLog.i("VibrateManager", "VibrateManager is disabled");
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The vibration lasts 300 ms, with alarm usage and sonification content type passed as
        // audio attributes.
        vibrator.vibrate(300, new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build());
    }

    private volatile static VibrateManager instance;

    private static final Object lock = new Object();

    /**
     * Uses double-checked locking. The volatile field lets later callers skip the lock, and the
     * second null check stops two threads that both passed the first check from creating two
     * instances.
     */
    public static VibrateManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new VibrateManager();
                }
            }
        }
        return instance;
    }

    public boolean isEnableVibrate() {
        return enableVibrate;
    }

    /**
     * receive vehicle status from car
     *
     * @param vin     vin
     * @param vehicle vehicle status
     */
    public void receiveVehicleStatus(@NonNull String vin, @Nullable VehicleStatusBean vehicle) {
        if (vehicle == null) {
            return;
        }
        VehicleStatusBean statusBean = vehicleStatusMap.get(vin);
        // A VIN with no earlier report is treated like status 0, so a first report of 1 vibrates
        // and a first report of 0 does not. Values other than 0 and 1 never vibrate but are still
        // stored.
        if ((statusBean == null || statusBean.getCentralLockStatus() == 0)
                && vehicle.getCentralLockStatus() == 1) {
            DKLog.i("VibrateManager", "vehicle unlock, vibrate");
            vibrate();
        } else if (statusBean != null && statusBean.getCentralLockStatus() == 1 && vehicle.getCentralLockStatus() == 0) {
            DKLog.i("VibrateManager", "vehicle lock, vibrate");
            vibrate();
        }
        vehicleStatusMap.put(vin, vehicle);
    }

    public void setEnableVibrate(boolean enableVibrate) {
        this.enableVibrate = enableVibrate;
    }
}
