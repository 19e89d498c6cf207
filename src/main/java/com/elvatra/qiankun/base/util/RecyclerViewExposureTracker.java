/*
 * Measures how long each RecyclerView item stays on screen and reports each exposure that lasts
 * long enough through a callback. The constructor attaches a scroll listener and queues an
 * ExposureCheckTask on the main-thread handler. Both of these lead into checkVisibleItems, which
 * computes each collected item's visible fraction and passes it to updateItemVisibility. That
 * method starts a per-position timer in exposureStartTimes when the fraction reaches the
 * configured threshold. When the fraction drops again, it removes the timer and calls
 * reportExposure if the elapsed time meets the exposure threshold. Lifecycle callbacks gate this
 * work: pause and destroy end the running timers as reports, and destroy also detaches the
 * listener and cancels the queued task.
 */
package com.elvatra.qiankun.base.util;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import app.core.IntRange2;
import kotlin.jvm.internal.Intrinsics;
import app.core.ShareCallbackAdapter;
import core.ExposureCheckTask;
import app.core.ExposureTrackerConfig;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RecyclerViewExposureTracker implements DefaultLifecycleObserver {
    public final RecyclerView recyclerView;
    public final ShareCallbackAdapter exposureListener;
    public final ExposureTrackerConfig config;
    /**
     * Start time in epoch millis for each adapter position currently counted as visible. An entry
     * exists only between crossing the visibility threshold and dropping below it again, or until
     * a flush.
     */
    public final LinkedHashMap<Integer, Long> exposureStartTimes = new LinkedHashMap<>();
    /**
     * Time of the last delivered report for each position, read by the debounce check. Entries are
     * only added in reportExposure and are cleared in onDestroy.
     */
    public final LinkedHashMap<Integer, Long> lastReportTimes = new LinkedHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so checks run before any onResume arrives.
     */
    public boolean isResumed = true;
    /**
     * Set false only in onDestroy and never set back, so a destroyed tracker stays inert.
     */
    public boolean isActive = true;
    /**
     * Kept so that onDestroy can remove this exact runnable from the handler.
     */
    public ExposureCheckTask pendingTask;
    /**
     * Positions at or above this value are ignored throughout. The default of Integer.MAX_VALUE
     * means no cap.
     */
    public int itemLimit = Integer.MAX_VALUE;
    /**
     * Held so that onDestroy can remove the same listener instance that the constructor added.
     */
    public final RecyclerViewExposureTracker$setupScrollListener$1 scrollListener;

    public RecyclerViewExposureTracker(RecyclerView recyclerView, ShareCallbackAdapter exposureListener, ExposureTrackerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.recyclerView = recyclerView;
        this.exposureListener = exposureListener;
        this.config = config;
        this.scrollListener = new RecyclerViewExposureTracker$setupScrollListener$1(this);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        Handler handler = this.handler;
        ExposureCheckTask exposureCheckTask = new ExposureCheckTask(this, config.checkIntervalMs);
        this.pendingTask = exposureCheckTask;
        // Queued on the main looper rather than run inline. The task is built with the configured
        // check interval.
        handler.post(exposureCheckTask);
    }

    /**
     * Collects the positions that have a laid-out view, measures each one's visible fraction along
     * the scroll axis, and feeds that fraction to updateItemVisibility. It then feeds a ratio of 0
     * to any timed position that was not collected, so its timer ends.
     */
    public final void checkVisibleItems() {
        // Paused or destroyed trackers do nothing here, so no timer can start while the screen is
        // not resumed.
        if (!this.isActive || !this.isResumed) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        LinkedHashMap<Integer, View> visibleViews = new LinkedHashMap<>();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager nothing is measured, and any running timers are left untouched.
        if (layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // The last position is clamped to itemLimit - 1. For example, visible positions
                // 3..12 with itemLimit 10 give a walk over 3..9.
                int lastPosition = Math.min(linearLayoutManager.findLastVisibleItemPosition(), this.itemLimit - 1);
                if (firstPosition <= lastPosition) {
                    // Walks from the first position to the last, inclusive. The itemLimit bound
                    // and the break at lastPosition both end the loop. Positions whose view is not
                    // found are skipped rather than given a ratio.
                    for (; firstPosition < this.itemLimit; firstPosition++) {
                        View view = layoutManager.findViewByPosition(firstPosition);
                        if (view != null) {
                            visibleViews.put(Integer.valueOf(firstPosition), view);
                        }
                        if (firstPosition == lastPosition) {
                            break;
                        }
                    }
                }
            } else if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = Math.min(gridLayoutManager.findLastVisibleItemPosition(), this.itemLimit - 1);
                if (firstPosition <= lastPosition) {
                    for (; firstPosition < this.itemLimit; firstPosition++) {
                        View view = layoutManager.findViewByPosition(firstPosition);
                        if (view != null) {
                            visibleViews.put(Integer.valueOf(firstPosition), view);
                        }
                        if (firstPosition == lastPosition) {
                            break;
                        }
                    }
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Each span reports its own first and last visible positions, and the overall
                // range runs from the smallest first to the largest last. For example, firsts [4,
                // 2] and lasts [9, 11] give the range 2..11.
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int firstSpanCount = staggeredGridLayoutManager.getSpanCount();
                int[] firstPositions = new int[firstSpanCount];
                int lastSpanCount = staggeredGridLayoutManager.getSpanCount();
                int[] lastPositions = new int[lastSpanCount];
                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                // Smallest first-visible position over all spans
                Integer minOrNull;
                // Zero spans gives null here, which falls back to position 0 below.
                if (firstSpanCount == 0) {
                    minOrNull = null;
                } else {
                    int min = firstPositions[0];
                    // Compares the remaining span entries against the first one, keeping the
                    // smallest.
                    IntIterator iterator = new IntRange2(1, firstSpanCount - 1, 1).iterator();
                    while (iterator.hasNext()) {
                        int candidate = firstPositions[iterator.nextInt()];
                        if (min > candidate) {
                            min = candidate;
                        }
                    }
                    minOrNull = min;
                }
                int firstPosition = minOrNull != null ? minOrNull.intValue() : 0;
                // Largest last-visible position over all spans
                Integer maxOrNull;
                if (lastSpanCount == 0) {
                    maxOrNull = null;
                } else {
                    int max = lastPositions[0];
                    // Same scan over the last positions, keeping the largest.
                    IntIterator iterator = new IntRange2(1, lastSpanCount - 1, 1).iterator();
                    while (iterator.hasNext()) {
                        int candidate = lastPositions[iterator.nextInt()];
                        if (max < candidate) {
                            max = candidate;
                        }
                    }
                    maxOrNull = max;
                }
                int lastPosition = Math.min(maxOrNull != null ? maxOrNull.intValue() : 0, this.itemLimit - 1);
                if (firstPosition <= lastPosition) {
                    for (; firstPosition < this.itemLimit; firstPosition++) {
                        View view = layoutManager.findViewByPosition(firstPosition);
                        if (view != null) {
                            visibleViews.put(Integer.valueOf(firstPosition), view);
                        }
                        if (firstPosition == lastPosition) {
                            break;
                        }
                    }
                }
            } else {
                // Any other layout manager is handled by reading its attached children directly
                // and taking their adapter positions. A position of -1 means a child has no
                // adapter position, so it is skipped.
                int childCount = layoutManager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = layoutManager.getChildAt(i);
                    if (childAt != null) {
                        int position = layoutManager.getPosition(childAt);
                        if (position != -1 && position < this.itemLimit) {
                            visibleViews.put(Integer.valueOf(position), childAt);
                        }
                    }
                }
            }
            LinkedHashMap<Integer, View> filteredViews = new LinkedHashMap<>();
            for (Map.Entry<Integer, View> entry : visibleViews.entrySet()) {
                if (entry.getKey().intValue() < this.itemLimit) {
                    filteredViews.put(entry.getKey(), entry.getValue());
                }
            }
            // Each item's ratio starts at 0. It stays 0 unless the view's parent is a RecyclerView
            // and both the view and that parent have a non-empty on-screen rectangle.
            for (Map.Entry<Integer, View> entry : filteredViews.entrySet()) {
                int position = entry.getKey().intValue();
                View childView = entry.getValue();
                float visibleRatio = 0.0f;
                ViewParent parent = childView.getParent();
                RecyclerView parentRecyclerView = null;
                if (parent instanceof RecyclerView) {
                    parentRecyclerView = (RecyclerView) parent;
                }
                if (parentRecyclerView != null) {
                    Rect itemRect = new Rect();
                    if (childView.getGlobalVisibleRect(itemRect)) {
                        Rect recyclerRect = new Rect();
                        if (parentRecyclerView.getGlobalVisibleRect(recyclerRect)) {
                            Rect intersection = new Rect();
                            // Intersects the item's on-screen rectangle with the list's by
                            // clamping each edge to the list's bounds.
                            int left = itemRect.left;
                            int recyclerLeft = recyclerRect.left;
                            if (left < recyclerLeft) {
                                left = recyclerLeft;
                            }
                            int top = itemRect.top;
                            int recyclerTop = recyclerRect.top;
                            if (top < recyclerTop) {
                                top = recyclerTop;
                            }
                            int right = itemRect.right;
                            int recyclerRight = recyclerRect.right;
                            if (right > recyclerRight) {
                                right = recyclerRight;
                            }
                            int bottom = itemRect.bottom;
                            int recyclerBottom = recyclerRect.bottom;
                            if (bottom > recyclerBottom) {
                                bottom = recyclerBottom;
                            }
                            // If there is no overlap on either axis, the ratio stays 0.
                            if (left >= right || top >= bottom) {
                                intersection.setEmpty();
                            } else {
                                intersection.set(left, top, right, bottom);
                                RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
                                // Layout managers other than the three known types keep -1, which
                                // falls into the vertical branch below.
                                int orientation = -1;
                                if (currentLayoutManager instanceof LinearLayoutManager) {
                                    orientation = ((LinearLayoutManager) currentLayoutManager).getOrientation();
                                } else if (currentLayoutManager instanceof GridLayoutManager) {
                                    orientation = ((GridLayoutManager) currentLayoutManager).getOrientation();
                                } else if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
                                    orientation = ((StaggeredGridLayoutManager) currentLayoutManager).getOrientation();
                                }
                                // Orientation 0 is horizontal, so the ratio is the overlap width
                                // over the item width. For example, an item 400 px wide with 300
                                // px inside the list gives 0.75. Otherwise heights are used the
                                // same way, and a zero size leaves the ratio at 0.
                                if (orientation == 0) {
                                    int width = intersection.width();
                                    int itemWidth = childView.getWidth();
                                    if (itemWidth > 0) {
                                        visibleRatio = RangesKt.coerceIn((float) width / itemWidth, 0.0f, 1.0f);
                                    }
                                } else {
                                    int height = intersection.height();
                                    int itemHeight = childView.getHeight();
                                    if (itemHeight > 0) {
                                        visibleRatio = RangesKt.coerceIn((float) height / itemHeight, 0.0f, 1.0f);
                                    }
                                }
                            }
                        }
                    }
                }
                updateItemVisibility(visibleRatio, position);
            }
            Set<Integer> keySet = filteredViews.keySet();
            // Positions that still have a running timer but were not collected this pass (scrolled
            // away or detached) get a ratio of 0, so their timer ends and may be reported. The
            // keys are copied into a list first because updateItemVisibility removes entries from
            // the map during the loop.
            for (Integer key : CollectionsKt.toList(this.exposureStartTimes.keySet())) {
                int position = key.intValue();
                if (!keySet.contains(Integer.valueOf(position)) && position < this.itemLimit) {
                    updateItemVisibility(0.0f, position);
                }
            }
        }
    }

    /**
     * Ends every running timer below itemLimit, reporting the ones that reached
     * exposureThresholdMs and silently dropping shorter ones. It does not check isActive or
     * isResumed, so it works during pause and destroy. The keys are copied first because entries
     * are removed as the loop goes.
     */
    public final void flushExposures() {
        for (Integer key : CollectionsKt.toList(this.exposureStartTimes.keySet())) {
            int position = key.intValue();
            if (position < this.itemLimit) {
                int itemLimit = this.itemLimit;
                if (position < itemLimit) {
                    Long startTime = this.exposureStartTimes.remove(Integer.valueOf(position));
                    if (startTime != null) {
                        long longValue = startTime.longValue();
                        long duration = System.currentTimeMillis() - longValue;
                        if (duration >= this.config.exposureThresholdMs) {
                            reportExposure(position, duration);
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the listener with the position and duration, then records the time of the report. With
     * debounce on, a report for a position within debounceIntervalMs of that position's previous
     * report is dropped. For example, with an interval of 1000, a previous report at 5000 and a
     * new one at 5600 give 600 < 1000, so it is dropped and the recorded time is not updated. A
     * position never reported before uses 0 as its last time.
     */
    public final void reportExposure(int position, long duration) {
        if (position >= this.itemLimit) {
            return;
        }
        if (this.config.enableDebounce) {
            LinkedHashMap<Integer, Long> lastReportTimes = this.lastReportTimes;
            Long lastReportTime = lastReportTimes.get(Integer.valueOf(position));
            if (System.currentTimeMillis() - (lastReportTime != null ? lastReportTime.longValue() : 0L) < this.config.debounceIntervalMs) {
                return;
            }
        }
        this.exposureListener.callback.invoke(Integer.valueOf(position), Long.valueOf(duration));
        this.lastReportTimes.put(Integer.valueOf(position), Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Runs a two-state transition per position. Reaching visibilityThreshold with no timer starts
     * one. Staying visible or staying hidden changes nothing. Dropping below the threshold while
     * timed removes the timer and reports if the duration is at least exposureThresholdMs. For
     * example, with a threshold of 0.5, a ratio of 0.6 at t=1000 starts a timer, and a ratio of
     * 0.2 at t=2500 yields 1500 ms.
     */
    public final void updateItemVisibility(float visibleRatio, int position) {
        if (position >= this.itemLimit) {
            return;
        }
        boolean isVisible = visibleRatio >= this.config.visibilityThreshold;
        LinkedHashMap<Integer, Long> exposureStartTimes = this.exposureStartTimes;
        boolean containsKey = exposureStartTimes.containsKey(Integer.valueOf(position));
        if (isVisible && !containsKey) {
            this.exposureStartTimes.put(Integer.valueOf(position), Long.valueOf(System.currentTimeMillis()));
            return;
        }
        if (isVisible || !containsKey) {
            return;
        }
        Long startTime = this.exposureStartTimes.remove(Integer.valueOf(position));
        if (startTime != null) {
            long longValue = startTime.longValue();
            long duration = System.currentTimeMillis() - longValue;
            if (duration >= this.config.exposureThresholdMs) {
                reportExposure(position, duration);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Marked inactive first, so any check that runs after this point returns immediately.
        this.isActive = false;
        ExposureCheckTask exposureCheckTask = this.pendingTask;
        if (exposureCheckTask != null) {
            this.handler.removeCallbacks(exposureCheckTask);
        }
        this.pendingTask = null;
        RecyclerViewExposureTracker$setupScrollListener$1 scrollListener = this.scrollListener;
        if (scrollListener != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        // Flushing must come before the clear below, otherwise running exposures would be
        // discarded without a report.
        flushExposures();
        this.exposureStartTimes.clear();
        this.lastReportTimes.clear();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        // Clearing isResumed stops both scroll-driven checks and checkVisibleItems. The flush then
        // closes open timers so that paused time is not counted.
        this.isResumed = false;
        flushExposures();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        this.isResumed = true;
        // Checks right away, so items already on screen restart their timers without waiting for a
        // scroll or the queued task.
        checkVisibleItems();
    }
}
