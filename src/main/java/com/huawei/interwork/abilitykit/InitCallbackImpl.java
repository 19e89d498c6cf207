/*
 * Declares success and failure callbacks for initialization plus an onTransact entry point. The
 * private constructor and every method throw a RuntimeException, so no instance can be created or
 * used from outside.
 */
package com.huawei.interwork.abilitykit;

import android.os.Parcel;
import android.os.RemoteException;

public class InitCallbackImpl {

    private InitCallbackImpl() {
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

    public void onInitFailure(String str, int i) throws RemoteException {
        throw new RuntimeException("Stub!");
    }

    public void onInitSuccess(String str) throws RemoteException {
        throw new RuntimeException("Stub!");
    }
}
