// Stand-in for com.huawei.wallet.ble.service.BleProcedureStatus of the Huawei Wallet BLE car-key AIDL (not served by any
// registry): how far a named procedure (e.g. "auth") has run.
package com.huawei.wallet.ble.service;

public class BleProcedureStatus extends Response {
    private final String name;
    private final int executeStatus;

    public BleProcedureStatus(String name, int resultCode, int executeStatus) {
        super(resultCode);
        this.name = name;
        this.executeStatus = executeStatus;
    }

    public String getName() {
        return name;
    }

    public int getExecuteStatus() {
        return executeStatus;
    }
}
