// Stand-in for com.huawei.wallet.ble.service.PassResponse of the Huawei Wallet BLE car-key AIDL (not served by any registry):
// the answer of a pass query: the pass device and its cards.
package com.huawei.wallet.ble.service;

import java.util.List;

public class PassResponse extends Response {
    private final String passDeviceId;
    private final int deviceType;
    private final List<PassCardInfo> cardInfoList;

    public PassResponse(int resultCode, String passDeviceId, int deviceType, List<PassCardInfo> cardInfoList) {
        super(resultCode);
        this.passDeviceId = passDeviceId;
        this.deviceType = deviceType;
        this.cardInfoList = cardInfoList;
    }

    public String getPassDeviceId() {
        return passDeviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public List<PassCardInfo> getCardInfoList() {
        return cardInfoList;
    }
}
