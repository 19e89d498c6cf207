// Stand-in for com.huawei.wallet.ble.service.Response of the Huawei Wallet BLE car-key AIDL (not served by any registry): a
// call's result code (0 success).
package com.huawei.wallet.ble.service;

public class Response {
    private final int resultCode;

    public Response(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
