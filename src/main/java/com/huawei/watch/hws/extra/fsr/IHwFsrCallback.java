/*
 * Binder contract for a single notification, onFsrStateChanged, which carries an int state and
 * returns whether it was handled. The receiving process extends Stub. Whoever holds its binder
 * calls through Proxy, which writes the token and state under code 1 and decodes the reply int as
 * a boolean. This binder is what IHwFsrService.registerStateCallback and unregisterStateCallback
 * send.
 */
package com.huawei.watch.hws.extra.fsr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHwFsrCallback extends IInterface
{
  String DESCRIPTOR = "com.huawei.watch.hws.extra.fsr.IHwFsrCallback";

  public static abstract class Stub extends Binder implements IHwFsrCallback
  {
    /**
     * Must match the code used in Proxy.onFsrStateChanged and checked in onTransact.
     */
    static final int TRANSACTION_onFsrStateChanged = 1;
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    public static IHwFsrCallback asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof IHwFsrCallback)))
        return (IHwFsrCallback)localInterface;
      return new Proxy(binder);
    }
    
    public static IHwFsrCallback getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Once-only: this throws if a default already exists, even when the argument is null, and a
     * null argument returns false.
     */
    public static boolean setDefaultImpl(IHwFsrCallback impl)
    {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice");
      if (impl != null)
      {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // 1598968902 is IBinder.INTERFACE_TRANSACTION
      if (code != 1598968902)
      {
        // Unknown codes go to Binder's default handling, which reports them as unhandled.
        if (code != 1)
          return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        boolean handled = onFsrStateChanged(data.readInt());
        reply.writeNoException();
        // The boolean crosses the wire as 1 or 0, and the Proxy treats any nonzero value as true.
        reply.writeInt(handled ? 1 : 0);
        return true;
      }
      reply.writeString(DESCRIPTOR);
      return true;
    }
    
    
    public static class Proxy implements IHwFsrCallback
    {
      public static IHwFsrCallback sDefaultImpl;
      private IBinder mRemote;
      
      public Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      
      public boolean onFsrStateChanged(int state)
        throws RemoteException
      {
          int result;
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
        try {
            boolean handled;
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(state);
            // The reply is read when the remote handled code 1 or when no default exists; only a
            // false transact with a default installed delegates. For example, a false transact
            // with no default still reads the reply.
            if (this.mRemote.transact(1, data, reply, 0) || (getDefaultImpl() == null)) {
                reply.readException();
              result = reply.readInt();
              handled = result != 0;
            } else {
              handled = getDefaultImpl().onFsrStateChanged(state);
            }
            return handled;
        } finally {
            reply.recycle();
            data.recycle();
        }
      }
    }
  }
  
  /**
   * Called when the FSR state changes.
   *
   * @param state one of HwFsrManager's FSR_ENTER, FSR_EXIT, STD_ENTER or STD_EXIT
   */
  boolean onFsrStateChanged(int state)
    throws RemoteException;

  /**
   * Reports every state change as not handled by returning false.
   */
  public class Default implements IHwFsrCallback {
    public IBinder asBinder() {
      return null;
    }

    public boolean onFsrStateChanged(int state) throws RemoteException {
      return false;
    }
  }
}
