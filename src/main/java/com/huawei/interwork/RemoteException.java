/*
 * Checked exception whose two constructors both throw a RuntimeException instead of completing.
 */
package com.huawei.interwork;

public class RemoteException extends Exception {

    public RemoteException() {
        throw new RuntimeException("Stub!");
    }

    public RemoteException(String message) {
        throw new RuntimeException("Stub!");
    }
}
