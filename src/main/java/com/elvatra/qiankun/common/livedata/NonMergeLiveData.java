/*
 * Overrides postValue to post each value as its own main-looper task, unlike base LiveData, which
 * merges pending posts and delivers only the latest.
 */
package com.elvatra.qiankun.common.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.core.DispatchRunnable;

public final class NonMergeLiveData<T> extends MutableLiveData<T> {
    public static final int defaultWhat = 0;

    @Override
    public void postValue(T value) {
        Handler handler = new Handler(Looper.getMainLooper());
        DispatchRunnable runnable = new DispatchRunnable(22, this, value);
        handler.post(runnable);
    }
}
