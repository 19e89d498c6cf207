package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * The host app's Bluetooth link to the car, as the parking SDK uses it. Only the connection state
 * is required; a manager without an RPA data channel keeps the defaults, which check RPA by the
 * connection state and send nothing.
 */
public interface BluetoothManager {
    boolean isBluetoothConnected();

    /**
     * @param callback told whether RPA can run over this link
     */
    default void startRpaCheck(TransactionCallback<Boolean> callback) {
        callback.onSuccess(isBluetoothConnected());
    }

    /**
     * @param data command frame to send repeatedly while RPA runs
     */
    default void sendBluetoothContinuous(byte[] data) {
    }

    default void rpaStart() {
    }

    default void rpaStop() {
    }
}
