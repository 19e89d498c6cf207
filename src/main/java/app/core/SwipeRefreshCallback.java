/*
 * Pull-to-refresh callback for a HwSwipeRefreshLayout. It always reports enabled and always asks
 * the layout to wait. It reloads the activity's data when a refresh starts and ignores scroll-up.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.community.qiankun.QiankunActivity;

public final class SwipeRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final QiankunActivity activity;

    public SwipeRefreshCallback(QiankunActivity qiankunActivity) {
        this.activity = qiankunActivity;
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
        this.activity.loadData();
    }

    @Override
    public final void onScrollUp() {
    }
}
