/*
 * Binder IPC contract with one call, getHwFsrService, which takes a name string and returns an
 * IHwFsrService binder or null. A client wraps a service IBinder with Stub.asInterface. The Proxy
 * writes the descriptor token and the name into a Parcel under transaction code 2. The remote
 * Stub.onTransact reads them back in the same order, calls the subclass's getHwFsrService and
 * writes the result's binder. One static default implementation, kept on Proxy, is used only when
 * the remote does not handle the transaction.
 */
package com.huawei.watch.hws;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.watch.hws.extra.fsr.IHwFsrService;

public interface IHwWatchServicesExt extends IInterface
{
    String DESCRIPTOR = "com.huawei.watch.hws.IHwWatchServicesExt";

    public static abstract class Stub extends Binder implements IHwWatchServicesExt
    {
        /**
         * Shared by Proxy.transact and onTransact; both ends must agree on it or the call falls
         * through to Binder's default handling.
         */
        static final int TRANSACTION_getHwFsrService = 2;
        
        public Stub()
          {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object, so asInterface can skip the Proxy.
            attachInterface(this, "com.huawei.watch.hws.IHwWatchServicesExt");
          }
        
        public static IHwWatchServicesExt asInterface(IBinder binder)
          {
            if (binder == null)
              return null;
            IInterface localInterface = binder.queryLocalInterface("com.huawei.watch.hws.IHwWatchServicesExt");
            // A binder that lives in this process yields its own object, so calls run directly
            // without parcels; any other binder is wrapped in a new Proxy, and a null binder gives
            // null.
            if ((localInterface != null) && ((localInterface instanceof IHwWatchServicesExt)))
              return (IHwWatchServicesExt)localInterface;
            return new Stub.Proxy(binder);
          }
        
        public static IHwWatchServicesExt getDefaultImpl()
          {
            return IHwWatchServicesExt.Stub.Proxy.sDefaultImpl;
          }
        
        /**
         * Only one default can ever be installed: once one is set, any further call throws, even
         * with null; a null argument returns false and leaves it unset.
         */
        public static boolean setDefaultImpl(IHwWatchServicesExt impl)
          {
            if (IHwWatchServicesExt.Stub.Proxy.sDefaultImpl != null)
              throw new IllegalStateException("setDefaultImpl() called twice");
            if (impl != null)
            {
        	IHwWatchServicesExt.Stub.Proxy.sDefaultImpl = impl;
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
                if (code == 2)
                {
                  // enforceInterface checks the token the Proxy wrote first; the string is read
                  // after it because that is the Proxy's write order.
                  data.enforceInterface("com.huawei.watch.hws.IHwWatchServicesExt");
    	             IHwFsrService service = getHwFsrService(data.readString());
                  reply.writeNoException();
                  // A null result is sent as a null binder, which the Proxy's asInterface turns
                  // back into null.
                  IBinder serviceBinder = service != null ? service.asBinder() : null;
                  reply.writeStrongBinder(serviceBinder);
                  return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.huawei.watch.hws.IHwWatchServicesExt");
            return true;
          }

        public static class Proxy implements IHwWatchServicesExt
        {
            /**
             * Static, so one fallback is shared by every Proxy of this interface.
             */
            public static IHwWatchServicesExt sDefaultImpl;
            private IBinder mRemote;
            
            public Proxy(IBinder remote)
              {
                this.mRemote = remote;
              }
            
            public IBinder asBinder()
              {
                return this.mRemote;
              }
            
            public IHwFsrService getHwFsrService(String name)
              throws RemoteException
              {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                  data.writeInterfaceToken("com.huawei.watch.hws.IHwWatchServicesExt");
                  data.writeString(name);
                  // A false return means the remote did not handle code 2; only then, and only
                  // with a default installed, is the call delegated instead of reading the reply.
                  boolean transacted = this.mRemote.transact(2, data, reply, 0);
                  if ((!transacted) && (Stub.getDefaultImpl() != null))
                    return Stub.getDefaultImpl().getHwFsrService(name);
                  // Rethrows any exception the remote side recorded in the reply, before the
                  // binder is read.
                  reply.readException();
                  IHwFsrService service = IHwFsrService.Stub.asInterface(reply.readStrongBinder());
                  return service;
                }
                finally
                {
                  // Runs on every path, including the delegated return and thrown exceptions, so
                  // both pooled parcels are always given back.
                  reply.recycle();
                  data.recycle();
                }
              }
            
            public String getInterfaceDescriptor()
              {
                return "com.huawei.watch.hws.IHwWatchServicesExt";
              }
        }
    }
        IHwFsrService getHwFsrService(String name)
    throws RemoteException;

      /**
       * Returns null for both methods, and can be passed to Stub.setDefaultImpl.
       */
      public class Default implements IHwWatchServicesExt
      {
        public IBinder asBinder() {
          return null;
        }

        public IHwFsrService getHwFsrService(String name) throws RemoteException {
          return null;
        }
      }
}
