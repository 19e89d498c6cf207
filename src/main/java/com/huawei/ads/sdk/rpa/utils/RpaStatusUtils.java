/*
 * Static entry points through which the host passes in a callback, the Bluetooth link state and
 * raw vehicle bytes. Bluetooth state is reduced to connected or disconnected in BluetoothManager.
 * Vehicle bytes reach VehicleStatusUtils only while RpaPageUtils reports the parking page as
 * active, and they are tagged with its current feature type.
 */
package com.huawei.ads.sdk.rpa.utils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class RpaStatusUtils {
    private static final String TAG = "RpaStatusUtils";

    /**
     * Set the callback interface
     *
     * @param adsRpaInterface callback interface
     */
    public static void setAdsRpaInterface(AdsRpaInterface adsRpaInterface) {
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
    }

    /**
     * Set the bluetooth status
     *
     * @param bluetoothStatus bluetooth status
     */
    public static void setBluetoothStatus(BluetoothStatus bluetoothStatus) {
        AdsLogUtil.d(TAG, "setBluetoothStatus: " + bluetoothStatus);
        // Any value other than CONNECTED, null included, is stored as DISCONNECT, so this method
        // only ever stores one of these two states.
        if (BluetoothStatus.CONNECTED.equals(bluetoothStatus)) {
            BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
        } else {
            BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.DISCONNECT);
        }
    }

    /**
     * Set the vehicle status
     *
     * @param byStr received data
     */
    public static void setVehicleStatus(byte[] byStr) {
        if (byStr == null) {
            return;
        }
        // Frames that arrive while the parking-page flag is false are dropped, not queued.
        if (RpaPageUtils.getInstance().getIsJumpToParkPage()) {
            AdsLogUtil.d(TAG, "R => " + ByteUtils.bytesToHexString(byStr));
            VehicleStatusUtils.setVehicleStatus(byStr, RpaPageUtils.getInstance().getFeatureType());
        }
    }
}
