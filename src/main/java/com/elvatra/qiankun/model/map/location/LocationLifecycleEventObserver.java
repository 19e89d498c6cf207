package com.elvatra.qiankun.model.map.location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.a70;

/**
 * Adapts the lifecycle callback to a three-argument form that also passes this observer, so
 * subclasses can remove themselves.
 */
public abstract class LocationLifecycleEventObserver implements LifecycleEventObserver {
    public abstract void onStateChanged(LifecycleEventObserver lifecycleEventObserver, LifecycleOwner lifecycleOwner, Lifecycle.Event event);

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a70.i(source, "source");
        a70.i(event, "event");
        onStateChanged(this, source, event);
    }
}
