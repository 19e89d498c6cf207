/*
 * Links a swipe-to-refresh layout to a blacklist fragment: the callback always answers true for
 * waiting and enabled, ignores scroll-up, and reloads the fragment's data when a refresh starts.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment;

public final class BlacklistRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final BlacklistFragment fragment;

    public BlacklistRefreshCallback(BlacklistFragment blacklistFragment) {
        this.fragment = blacklistFragment;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final boolean needToWait() {
        return true;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final boolean isEnabled() {
        return true;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final void onScrollUp() {
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final void onRefreshStart() {
        // Every pull calls loadData with the same argument 1, so each refresh requests the same
        // starting value rather than continuing from a later one.
        this.fragment.loadData(1);
    }
}
