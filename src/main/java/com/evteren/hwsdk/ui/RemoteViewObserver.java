/*
 * Passes the lifecycle events of an owner on to a scanner RemoteView. The view is fetched from the
 * supplier on every event rather than held, and each event is skipped while the supplier yields
 * null. It must be added to a Lifecycle to receive any calls.
 */
package com.evteren.hwsdk.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.hmsscankit.RemoteView;

import app.core.ValueSupplier3;

public final class RemoteViewObserver implements DefaultLifecycleObserver {

    /**
     * Asked on each event, so a RemoteView created after this observer is registered is still
     * reached; it must return a RemoteView or null, or the cast throws ClassCastException.
     */
    public final ValueSupplier3 remoteViewProvider;

    public RemoteViewObserver(ValueSupplier3 remoteViewProvider) {
        this.remoteViewProvider = remoteViewProvider;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        RemoteView remoteView = (RemoteView) remoteViewProvider.invoke();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        RemoteView remoteView = (RemoteView) remoteViewProvider.invoke();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        RemoteView remoteView = (RemoteView) remoteViewProvider.invoke();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // Calls the interface's default first, as onStop also does; those defaults do nothing.
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        RemoteView remoteView = (RemoteView) remoteViewProvider.invoke();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
        RemoteView remoteView = (RemoteView) remoteViewProvider.invoke();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

}
