package com.huawei.adshmi.infrastructure.internal;

import android.os.RemoteException;

import com.huawei.adshmi.infrastructure.api.AdsEvent;

/**
 * IAdsEventListenerCallback interface defines the signature of the
 *  event listener callback function, which is called when an event is emitted.
 *
 *  It should be used in conjunction with the AdsEventBus class.
 *
 * @see AdsEventBus
 */
public interface IAdsEventListenerCallback {
    /**
     * Called when an event is emitted.
     *
     * @param event the event to be emitted.
     *
     * @throws RemoteException on internal error.
     */
    public void onEvent(AdsEvent event) throws RemoteException;
}
