// Stand-in for com.huawei.wallet.ble.service.IBleWalletService of the Huawei Wallet BLE car-key AIDL. The wallet app that
// serves it is not on this machine: Stub.asInterface gives the service only for a binder of this process (a
// Stub, e.g. a test's), and null for any other, as there is no wallet to relay calls to.
package com.huawei.wallet.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBleWalletService extends IInterface {
    Response registerListener(String packageName, IBleWalletListener listener) throws RemoteException;

    Response unregisterListener(String packageName) throws RemoteException;

    Response isMeetPreCondition(String packageName) throws RemoteException;

    BleStateResponse getBluetoothState(String mac) throws RemoteException;

    Response createBond(String deviceId) throws RemoteException;

    BleProcedureStatus getProcedureStatus(String mac, String procedure) throws RemoteException;

    Response connectDevice(String deviceId) throws RemoteException;

    void asyncGetBlueCarKeyDataInCommand(String packageName, String mac, String command, boolean encrypt)
            throws RemoteException;

    Response sendMessage(CommandInfo commandInfo) throws RemoteException;

    Response addPass(String passTypeId, String jwe) throws RemoteException;

    PassResponse getPassDeviceId(String passTypeId) throws RemoteException;

    PassResponse queryPassCardInfo(String passTypeId, String queryType) throws RemoteException;

    abstract class Stub extends Binder implements IBleWalletService {
        public static final String DESCRIPTOR = "com.huawei.wallet.ble.service.IBleWalletService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBleWalletService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IBleWalletService ? (IBleWalletService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
