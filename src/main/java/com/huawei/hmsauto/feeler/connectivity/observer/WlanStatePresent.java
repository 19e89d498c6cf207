/*
 * Contract for reading and replacing the current WLAN action state, held as a WlanActionBody.
 */
package com.huawei.hmsauto.feeler.connectivity.observer;

import com.huawei.hmsauto.feeler.connectivity.observer.impl.WlanActionBody;

public interface WlanStatePresent {

    void changeState(WlanActionBody state);

    WlanActionBody getState();
}
