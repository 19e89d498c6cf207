/*
 * A lifecycle callback that removes its lifecycle as a key from the map in registry's b field when
 * onDestroy runs. Start and stop do nothing, so the entry stays until destroy.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class LifecycleCleaner implements Lifecycle2 {
    public final com.bumptech.glide.manager.a registry;
    public final Lifecycle lifecycle;

    public LifecycleCleaner(com.bumptech.glide.manager.a registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy() {
        ((Map) registry.b).remove(lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
