/*
 * A one-argument Kotlin function used as a click handler for a storage-health item. When the
 * adapter has no pending refresh, it toasts a not-supported message or a refresh-error hint,
 * chosen by isNotSupport. While a refresh is pending, a click does nothing. The Object overload
 * casts its argument to View and returns Unit, which is how callers of the function type invoke
 * it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.model.explore.StorageHealth;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StorageHealthClickHandler extends Lambda implements Function1 {
    final ExploreAdapter exploreAdapter;
    final StorageHealth storageHealth;

    public final void invoke(View it) {
        // A null view throws here, before any flag is read.
        Intrinsics.checkNotNullParameter(it, "it");
        if (!this.exploreAdapter.hasPendingRefresh) {
            if (this.storageHealth.isNotSupport()) {
                this.exploreAdapter.baseView.toast(R.string.explore_not_support_query_storage_health, 0);
            } else {
                this.exploreAdapter.baseView.toast(R.string.explore_refresh_error_click_tips, 0);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public StorageHealthClickHandler(ExploreAdapter adapter, StorageHealth storageHealth) {
        // 1 is the function's arity.
        super(1);
        this.exploreAdapter = adapter;
        this.storageHealth = storageHealth;
    }
}
