/*
 * Measures how long a view stays visible on screen and reports each long enough stretch to a
 * callback with its duration in milliseconds. checkVisibility starts timing on the first visible
 * check and hands off to finishExposure once the view stops being visible. While tracking, it
 * posts itself again 200 ms later. The attached and paused flags gate that loop across start,
 * stop, pause and resume. The constructor adds an observer to the process lifecycle, and
 * stopTracking removes it.
 */
package app.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * View 是否真正出现在用户视线
 * 条件：
 * 1. View 可见
 * 2. View 有面积
 * 3. View 在屏幕可见区域且可见比例达到阈值
 */
public final class ViewExposureTracker {

    /**
     * Minimum stretch length, fixed at 500 ms, below which a stretch is dropped without a
     * callback.
     */
    public final long durationThresholdMs;
    /**
     * Share of the view's area, fixed at 0.5, that must lie in the visible rect.
     */
    public final float visibleRatio;

    public final View view;

    public final Function1 onExposed;

    public final Handler handler;
    public final String tag;
    public final TaskDispatcher checkRunnable;
    public final ProcessLifecycleDispatcher lifecycleObserver;
    public final GlobalLayoutDispatcher layoutListener;

    /**
     * Start time of the current stretch in ms, or -1 when none is open; any value not above 0 is
     * treated as no stretch.
     */
    public long exposureStartMs;
    /**
     * True while a stretch is being timed; it is set and cleared together with exposureStartMs.
     */
    public boolean exposed;
    public boolean attached;
    public boolean paused;

    public ViewExposureTracker(
            View view,
            Function1 onExposedCallback
    ) {
        long durationThresholdMs = 500L;
        float visibleRatio = 0.5f;
        this.view = view;
        this.durationThresholdMs = durationThresholdMs;
        this.visibleRatio = visibleRatio;
        this.onExposed = onExposedCallback;
        this.tag = null;
        this.exposureStartMs = -1L;

        // Bound to the main looper, so the repeated check runs on the UI thread, where the view
        // may be queried.
        handler = new Handler(Looper.getMainLooper());

        checkRunnable = new TaskDispatcher(this, 21);

        lifecycleObserver = new ProcessLifecycleDispatcher(this, 2);

        // The observer is added at construction, not in startTracking, and stopTracking removes it
        // even if tracking never started.
        ProcessLifecycleOwner.Companion.get()
                .getLifecycle()
                .addObserver(lifecycleObserver);

        layoutListener = new GlobalLayoutDispatcher(this, 0);
    }

    public final void checkVisibility() {
        if (!attached || paused) return;

        boolean visible = false;
        // 0 is View.VISIBLE; a view that is invisible, gone or not attached to a window counts as
        // not visible.
        if (view.getVisibility() == 0 && view.isAttachedToWindow()) {
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                int width = view.getWidth();
                int height = view.getHeight();
                // Example: a 100x200 view with a 100x120 visible rect gives 12000 / 20000 = 0.6,
                // which meets 0.5; zero width or height stops the check before the division.
                if (width > 0 && height > 0
                        && (float) (rect.height() * rect.width()) / (width * height) >= visibleRatio) {
                    visible = true;
                }
            }
        }

        // Only transitions act: turning visible starts the timer, turning hidden closes the
        // stretch, and a steady state changes nothing.
        if (visible && !exposed) {
            exposureStartMs = System.currentTimeMillis();
            exposed = true;
        } else if (!visible && exposed) {
            Logger2.INSTANCE.debug("ViewExposureTracker", "checkVisibility tag:" + tag + ",isAttached:" + attached + " isPaused:" + paused + "  nowVisible:" + visible + ", isViewVisible:" + exposed + ", thread:" + Thread.currentThread().getId() + ", object:" + this);

            finishExposure();
        }

        // Removing before posting keeps at most one check queued.
        if (attached && !paused) {
            handler.removeCallbacks(checkRunnable);
            handler.postDelayed(checkRunnable, 200);
        }
    }

    /**
     * Starts watching the view: layout changes and a 200 ms poll check how much of it is on
     * screen. A second call while tracking does nothing.
     */
    public final void startTracking() {
        Logger2.INSTANCE.debug("ViewExposureTracker", "startTracking tag:" + tag);

        if (!attached) {
            attached = true;
            paused = false;

            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            checkVisibility();
        }
    }

    public final void stopTracking() {
        Logger2.INSTANCE.debug("ViewExposureTracker", "stopTracking tag:" + tag);

        if (attached) {
            attached = false;
            paused = false;

            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            handler.removeCallbacks(checkRunnable);

            // An open stretch is closed, so time seen before stopping is still reported if it
            // reaches the threshold.
            if (exposureStartMs > 0) finishExposure();
        }

        ProcessLifecycleOwner.Companion.get()
                .getLifecycle()
                .removeObserver(lifecycleObserver);
    }

    public final void finishExposure() {
        // With no open stretch it returns at once, so a second call reports nothing.
        if (exposureStartMs <= 0L) return;

        long duration = System.currentTimeMillis() - exposureStartMs;

        Logger2.INSTANCE.debug("ViewExposureTracker", "finishExposure tag:" + tag + ", duration:" + duration);

        // Example: a start at 1000 and an end at 1700 give 700 ms, which is reported; 400 ms would
        // not be reported, but the state is still reset.
        if (duration >= durationThresholdMs) {
            onExposed.invoke(duration);
        }

        exposureStartMs = -1L;
        exposed = false;

        // Cancels the queued check; checkVisibility posts a new one when it called this method.
        handler.removeCallbacks(checkRunnable);
    }

    public final void pauseTracking() {
        Logger2.INSTANCE.debug("ViewExposureTracker", "pauseTracking tag:" + tag);

        // Pausing twice, or before startTracking, does nothing.
        if (!attached || paused) return;

        paused = true;

        // An open stretch is closed on pause, so after resume a new stretch starts rather than
        // counting the paused time.
        if (exposureStartMs > 0L) {
            finishExposure();
        }

        handler.removeCallbacks(checkRunnable);
    }

    public final void resumeTracking() {
        Logger2.INSTANCE.debug("ViewExposureTracker", "resumeTracking tag:" + tag);

        // Only an attached, paused tracker resumes; the check that follows restarts the 200 ms
        // loop.
        if (!attached || !paused) return;

        paused = false;

        checkVisibility();
    }
}
