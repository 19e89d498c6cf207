/*
 * Connects a swipe-refresh layout to a goods fragment. The layout asks this callback whether
 * refreshing is enabled and whether to wait, and on a pull it calls onRefreshStart, which hands
 * the reload to the fragment.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mall.GoodsFragment;
import com.elvatra.qiankun.mall.databinding.MallFragmentGoodsBinding;

/** Pull to refresh on a mall goods tab: loads its first page again. */
public final class GoodsRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final GoodsFragment fragment;
    public final MallFragmentGoodsBinding binding;

    public GoodsRefreshCallback(GoodsFragment fragment, MallFragmentGoodsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean needToWait() {
        // Both checks answer true on every call, so this callback never blocks a pull.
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
        // Only the fragment's doRefresh does the reload; the callback keeps no state of its own.
        this.fragment.doRefresh();
    }
}
