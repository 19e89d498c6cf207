/*
 * Adapts the two-argument lifecycle callback to an abstract three-argument one that also receives
 * the observer itself, after rejecting a null source or event. Subclasses implement only the
 * three-argument form, while the framework calls the two-argument one.
 */
package com.elvatra.qiankun.model.map.location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationLifecycleEventObserver implements LifecycleEventObserver {
    public abstract void onStateChanged(LifecycleEventObserver lifecycleEventObserver, LifecycleOwner lifecycleOwner, Lifecycle.Event event);

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        onStateChanged(this, source, event);
    }
}
