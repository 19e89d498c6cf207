/*
 * Holds the state and error codes used by FSR clients, together with client operations for alarms,
 * state entry, the auto-FSR flag and state callbacks. Every constructor and method body here
 * throws a RuntimeException, so getInstance, isFsrSupport and each instance method fail whenever
 * they are called.
 */
package com.huawei.watch.hws.extra.fsr;

import android.app.PendingIntent;
import android.content.Context;
import android.os.RemoteException;

public class HwFsrManager
{
  /**
   * Both error codes are negative, so they never overlap the state codes 1 to 4.
   */
  public static final int ERR_NOT_SUPPORT = -2;
  public static final int ERR_REMOTE_EXCEPTION = -1;
  /**
   * These four values are the states that HwFsrCallback.onFsrStateChanged documents for its
   * argument.
   */
  public static final int FSR_ENTER = 1;
  public static final int FSR_EXIT = 2;
  public static final int STD_ENTER = 3;
  public static final int STD_EXIT = 4;
  
  private HwFsrManager()
  {
    throw new RuntimeException("Stub!");
  }
  
  public static HwFsrManager getInstance(Context context)
  {
    throw new RuntimeException("Stub!");
  }
  
  public static boolean isFsrSupport()
  {
    throw new RuntimeException("Stub!");
  }
  
  public void cancelAlarm(PendingIntent intent)
  {
    throw new RuntimeException("Stub!");
  }
  
  public int enterState(int state)
    throws RemoteException
  {
    throw new RuntimeException("Stub!");
  }
  
  public boolean getAutoFsrStatus()
    throws RemoteException
  {
    throw new RuntimeException("Stub!");
  }
  
  public void registerStateCallback(HwFsrCallback callback)
    throws RemoteException
  {
    throw new RuntimeException("Stub!");
  }
  
  public void setAlarm(int type, long triggerAt, PendingIntent intent)
  {
    throw new RuntimeException("Stub!");
  }
  
  public void setAutoFsr(boolean enabled)
    throws RemoteException
  {
    throw new RuntimeException("Stub!");
  }
  
  public void setRepeatingAlarm(int type, long triggerAt, long interval, PendingIntent intent)
  {
    throw new RuntimeException("Stub!");
  }

  public void unregisterStateCallback(HwFsrCallback callback)
    throws RemoteException
  {
    throw new RuntimeException("Stub!");
  }
}
