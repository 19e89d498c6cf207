/*
 * Binder contract for FSR control: entering a state, reading and setting the auto-FSR flag,
 * registering and unregistering IHwFsrCallback binders under a name, and setting or cancelling a
 * repeating alarm with a PendingIntent. Each Proxy method writes the descriptor token and its
 * arguments into a Parcel under a fixed code. Stub.onTransact reads them back in the same order,
 * calls the subclass's method, and writes a no-exception marker plus any return value. The proxies
 * fall back to one static default implementation only when the remote does not handle a code.
 */
package com.huawei.watch.hws.extra.fsr;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHwFsrService extends IInterface
{
  String DESCRIPTOR = "com.huawei.watch.hws.extra.fsr.IHwFsrService";

  public static abstract class Stub extends Binder implements IHwFsrService
  {
    /**
     * Codes 1 to 7 are wire values shared with the Proxy; if two peers were built with different
     * numbers, their calls reach the wrong method.
     */
    static final int TRANSACTION_cancelAlarm = 7;
    static final int TRANSACTION_enterState = 1;
    static final int TRANSACTION_getAutoFsrStatus = 3;
    static final int TRANSACTION_registerStateCallback = 4;
    static final int TRANSACTION_setAutoFsr = 2;
    static final int TRANSACTION_setRepeatingAlarm = 6;
    static final int TRANSACTION_unregisterStateCallback = 5;
    
    public Stub()
    {
      attachInterface(this, "com.huawei.watch.hws.extra.fsr.IHwFsrService");
    }
    
    public static IHwFsrService asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      // A binder created by a Stub in this process yields that object; any other binder gets a
      // fresh Proxy, and null gives null.
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof IHwFsrService)))
        return (IHwFsrService)localInterface;
      return new Proxy(binder);
    }
    
    public static IHwFsrService getDefaultImpl()
    {
      return IHwFsrService.Stub.Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(IHwFsrService impl)
    {
      if (IHwFsrService.Stub.Proxy.sDefaultImpl != null)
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
      // Each case checks the token first, so a transaction written for a different interface makes
      // enforceInterface throw a SecurityException before any argument is read.
      switch (code) {
          default:
        return super.onTransact(code, data, reply, flags);
          case 7:
          data.enforceInterface(DESCRIPTOR);
          // A leading int flag marks whether a PendingIntent follows; zero means null and nothing
          // more is read, which matches the flag the Proxy writes.
          PendingIntent cancelIntent = null;
          if (data.readInt() != 0)
            cancelIntent = PendingIntent.CREATOR.createFromParcel(data);
          cancelAlarm(cancelIntent);
          reply.writeNoException();
          return true;
          case 6:
          data.enforceInterface(DESCRIPTOR);
          // The read order of type, triggerAt, interval, flag and intent mirrors the Proxy's write
          // order; swapping two reads would silently swap the longs.
          int type = data.readInt();
          long triggerAt = data.readLong();
          long interval = data.readLong();
          PendingIntent alarmIntent = null;
          if (data.readInt() != 0)
            alarmIntent = PendingIntent.CREATOR.createFromParcel(data);
          setRepeatingAlarm(type, triggerAt, interval, alarmIntent);
          reply.writeNoException();
          return true;
          case 5:
          data.enforceInterface(DESCRIPTOR);
          // Java evaluates arguments left to right, so the binder is read before the name,
          // matching the Proxy's write order.
          unregisterStateCallback(IHwFsrCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
          reply.writeNoException();
          return true;
          case 4:
          data.enforceInterface(DESCRIPTOR);
          // asInterface yields the caller's own Stub if it runs in this process, otherwise a Proxy
          // to call back through.
          registerStateCallback(IHwFsrCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
          reply.writeNoException();
          return true;
          case 3:
          data.enforceInterface(DESCRIPTOR);
          boolean autoFsr = getAutoFsrStatus();
          reply.writeNoException();
          // The boolean is sent as 1 or 0.
          int status = 0;
          if (autoFsr)
            status = 1;
          reply.writeInt(status);
          return true;
          case 2:
          data.enforceInterface(DESCRIPTOR);
          // Any nonzero int counts as enabled, not just 1.
          boolean enabled = false;
          if (data.readInt() != 0)
            enabled = true;
          setAutoFsr(enabled);
          reply.writeNoException();
          return true;
          case 1:
          data.enforceInterface(DESCRIPTOR);
          // The int from enterState is passed back unchanged after the no-exception marker.
          int result = enterState(data.readInt());
          reply.writeNoException();
          reply.writeInt(result);
          return true;
          
      // IBinder.INTERFACE_TRANSACTION
      case 1598968902:
        reply.writeString(DESCRIPTOR);
        return true;
      }
    }
    
      public static class Proxy
        implements IHwFsrService
    {
      /**
       * Static, so it is shared by every Proxy of this interface; it is set through
       * Stub.setDefaultImpl.
       */
      public static IHwFsrService sDefaultImpl;
      private IBinder mRemote;
      
      public Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public void cancelAlarm(PendingIntent intent)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // A null intent is sent as flag 0 alone; a non-null one is sent as flag 1 followed by
          // its parcel, which onTransact decodes only when the flag is nonzero.
          if (intent != null)
          {
            data.writeInt(1);
            intent.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // False means the remote did not handle code 7; then, with a default installed, the call
          // is delegated and the reply is not read.
          boolean transacted = this.mRemote.transact(7, data, reply, 0);
          if (!transacted && (IHwFsrService.Stub.getDefaultImpl() != null))
          {
            IHwFsrService.Stub.getDefaultImpl().cancelAlarm(intent);
            return;
          }
          // Rethrows an exception the remote recorded; for these void calls nothing else is read
          // from the reply.
          reply.readException();
        }
        finally
        {
          // Runs on every path, including delegated returns and thrown exceptions, so both pooled
          // parcels are always given back.
          reply.recycle();
          data.recycle();
        }
      }

      public int enterState(int state)
        throws RemoteException
      {
          int result;
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          try
          {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(state);
            boolean transacted = this.mRemote.transact(1, data, reply, 0);
            // Delegation happens only on a false transact with a default set; otherwise the
            // exception marker is checked before the int result is read.
            if ((!transacted) && (Stub.getDefaultImpl() != null))
            {
              result = Stub.getDefaultImpl().enterState(state);
            } else {
              reply.readException();
              result = reply.readInt();
            }
            return result;
          }
          finally {
            reply.recycle();
            data.recycle();
          }
      }
      
      public boolean getAutoFsrStatus()
        throws RemoteException
      {
          boolean result;
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          try
          {
            data.writeInterfaceToken(DESCRIPTOR);
            boolean transacted = this.mRemote.transact(3, data, reply, 0);
            if ((!transacted) && (Stub.getDefaultImpl() != null))
            {
              result = Stub.getDefaultImpl().getAutoFsrStatus();
            } else {
              reply.readException();
              boolean status = false;
              // Nonzero means true, matching the 1 or 0 that onTransact writes.
              if (reply.readInt() != 0)
                status = true;
              result = status;
            }
            return result;
          } finally {
            reply.recycle();
            data.recycle();
          }
    
      }
      
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      
      public void registerStateCallback(IHwFsrCallback callback, String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // A null callback goes out as a null binder, so the service side receives null from
          // asInterface.
          IBinder callbackBinder = callback != null ? callback.asBinder() : null;
          data.writeStrongBinder(callbackBinder);
          data.writeString(name);
          boolean transacted = this.mRemote.transact(4, data, reply, 0);
          if (!transacted && (IHwFsrService.Stub.getDefaultImpl() != null))
          {
            IHwFsrService.Stub.getDefaultImpl().registerStateCallback(callback, name);
            return;
          }
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setAutoFsr(boolean enabled)
        throws RemoteException
      {
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(enabled ? 1 : 0);
          // The reply is read when the remote handled code 2 or when no default exists; only a
          // false transact with a default installed delegates.
          if (this.mRemote.transact(2, data, reply, 0) || (Stub.getDefaultImpl() == null)) {
            reply.readException();
          } else {
            Stub.getDefaultImpl().setAutoFsr(enabled);
          }
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setRepeatingAlarm(int type, long triggerAt, long interval, PendingIntent intent)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // The fields go out in the order that onTransact's case 6 reads them in.
          data.writeInt(type);
          data.writeLong(triggerAt);
          data.writeLong(interval);
          if (intent != null)
          {
            data.writeInt(1);
            intent.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          boolean transacted = this.mRemote.transact(6, data, reply, 0);
          if (!transacted && (Stub.getDefaultImpl() != null))
          {
            Stub.getDefaultImpl().setRepeatingAlarm(type, triggerAt, interval, intent);
            return;
          }
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void unregisterStateCallback(IHwFsrCallback callback, String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // For a Stub or Proxy callback, asBinder returns the same binder each time, so this
          // sends the same binder that registerStateCallback sent for that object.
          IBinder callbackBinder = callback != null ? callback.asBinder() : null;
          data.writeStrongBinder(callbackBinder);
          data.writeString(name);
          boolean transacted = this.mRemote.transact(5, data, reply, 0);
          if (!transacted && (IHwFsrService.Stub.getDefaultImpl() != null))
          {
            IHwFsrService.Stub.getDefaultImpl().unregisterStateCallback(callback, name);
            return;
          }
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
  
  public void cancelAlarm(PendingIntent intent) throws RemoteException;
  
  public int enterState(int state) throws RemoteException;
  
  public boolean getAutoFsrStatus() throws RemoteException;
  
  public void registerStateCallback(IHwFsrCallback callback, String name) throws RemoteException;
  
  public void setAutoFsr(boolean enabled) throws RemoteException;
  
  public void setRepeatingAlarm(int type, long triggerAt, long interval, PendingIntent intent) throws RemoteException;
  
  public void unregisterStateCallback(IHwFsrCallback callback, String name) throws RemoteException;

  /**
   * Each method does nothing or returns 0 or false; the 0 from enterState matches none of
   * HwFsrManager's state or error codes.
   */
  public class Default implements IHwFsrService
  {
    public IBinder asBinder() {
      return null;
    }

    public void cancelAlarm(PendingIntent intent) throws RemoteException
    {
    }

    public int enterState(int state) throws RemoteException {
      return 0;
    }

    public boolean getAutoFsrStatus() throws RemoteException {
      return false;
    }

    public void registerStateCallback(IHwFsrCallback callback, String name) throws RemoteException
    {
    }

    public void setAutoFsr(boolean enabled) throws RemoteException
    {
    }

    public void setRepeatingAlarm(int type, long triggerAt, long interval, PendingIntent intent)
      throws RemoteException
    {
    }

    public void unregisterStateCallback(IHwFsrCallback callback, String name) throws RemoteException
    {
    }
  }
}
