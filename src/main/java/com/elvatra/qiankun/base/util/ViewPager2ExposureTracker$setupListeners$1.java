/*
 * Page-change callback that keeps the tracker's current page and scrolling flag in step with the
 * ViewPager2. A new selection closes the previous page's timer, switches currentPage and may start
 * timing the new page, while scroll states toggle isScrolling and a return to idle re-evaluates
 * exposure.
 */
package com.elvatra.qiankun.base.util;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2ExposureTracker$setupListeners$1 extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2ExposureTracker tracker;

    public ViewPager2ExposureTracker$setupListeners$1(ViewPager2ExposureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Flushing before currentPage is reassigned makes the report carry the old page's index.
        this.tracker.flushExposure();
        this.tracker.currentPage = position;
        this.tracker.startTimingIfVisible();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // States 1 (dragging) and 2 (settling) set isScrolling. State 0 (idle) clears it and
        // re-evaluates exposure when the tracker is active and resumed.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    this.tracker.isScrolling = true;
                    return;
                }
                return;
            }
            this.tracker.isScrolling = true;
            return;
        }
        this.tracker.isScrolling = false;
        if (this.tracker.isActive && this.tracker.isResumed) {
            ViewPager2ExposureTracker.updateExposure(this.tracker);
        }
    }
}
