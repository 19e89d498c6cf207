package app.core;

import android.view.ViewTreeObserver;

/**
 * Checks a tracked view's visibility again whenever the layout of its window changes.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewExposureTracker tracker;
    public final int kind;

    public GlobalLayoutDispatcher(ViewExposureTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        this.tracker.checkVisibility();
    }
}
