package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * What the host app provides to the parking SDK: the account token and vehicle commands of the
 * SDK's AdsProvider, plus its Bluetooth link, charging and authorisation. The RPA calls go to the
 * Bluetooth manager unless a provider handles them itself.
 */
public interface AdsProvider extends com.huawei.ads.sdk.interfaces.AdsProvider {
    BluetoothManager getBluetoothManager();

    void getQianKunAuthCode(TransactionCallback<String> callback);

    void getChargeInfo(String vehicleId, TransactionCallback<ChargeInfo> callback);

    void setChargeCapacity(String vehicleId, int capacity);

    default void startRpaCheck(TransactionCallback<Boolean> callback) {
        getBluetoothManager().startRpaCheck(callback);
    }

    default void sendBluetoothContinuous(byte[] data) {
        getBluetoothManager().sendBluetoothContinuous(data);
    }

    default void rpaStart() {
        getBluetoothManager().rpaStart();
    }

    default void rpaStop() {
        getBluetoothManager().rpaStop();
    }
}
