/*
 * Click handling for the disk health card. A click does nothing while the adapter has a pending
 * refresh. A user who is not logged in is sent to the login screen and nothing else happens.
 * Otherwise it opens ExploreDiskActivity with the item's purchase link, link type and link name as
 * extras.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.databinding.ExploreLargeHealthBinding;
import com.elvatra.qiankun.explore.disk.ExploreDiskActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.explore.ExploreItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the disk health card; the Function1 entry point takes the clicked view
 * and returns the unit value.
 */
public final class ExploreDiskClickAction extends Lambda implements Function1 {
    final ExploreAdapter adapter;
    final ExploreLargeHealthBinding binding;
    final ExploreItem exploreItem;

    public ExploreDiskClickAction(ExploreAdapter exploreAdapter, ExploreLargeHealthBinding exploreLargeHealthBinding, ExploreItem exploreItem) {
        super(1);
        this.adapter = exploreAdapter;
        this.binding = exploreLargeHealthBinding;
        this.exploreItem = exploreItem;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ExploreAdapter owner = this.adapter;
        // The pending refresh check comes before the login check, so during a refresh even
        // logged-out users get no login prompt.
        if (!owner.hasPendingRefresh) {
            if (!AccountApi.INSTANCE.havaLogin()) {
                // Login is started from the adapter's context, while the disk screen is started
                // from the card's root view context.
                Router.INSTANCE.startLogin(owner.context);
                return;
            }
            Context context = this.binding.getRoot().getContext();
            // The extra keys are plain strings, so the receiving side must read these exact names.
            Intent putExtra = new Intent(this.binding.getRoot().getContext(), ExploreDiskActivity.class).putExtra("diskMallUrl", this.exploreItem.getPurchaseLink()).putExtra("diskMallUrlType", this.exploreItem.getPurchaseType()).putExtra("diskMallName", this.exploreItem.getPurchaseLinkName());
            context.startActivity(putExtra);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
