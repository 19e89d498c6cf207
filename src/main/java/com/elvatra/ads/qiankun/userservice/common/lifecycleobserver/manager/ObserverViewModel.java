/*
 * ViewModel that maps keys to lifecycle observers and, when its store clears it, runs each
 * observer's manualClear before emptying the map.
 */
package com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Iterator;

public class ObserverViewModel extends ViewModel {
    public final HashMap<String, BaseLifecycleObserver> observers = new HashMap<>();

    @Override
    public final void onCleared() {
        super.onCleared();
        Iterator<BaseLifecycleObserver> it = observers.values().iterator();
        while (it.hasNext()) {
            // manualClear runs onDestroy only for observers not yet finally destroyed, then drops
            // each owner reference.
            it.next().manualClear();
        }
        observers.clear();
    }

}
