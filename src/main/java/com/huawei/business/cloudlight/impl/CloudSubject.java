/*
 * Sends SDK error and state events to a list of registered observers and to one separately set
 * listener, always on the main thread. notifyError, notifyStateChanged, register, unregister and
 * release each post a task to a main-looper Handler, so these run in the order they were called.
 * setCloudListener is the only method that writes its field directly, without posting.
 */
package com.huawei.business.cloudlight.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.cloudlight.api.CloudListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在主线程分发SDK回调
 */
public class CloudSubject {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<CloudListener> observers = new ArrayList<>();

    private void dispatchErrorToObservers(int errCode, String errMsg) {
        // Observers are called before the single listener.
        for (CloudListener listener : observers) {
            listener.onError(errCode, errMsg);
        }
        CloudListener cloudListener = mCloudListener;
        if (cloudListener != null) {
            cloudListener.onError(errCode, errMsg);
        }
    }

    public void addObserver(CloudListener cloudListener) {
        // Observers are compared with equals, so registering the same one twice adds it once.
        if (!observers.contains(cloudListener)) {
            observers.add(cloudListener);
        }
    }

    public void removeObserver(CloudListener cloudListener) {
        observers.remove(cloudListener);
    }

    @Nullable
    private CloudListener mCloudListener = null;

    /**
     * Counts setCloudListener calls so that release can tell whether a listener was set after it
     * was called.
     */
    private int mListenerVersion = 0;

    public void notifyError(int errCode, String errMsg) {
        handler.post(() -> dispatchErrorToObservers(errCode, errMsg));
    }

    public void notifyStateChanged(long itemId, int workCode, int errCode) {
        handler.post(() -> {
            for (CloudListener listener : observers) {
                listener.onStateChanged(itemId, workCode, errCode);
            }
            CloudListener cloudListener = mCloudListener;
            if (cloudListener != null) {
                cloudListener.onStateChanged(itemId, workCode, errCode);
            }
        });
    }

    public void register(@NonNull CloudListener cloudListener) {
        handler.post(() -> addObserver(cloudListener));
    }
    
    public void release() {
        // Events already posted before release still run, but find no listeners once this has run.
        // A listener set after release is called is kept.
        final int version = mListenerVersion;
        handler.post(() -> {
            observers.clear();
            // Example: release captures version 3; if setCloudListener runs before the posted
            // task, the version becomes 4, so the new listener is kept.
            if (mListenerVersion == version) {
                mCloudListener = null;
            }
        });
    }

    public void setCloudListener(@Nullable CloudListener listener) {
        this.mCloudListener = listener;
        mListenerVersion++;
    }
    public void unregister(@NonNull CloudListener cloudListener) {
        handler.post(() -> removeObserver(cloudListener));
    }
}
