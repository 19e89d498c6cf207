/*
 * Pull-to-refresh callback for an orders fragment. Refresh is always enabled, and each refresh
 * start reloads the fragment's data for its current order type.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;

public final class AccessoriesOrdersRefreshListener implements HwSwipeRefreshLayout.Callback {
    public final AccessoriesOrdersFragment fragment;

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final boolean isEnabled() {
        return true;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final boolean needToWait() {
        return true;
    }

    /**
     * Scroll-up events do nothing; only the start of a refresh triggers work.
     */
    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final void onScrollUp() {
    }

    public AccessoriesOrdersRefreshListener(AccessoriesOrdersFragment accessoriesOrdersFragment) {
        this.fragment = accessoriesOrdersFragment;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final void onRefreshStart() {
        AccessoriesOrdersFragment accessoriesOrdersFragment = this.fragment;
        // orderType is read when the refresh starts, so a type changed after construction is the
        // one reloaded. The first argument is always the empty string.
        accessoriesOrdersFragment.loadData("", accessoriesOrdersFragment.orderType);
    }
}
