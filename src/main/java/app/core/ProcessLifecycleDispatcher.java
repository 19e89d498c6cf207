package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the app process into and out of the foreground: a tracked view is paused while the app
 * is in the background and resumed when it returns.
 */
public final class ProcessLifecycleDispatcher implements DefaultLifecycleObserver {
    public final ViewExposureTracker tracker;
    public final int kind;

    public ProcessLifecycleDispatcher(ViewExposureTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        this.tracker.resumeTracking();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.tracker.pauseTracking();
    }
}
