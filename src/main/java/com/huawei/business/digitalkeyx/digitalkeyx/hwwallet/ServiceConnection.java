/*
 * Reports each binding event of the wallet service to the HWWalletService singleton, tagged with
 * the callerId this connection was created for. It turns the raw binder into an IBleWalletService
 * before handing it on.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import android.content.ComponentName;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.huawei.wallet.ble.service.IBleWalletService;

/**
 * listen connect event from wallet
 *
 */
final class ServiceConnection implements android.content.ServiceConnection {
    private final String callerId;

    public ServiceConnection(@NonNull String callerId) {
        this.callerId = callerId;
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // The flag passed to onBindingFailed is false for a dead binding and true for a null
        // binding, so the handler can tell the two cases apart.
        HWWalletService.getInstance().onBindingFailed(false, callerId);
    }

    @Override
    public void onNullBinding(ComponentName name) {
        // A null binding delivers no interface, so it is handled as a failed binding.
        HWWalletService.getInstance().onBindingFailed(true, callerId);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        IBleWalletService platformService = IBleWalletService.Stub.asInterface(service);
        HWWalletService.getInstance().onServiceConnected(callerId, platformService);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        HWWalletService.getInstance().onServiceDisconnected(callerId);
    }
}
