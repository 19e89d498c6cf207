// Stand-in for com.huawei.wallet.ble.service.BleStateResponse of the Huawei Wallet BLE car-key AIDL (not served by any
// registry): the Bluetooth state of a car key's link.
package com.huawei.wallet.ble.service;

public class BleStateResponse extends Response {
    private final int state;

    public BleStateResponse(int resultCode, int state) {
        super(resultCode);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
