/*
 * Binder stub that receives messages from the wallet and passes each to the HWWalletService
 * singleton, tagged with the callerId this listener was created for.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import androidx.annotation.NonNull;

import com.huawei.wallet.ble.service.BleProcedureStatus;

/**
 * listen message from wallet
 *
 */
final class IBleWalletListener extends com.huawei.wallet.ble.service.IBleWalletListener.Stub {
    private final String callerId;

    public IBleWalletListener(@NonNull String callerId) {
        this.callerId = callerId;
    }

    @Override
    public void notifyBluetoothStatus(String passDeviceId, int result) {
        HWWalletService.getInstance().onNotifyBluetoothStatus(callerId, passDeviceId, result);
    }

    @Override
    public String notifyCommand(String passDeviceId, String command) {
        HWWalletService.getInstance().onNotifyCommand(callerId, passDeviceId, command);
        // The wallet always gets "OK" back once the command has been forwarded, whatever the
        // handler does.
        return "OK";
    }

    @Override
    public void notifyProcedureStatus(String passDeviceId, BleProcedureStatus procedureStatus) {
        HWWalletService.getInstance().onNotifyProcedureStatus(callerId, passDeviceId, procedureStatus);
    }
}
