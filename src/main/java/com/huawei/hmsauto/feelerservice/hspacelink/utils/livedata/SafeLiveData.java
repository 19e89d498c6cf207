/*
 * Routes every write by thread: on the main thread both setValue and postValue apply the value at
 * once, and on other threads both queue it through postValue, so either method can be called from
 * any thread.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * 线程安全的LiveData，主线程直接设置值，其他线程通过post设置
 *
 */
public class SafeLiveData<T> extends MutableLiveData<T> {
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
