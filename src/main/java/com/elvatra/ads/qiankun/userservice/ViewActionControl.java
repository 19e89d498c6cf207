/*
 * Holds a reload-event LiveData and a reference to the shared AppSingleton instance, both fixed at
 * construction.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.lifecycle.MutableLiveData;

public final class ViewActionControl {
    public final MutableLiveData reLoadEvent;
    public final AppSingleton stateStrategy;

    public ViewActionControl() {
        AppSingleton appSingleton = AppSingleton.INSTANCE;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.reLoadEvent = mutableLiveData;
        this.stateStrategy = appSingleton;
    }

    @Override
    public final String toString() {
        // toString prints the strategy but writes a literal null for the reload event instead of
        // its value.
        StringBuilder sb = new StringBuilder("ViewActionControl{ mStateStrategy=");
        sb.append(this.stateStrategy);
        sb.append(", mReLoadEvent=null}");
        return sb.toString();
    }
}
