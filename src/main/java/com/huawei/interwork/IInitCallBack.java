/*
 * Carries the outcome of an initialization across a binder: success with a message, or failure
 * with a message and an int code. Stub is the receiving side, whose onTransact unpacks each parcel
 * by transaction code and calls the implementor. Proxy is the sending side: it packs the same
 * fields in the same order and sends them one-way. asInterface chooses between a local object and
 * a Proxy, and both Proxy methods fall back to one process-wide default when the remote binder
 * does not handle the call.
 */
package com.huawei.interwork;

import android.os.Parcel;

public interface IInitCallBack extends android.os.IInterface {
    /**
     * Interface token that Proxy writes first in every parcel and Stub checks with
     * enforceInterface, so both sides must use the same string.
     */
    java.lang.String DESCRIPTOR = "com.huawei.interwork.IInitCallBack";

    void onInitFailure(java.lang.String msg, int code) throws android.os.RemoteException;

    void onInitSuccess(java.lang.String msg) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements com.huawei.interwork.IInitCallBack {
        /**
         * Codes agreed with the other process: a peer sending 1 reaches onInitSuccess and 2
         * reaches onInitFailure, so changing either value breaks calls from peers that use the old
         * one.
         */
        static final int TRANSACTION_onInitFailure = 2;
        static final int TRANSACTION_onInitSuccess = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface given this binder in the same
            // process returns it directly instead of wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static com.huawei.interwork.IInitCallBack asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IInitCallBack) {
                return (IInitCallBack)iInterface;
            }
            return new com.huawei.interwork.IInitCallBack.Stub.Proxy(obj);
        }

        public static com.huawei.interwork.IInitCallBack getDefaultImpl() {
            return com.huawei.interwork.IInitCallBack.Stub.Proxy.sDefaultImpl;
        }

        /**
         * The default lives in Proxy.sDefaultImpl and is shared by every Proxy. Once it is set,
         * any further call throws, even with null; a null passed while it is unset returns false
         * and leaves it unset.
         */
        public static boolean setDefaultImpl(com.huawei.interwork.IInitCallBack impl) {
            if (com.huawei.interwork.IInitCallBack.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                com.huawei.interwork.IInitCallBack.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onInitSuccess:
                    // The token is read before the fields because Proxy writes it first; the
                    // fields then follow in write order, the string before the int.
                    data.enforceInterface(DESCRIPTOR);
                    String msg = data.readString();
                    this.onInitSuccess(msg);
                    return true;
                case TRANSACTION_onInitFailure:
                    data.enforceInterface(DESCRIPTOR);
                    String errorMsg = data.readString();
                    int code2 = data.readInt();
                    this.onInitFailure(errorMsg, code2);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements com.huawei.interwork.IInitCallBack {
            public static com.huawei.interwork.IInitCallBack sDefaultImpl;
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return com.huawei.interwork.IInitCallBack.Stub.DESCRIPTOR;
            }

            public void onInitSuccess(String msg) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    // One-way, so no reply parcel is passed and the call does not wait for the
                    // receiver. A false status means the binder did not handle the code; only
                    // then, and only if a default is set, is the call repeated on that default in
                    // this process.
                    boolean _status = this.mRemote.transact(TRANSACTION_onInitSuccess, _data, null, FLAG_ONEWAY);
                    if (_status || IInitCallBack.Stub.getDefaultImpl() == null) {
                        return;
                    }

                    IInitCallBack.Stub.getDefaultImpl().onInitSuccess(msg);
                } finally {
                    // Runs even when transact throws, so the obtained parcel is always recycled.
                    _data.recycle();
                }

            }

            public void onInitFailure(String msg, int code) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    _data.writeInt(code);
                    boolean _status = this.mRemote.transact(TRANSACTION_onInitFailure, _data, null, FLAG_ONEWAY);
                    if (_status || IInitCallBack.Stub.getDefaultImpl() == null) {
                        return;
                    }

                    IInitCallBack.Stub.getDefaultImpl().onInitFailure(msg, code);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implementation whose callbacks do nothing; asBinder returns null, so it has no binder.
     */
    class Default implements com.huawei.interwork.IInitCallBack {
        @Override
        public void onInitSuccess(String msg) throws android.os.RemoteException {
        }

        @Override
        public void onInitFailure(String msg, int code) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
