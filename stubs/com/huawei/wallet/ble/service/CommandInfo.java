// Stand-in for com.huawei.wallet.ble.service.CommandInfo of the Huawei Wallet BLE car-key AIDL (not served by any registry):
// a command for the car, sent over the wallet's Bluetooth link.
package com.huawei.wallet.ble.service;

public class CommandInfo {
    private String macAddress;
    private String commandData;
    private boolean encrypt;
    private int direction;

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setCommandData(String commandData) {
        this.commandData = commandData;
    }

    public String getCommandData() {
        return commandData;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
