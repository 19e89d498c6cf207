package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a storage health card whose check found no data: tells the user to refresh. Ignored
 * while a refresh is pending.
 */
public final class StorageEmptyAction extends Lambda implements Function1 {
    final ExploreAdapter exploreAdapter;

    public StorageEmptyAction(ExploreAdapter adapter) {
        super(1);
        this.exploreAdapter = adapter;
    }

    public final void invoke(View it) {
        if (!this.exploreAdapter.hasPendingRefresh) {
            this.exploreAdapter.baseView.toast(R.string.explore_refresh_data_empty_click_tips, 0);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
