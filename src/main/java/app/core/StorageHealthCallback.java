/*
 * Applies a new storage health result to the explore screen. It stores the result on the adapter
 * and redraws the first storage health card if the list has one. When the result is marked as an
 * item refresh, it also hides loading and shows a success or error toast. In every case it ends
 * the pull-to-refresh spinner when the view binding exists.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout;
import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreFragmentBinding;
import com.elvatra.qiankun.model.explore.ExploreItem;
import com.elvatra.qiankun.model.explore.QuickItemType;
import com.elvatra.qiankun.model.explore.StorageHealth;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StorageHealthCallback extends Lambda implements Function1 {
    final ExploreFragment fragment;

    public StorageHealthCallback(ExploreFragment exploreFragment) {
        super(1);
        this.fragment = exploreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((StorageHealth) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(StorageHealth storageHealth) {
        ExploreAdapter exploreAdapter = this.fragment.getExploreAdapter();
        Intrinsics.checkNotNullExpressionValue(storageHealth, "healthInfo");
        // Calling getClass fails with NullPointerException before any state changes if the
        // fragment returns no adapter.
        exploreAdapter.getClass();
        exploreAdapter.storageHealth = storageHealth;
        if (!exploreAdapter.items.isEmpty()) {
            // Find the storage health card and refresh it
            Iterator it = exploreAdapter.items.iterator();
            // Index of the first item whose code matches either the U-disk or the SD-card health
            // type. For items [A, SD card health, B] the loop stops at 1 and position 1 is
            // redrawn; if nothing matches, the index becomes -1 and nothing is redrawn.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                ExploreItem exploreItem = (ExploreItem) it.next();
                if (Intrinsics.areEqual(exploreItem.getCode(), QuickItemType.U_DISK_HEALTH.getValue()) || Intrinsics.areEqual(exploreItem.getCode(), QuickItemType.SD_CARD_HEALTH.getValue())) {
                    break;
                }
                i++;
            }
            // The bounds check also skips the -1 no-match value.
            if (i >= 0 && i < exploreAdapter.items.size()) {
                exploreAdapter.notifyItemChanged(i);
            }
        }
        if (storageHealth.isItemRefresh()) {
            this.fragment.hideLoading();
            this.fragment.toast(storageHealth.isError() ? R.string.explore_refresh_error_tips : R.string.explore_refresh_success_tips, 0);
        }
        ExploreFragmentBinding viewBinding = this.fragment.getViewBinding();
        // The binding and its refresh layout may both be null, so the spinner is stopped only when
        // both exist.
        if (viewBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = viewBinding.exploreRefresh;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
