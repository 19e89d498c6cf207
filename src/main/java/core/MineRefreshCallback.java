/*
 * Bridges the swipe-refresh layout's callback to the mine screen, so each pull gesture triggers a
 * query on the activity given at construction.
 */
package core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.activities.MineActivity;

/**
 * Refresh is always enabled and always waits; a pull reloads activities through the view model.
 */
public final class MineRefreshCallback implements HwSwipeRefreshLayout.Callback {
    /**
     * Set once in the constructor and used on every refresh start.
     */
    public final MineActivity activity;

    public MineRefreshCallback(MineActivity mineActivity) {
        this.activity = mineActivity;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean needToWait() {
        return true;
    }

    @Override
    public final void onRefreshStart() {
        int i = MineActivity.initialCode;
        activity.getViewModel().queryActivities();
    }

    /**
     * Scrolling up needs no handling on this screen.
     */
    @Override
    public final void onScrollUp() {

    }
}
