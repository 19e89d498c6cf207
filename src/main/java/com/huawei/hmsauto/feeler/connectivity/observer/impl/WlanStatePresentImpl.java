/*
 * Keeps the current WlanActionBody in a GlobeLiveData registered in ObserverModels under
 * WlanActionBody's class name. Observers added with ObserverModels.observer(WlanActionBody.class,
 * ...) receive each change.
 */
package com.huawei.hmsauto.feeler.connectivity.observer.impl;

import android.content.Intent;

import com.huawei.hmsauto.feeler.connectivity.observer.GlobeLiveData;
import com.huawei.hmsauto.feeler.connectivity.observer.ObserverModels;
import com.huawei.hmsauto.feeler.connectivity.observer.WlanStatePresent;

public class WlanStatePresentImpl implements WlanStatePresent {

    private GlobeLiveData<WlanActionBody> wlanActionBodySafeLiveData;

    {
        // Runs on every construction, so a newer instance replaces the registry entry for the
        // class name.
        wlanActionBodySafeLiveData = ObserverModels.wrap(new WlanActionBody("DEFAULT_ACTION", new Intent()));
    }

    @Override
    public void changeState(WlanActionBody actionBody) {
        wlanActionBodySafeLiveData.postValue(actionBody);
    }

    @Override
    public WlanActionBody getState() {
        // Off the main thread changeState posts asynchronously, so an immediate getState may still
        // return the previous body.
        return wlanActionBodySafeLiveData.getValue();
    }
}
