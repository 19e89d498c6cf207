/*
 * Forwards vehicle power and charging commands to controllers supplied through setProvider. Power
 * on and off go to the VehicleRemoteController; static info and maximum charge percentage go to
 * the ChargeRemoteController. When the needed controller is missing, a call returns false without
 * sending anything. Power commands also report their send result to an optional
 * PowerResultListener. The instance is a lazily created singleton that onCleared discards.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * 车控代理类，用于转发给其他模块
 */
public class VehicleRemoteManager implements VehicleRemoteController, Clearable2, ChargeRemoteController {
    private static final Object LOCK = new Object();

    private static final String TAG = "VehicleRemoteManager";

    private static volatile VehicleRemoteManager sInstance;

    private VehicleRemoteController mController;

    private ChargeRemoteController mChargeController;

    private PowerResultListener mResultListener;

    private VehicleRemoteManager() {
    }

    /**
     * Double-checked locking on LOCK. The volatile field makes sure a thread that sees a non-null
     * instance also sees it fully constructed.
     */
    public static VehicleRemoteManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new VehicleRemoteManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean getVehicleStaticInfo(@NonNull String vin, @NonNull TransactionCallback<String> callback) {
        if (mChargeController != null) {
            return mChargeController.getVehicleStaticInfo(vin, callback);
        }
        return false;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        // After onCleared, a later getInstance returns a new manager with no controllers, so
        // setProvider has to be called again before any command can succeed.
        sInstance = null;
        mController = null;
    }

    @Override
    public boolean sendPowerOffCommand(@NonNull String vin, @NonNull TransactionCallback<Map<String, Object>> callback) {
        // The listener receives the value returned by the send call, which is false when no
        // controller is set.
        boolean isSuccess = mController != null && mController.sendPowerOffCommand(vin, callback);
        if (mResultListener != null) {
            // 1 表示下电
            mResultListener.onPowerResult(1, isSuccess);
        }
        Log2.i(TAG, "powerOff sendPowerOffCommand = ", isSuccess, " mController == null is ", mController == null);
        return isSuccess;
    }

    @Override
    public boolean sendPowerOnCommand(@NonNull String vin, @NonNull TransactionCallback<Map<String, Object>> callback) {
        boolean isSuccess = mController != null && mController.sendPowerOnCommand(vin, callback);
        if (mResultListener != null) {
            // 0 表示上电
            mResultListener.onPowerResult(0, isSuccess);
        }
        Log2.i(TAG, "powerOn sendPowerOnCommand = ", isSuccess, " mController == null is ", mController == null);
        return isSuccess;
    }

    @Override
    public boolean setChargePercentageMax(@NonNull String vin, float chargePercentageMax,
        @NonNull TransactionCallback<Boolean> callback) {
        if (mChargeController != null) {
            return mChargeController.setChargePercentageMax(vin, chargePercentageMax, callback);
        }
        return false;
    }

    public void setProvider(VehicleRemoteController controller, ChargeRemoteController chargeController) {
        this.mController = controller;
        this.mChargeController = chargeController;
    }

    public void setResultListener(PowerResultListener listener) {
        mResultListener = listener;
    }
}
