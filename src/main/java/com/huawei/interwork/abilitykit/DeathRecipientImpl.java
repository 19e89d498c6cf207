/*
 * Declares a binderDied handler and an onTransact entry point with Binder's parameter order; the
 * constructor and both methods throw a RuntimeException when run.
 */
package com.huawei.interwork.abilitykit;

import android.os.Parcel;
import android.os.RemoteException;

public class DeathRecipientImpl {

    public DeathRecipientImpl() {
        throw new RuntimeException("Stub!");
    }

    public void binderDied() throws RemoteException {

        throw new RuntimeException("Stub!");
    }

    public boolean onTransact(
            int i,
            Parcel parcel,
            Parcel parcel2,
            int i2
    ) throws RemoteException {
        throw new RuntimeException("Stub!");
    }
}
