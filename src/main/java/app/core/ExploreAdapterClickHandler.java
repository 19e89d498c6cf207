/*
 * Click handler for an explore list item. While no refresh is pending, it sends signed-out users
 * to login and opens the item's purchase link for signed-in users.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.explore.ExploreItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

    public final class ExploreAdapterClickHandler extends Lambda implements Function1 {
        final ExploreAdapter adapter;
        final BaseViewHolder<ExploreItem> holder;
        final ExploreItem item;

        public ExploreAdapterClickHandler(ExploreAdapter exploreAdapter, BaseViewHolder<ExploreItem> baseViewHolder, ExploreItem exploreItem) {
            super(1);
            this.adapter = exploreAdapter;
            this.holder = baseViewHolder;
            this.item = exploreItem;
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // While the adapter has a refresh pending, the click is dropped entirely, with no
            // login prompt and no link.
            if (!this.adapter.hasPendingRefresh) {
                if (!AccountApi.INSTANCE.havaLogin()) {
                    Router.INSTANCE.startLogin(this.adapter.context);
                } else {
                    // The holder's item context is passed here, while the login route above uses
                    // the adapter's context.
                    ExploreAdapter.openPurchaseLink(this.adapter, this.holder.getItemContext(), this.item);
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }
