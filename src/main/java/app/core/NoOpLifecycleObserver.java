/*
 * Glide LifecycleListener whose onStart, onStop and onDestroy callbacks ignore every lifecycle
 * event.
 */
package app.core;
import com.bumptech.glide.manager.LifecycleListener;

public final class NoOpLifecycleObserver implements LifecycleListener {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
