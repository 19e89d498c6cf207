// Stand-in for com.huawei.wallet.ble.service.IBleWalletListener of the Huawei Wallet BLE car-key AIDL (not served by any
// registry): what the wallet tells its client. Stub is the local Binder a client hands to the wallet.
package com.huawei.wallet.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBleWalletListener extends IInterface {
    void notifyBluetoothStatus(String passDeviceId, int result) throws RemoteException;

    String notifyCommand(String passDeviceId, String command) throws RemoteException;

    void notifyProcedureStatus(String passDeviceId, BleProcedureStatus procedureStatus) throws RemoteException;

    abstract class Stub extends Binder implements IBleWalletListener {
        public static final String DESCRIPTOR = "com.huawei.wallet.ble.service.IBleWalletListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
