/*
 * Declares handlers for ability connect and disconnect results plus an onTransact entry point.
 * Every member throws a RuntimeException when run, and the private constructor means no code
 * outside this class can create an instance.
 */
package com.huawei.interwork.abilitykit;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.interwork.base.bundle.ElementName;

public class AbilityConnectionImpl {

    private AbilityConnectionImpl() {
        throw new RuntimeException("Stub!");
    }

    public void onAbilityConnectDone(ElementName elementName, IBinder remote, int resultCode) throws RemoteException {
        throw new RuntimeException("Stub!");
    }

    public void onAbilityDisconnectDone(ElementName elementName, int resultCode) throws RemoteException {
        throw new RuntimeException("Stub!");
    }

    /**
     * Takes a transaction code, a data parcel, a reply parcel and flags, in the same order as
     * Binder.onTransact.
     */
    public boolean onTransact(
            int i,
            Parcel parcel,
            Parcel parcel2,
            int i2
    ) throws RemoteException {
        throw new RuntimeException("Stub!");
    }
}
