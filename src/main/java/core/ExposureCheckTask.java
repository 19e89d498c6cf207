package core;

import com.elvatra.qiankun.base.util.RecyclerViewExposureTracker;

/**
 * Periodic visibility check of a RecyclerView exposure tracker: checks the visible items, then
 * posts itself again after the interval while the tracker is active.
 */
public final class ExposureCheckTask implements Runnable {
    private final RecyclerViewExposureTracker tracker;

    private final long intervalMs;

    public ExposureCheckTask(RecyclerViewExposureTracker tracker, long intervalMs) {
        this.tracker = tracker;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        if (!tracker.isActive) {
            return;
        }
        tracker.checkVisibleItems();
        tracker.handler.postDelayed(this, intervalMs);
    }
}
