/*
 * Swipe-to-refresh callback for the aggregate message screen. Pulling down always reloads the
 * screen's messages by calling loadMessages(0) on the held activity. It reports itself as enabled
 * and as needing to wait, and it ignores scroll-up events.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.message.AggregateMsgActivity;

public final class AggregateRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final AggregateMsgActivity activity;

    public AggregateRefreshCallback(AggregateMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean needToWait() {
        return true;
    }

    @Override
    public final void onScrollUp() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onRefreshStart() {
        activity.loadMessages(0);
    }
}
