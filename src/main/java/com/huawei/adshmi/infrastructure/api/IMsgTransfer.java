/*
 * Forwards an AdsEvent outward, reporting success, and may throw RemoteException.
 */
package com.huawei.adshmi.infrastructure.api;

import android.os.RemoteException;

/**
 * Native中消息接口定义。
 */
public interface IMsgTransfer {

    boolean emitU0ToUx(AdsEvent event) throws RemoteException;
}
