// Stand-in for com.huawei.wallet.ble.service.PassCardInfo of the Huawei Wallet BLE car-key AIDL (not served by any registry):
// one pass card in the wallet.
package com.huawei.wallet.ble.service;

public class PassCardInfo {
    private final String passId;

    public PassCardInfo(String passId) {
        this.passId = passId;
    }

    public String getPassId() {
        return passId;
    }
}
