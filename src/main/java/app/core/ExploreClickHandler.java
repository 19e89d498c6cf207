/*
 * Click handler for an explore list item. Clicks are ignored while the adapter has a pending
 * refresh. A user who is not logged in is sent to the login screen. Otherwise the adapter opens
 * the item's purchase link with the holder's item context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.explore.ExploreItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExploreClickHandler extends Lambda implements Function1 {

    final ExploreAdapter adapter;

    final BaseViewHolder<ExploreItem> holder;

    final ExploreItem item;

    public ExploreClickHandler(ExploreAdapter adapter, BaseViewHolder<ExploreItem> baseViewHolder, ExploreItem exploreItem) {
        super(1);
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.item = exploreItem;
    }

    public final void invoke( View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A click during a pending refresh is dropped, not deferred, so the user must tap again
        // afterwards.
        if (adapter.hasPendingRefresh) {
            return;
        }
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(adapter.context);
        } else {
            ExploreAdapter.openPurchaseLink(adapter, holder.getItemContext(), item);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
