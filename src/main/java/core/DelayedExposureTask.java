package core;

import com.elvatra.qiankun.base.util.ViewPager2ExposureTracker;

/**
 * Task posted by a ViewPager2 exposure tracker once its page listener is set up: updates the
 * exposure of the current page after the first layout.
 */
public final class DelayedExposureTask implements Runnable {
    private final ViewPager2ExposureTracker tracker;

    /**
     * kind numbers the posting site; the tracker is its only one.
     */
    public DelayedExposureTask(ViewPager2ExposureTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ViewPager2ExposureTracker.updateExposure(tracker);
    }
}
