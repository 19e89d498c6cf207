package core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.activities.MineActivity;

/** Pull to refresh on the user's activity list: asks for its first page again. */
public final class MineRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final MineActivity activity;

    public MineRefreshCallback(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean needToWait() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onScrollUp() {
    }

    @Override
    public final void onRefreshStart() {
        this.activity.getViewModel().queryActivities();
    }
}
