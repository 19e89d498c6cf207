package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.location.SelectActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.map.search.PoiItem;

import java.util.List;

/**
 * Results of one page of the location picker's POI search: page one replaces the list, later
 * pages are appended; the page counter moves on only when the page brought items.
 */
public final class PoiQueryCallback implements Callback<List<PoiItem>> {
    public final SelectActivity activity;

    public PoiQueryCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<PoiItem> data) {
        LoadMoreAdapter<PoiItem> adapter = this.activity.getPoiAdapter();
        if (this.activity.pageNumber == 1) {
            adapter.replaceItems(data, true);
        } else {
            adapter.addItemsAt(adapter.items.size(), data, true);
        }
        if (data != null && !data.isEmpty()) {
            this.activity.pageNumber++;
        }
        adapter.notifyLoadMoreChanged();
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Logger2.INSTANCE.info("SelectActivity", "queryPoi failed: " + resultCode + " " + message);
        // Ends the load-more spinner; the next scroll to the end asks for the same page again.
        LoadMoreAdapter<PoiItem> adapter = this.activity.getPoiAdapter();
        adapter.hasMore = false;
        adapter.notifyLoadMoreChanged();
    }

    @Override
    public final void onSuccess(List<PoiItem> data, boolean empty) {
        Callback.DefaultImpls.onSuccess(this, data, empty);
    }

    @Override
    public final void onSuccessWithHashCode(List<PoiItem> data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, data, hashCode);
    }
}
