/*
 * Tracks exposure of the current page of a ViewPager2. It reports the page index and duration
 * through a two-argument callback when the page was at least half visible for at least 500 ms. The
 * constructor records the current page, registers the page-change callback and queues a
 * DelayedExposureTask. Timing starts through startTimingIfVisible and ends through updateExposure
 * or flushExposure. Only one timer exists at a time, held in exposureStartTime, and pause and
 * destroy flush it.
 */
package com.elvatra.qiankun.base.util;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import app.core.TwoArgFunction;
import core.DelayedExposureTask;

import java.lang.reflect.Field;

public final class ViewPager2ExposureTracker implements DefaultLifecycleObserver {
    public final ViewPager2 viewPager;
    public final TwoArgFunction exposureListener;
    public boolean isActive = true;
    /**
     * Starts false, so the constructor's startTimingIfVisible call does nothing until onResume
     * runs.
     */
    public boolean isResumed;
    public boolean isScrolling;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int currentPage;
    /**
     * Start time of the running timer in epoch millis, or null when nothing is being timed.
     */
    public Long exposureStartTime;

    public ViewPager2ExposureTracker(ViewPager2 viewPager, TwoArgFunction exposureListener) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.viewPager = viewPager;
        this.exposureListener = exposureListener;
        this.currentPage = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2ExposureTracker$setupListeners$1(this));
        this.handler.post(new DelayedExposureTask(this, 5));
        startTimingIfVisible();
    }

    /**
     * Uses the same transition as the list tracker, but with a fixed ratio of 0.5 and a minimum of
     * 500 ms. For example, a page visible from t=0 that drops to 0.3 at t=700 reports 700 for
     * currentPage. A drop before 500 ms clears the timer without a report.
     */
    public static final void updateExposure(ViewPager2ExposureTracker tracker) {
        if (!tracker.isActive || !tracker.isResumed) {
            return;
        }
        boolean isVisible = tracker.getVisibleRatio() >= 0.5f;
        boolean isTiming = tracker.exposureStartTime != null;
        if (isVisible && !isTiming) {
            tracker.exposureStartTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (isVisible || !isTiming) {
            return;
        }
        Long startTime = tracker.exposureStartTime;
        if (startTime != null) {
            long longValue = startTime.longValue();
            long duration = System.currentTimeMillis() - longValue;
            if (duration >= 500) {
                tracker.exposureListener.invoke(Integer.valueOf(tracker.currentPage), Long.valueOf(duration));
            }
            tracker.exposureStartTime = null;
        }
    }

    /**
     * Has no active or resumed check, so it reports whenever a timer is running. Durations under
     * 500 ms are discarded, and the timer is cleared either way.
     */
    public final void flushExposure() {
        Long startTime = this.exposureStartTime;
        if (startTime != null) {
            long longValue = startTime.longValue();
            long duration = System.currentTimeMillis() - longValue;
            if (duration >= 500) {
                this.exposureListener.invoke(Integer.valueOf(this.currentPage), Long.valueOf(duration));
            }
            this.exposureStartTime = null;
        }
    }

    public final float getVisibleRatio() {
        ViewPager2 viewPager2 = this.viewPager;
        RecyclerView recyclerView = null;
        // Read the internal RecyclerView, falling back to the first child
        try {
            Field declaredField = ViewPager2.class.getDeclaredField("mRecyclerView");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(viewPager2);
            if (obj instanceof RecyclerView) {
                recyclerView = (RecyclerView) obj;
            }
        } catch (Exception e) {
            try {
                View childAt = viewPager2.getChildAt(0);
                if (childAt instanceof RecyclerView) {
                    recyclerView = (RecyclerView) childAt;
                }
            } catch (Exception ignored) {
            }
        }
        // If no RecyclerView was found, no layout manager is set, or the current page's view is
        // not laid out, the ratio is 0.
        if (recyclerView == null) {
            return 0.0f;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return 0.0f;
        }
        View itemView = layoutManager.findViewByPosition(this.currentPage);
        if (itemView == null) {
            return 0.0f;
        }
        Rect rect = new Rect();
        viewPager2.getGlobalVisibleRect(rect);
        Rect itemRect = new Rect();
        itemView.getGlobalVisibleRect(itemRect);
        // The visible size comes from the item's own on-screen rectangle, with negative spans
        // clamped to 0.
        int visibleWidth = itemRect.right - itemRect.left;
        if (visibleWidth < 0) {
            visibleWidth = 0;
        }
        int visibleHeight = itemRect.bottom - itemRect.top;
        if (visibleHeight < 0) {
            visibleHeight = 0;
        }
        // Orientation 0 is horizontal. For example, a page 1080 px wide with 540 px visible gives
        // exactly 0.5, which meets the threshold. The result is not clamped to 1.
        if (viewPager2.getOrientation() == 0) {
            int width = itemView.getWidth();
            if (width <= 0) {
                return 0.0f;
            }
            return (float) visibleWidth / width;
        }
        int height = itemView.getHeight();
        if (height <= 0) {
            return 0.0f;
        }
        return (float) visibleHeight / height;
    }

    public final void startTimingIfVisible() {
        // Starts a timer only when none is running, so a running timer keeps its original start
        // time.
        if (this.isActive && this.isResumed && this.exposureStartTime == null && getVisibleRatio() >= 0.5f) {
            this.exposureStartTime = Long.valueOf(System.currentTimeMillis());
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        this.isActive = false;
        // Passing null removes every pending runnable and message on this handler, including the
        // delayed task queued by the constructor.
        this.handler.removeCallbacksAndMessages(null);
        // Reports any running exposure before the timer is cleared.
        flushExposure();
        this.exposureStartTime = null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        // Clearing isResumed blocks updateExposure and startTimingIfVisible. The flush closes the
        // open timer so that paused time is not counted.
        this.isResumed = false;
        flushExposure();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        this.isResumed = true;
        // Restarts timing at once if the current page is already at least half visible.
        startTimingIfVisible();
    }
}
