/*
 * LiveData whose setValue and postValue both check the calling thread. On the main thread each
 * sets the value at once, and on any other thread each posts it to the main thread, so either
 * method can be called from any thread.
 */
package com.huawei.hmsauto.feeler.connectivity.observer;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class GlobeLiveData<T> extends MutableLiveData<T> {


    /**
     * Compares against the main Looper's thread, the only thread on which LiveData.setValue is
     * allowed.
     */
    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    @Override
    public void postValue(T value) {
        if (isMainThread()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }


    @Override
    public void setValue(T value) {
        if (isMainThread()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
