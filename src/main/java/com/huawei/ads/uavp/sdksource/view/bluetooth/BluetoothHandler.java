/*
 * Receives raw Bluetooth data and connection status and passes both on: byte frames go to the
 * vehicle status utilities, and the status is reduced to connected or disconnected before it is
 * stored in BluetoothManager.
 */
package com.huawei.ads.uavp.sdksource.view.bluetooth;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.sdk.rpa.utils.RpaPageUtils;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;

public class BluetoothHandler {
    private static final String TAG = "BluetoothHandler";

    public static void setBluetoothData(byte[] data) {
        if (data == null) {
            return;
        }
        // Frames are dropped unless the park page has been entered, and the feature type read from
        // that page state is passed along with the bytes.
        if (!RpaPageUtils.getInstance().getIsJumpToParkPage()) {
            return;
        }
        AdsLogUtil.d(TAG, "R => " + ByteUtils.bytesToHexString(data));
        VehicleStatusUtils.setVehicleStatus(data, RpaPageUtils.getInstance().getFeatureType());
    }

    public static void setBluetoothStatus(BluetoothStatus data) {
        AdsLogUtil.d(TAG, "setBluetoothStatus: " + data);
        // Any value other than CONNECTED, null included, is stored as DISCONNECT.
        BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED.equals(data) ? BluetoothStatus.CONNECTED : BluetoothStatus.DISCONNECT);
    }
}
