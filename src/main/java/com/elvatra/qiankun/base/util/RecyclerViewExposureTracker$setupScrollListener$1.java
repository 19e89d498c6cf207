/*
 * Scroll listener that asks the owning tracker to recheck item visibility each time the list comes
 * to rest, but only while the tracker is marked resumed.
 */
package com.elvatra.qiankun.base.util;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExposureTracker$setupScrollListener$1 extends RecyclerView.OnScrollListener {
    public final RecyclerViewExposureTracker tracker;

    public RecyclerViewExposureTracker$setupScrollListener$1(RecyclerViewExposureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView's idle state, so a check runs once per settled scroll rather
        // than on every scrolled frame.
        if (newState == 0 && this.tracker.isResumed) {
            this.tracker.checkVisibleItems();
        }
    }
}
