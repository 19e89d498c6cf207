/*
 * Handles a click on an explore disk item. The click is ignored while the adapter has a refresh
 * pending. A signed-out user is sent to the login screen. Otherwise ExploreDiskActivity is started
 * with the item's purchase link, purchase type and purchase link name passed as extras.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.disk.ExploreDiskActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.explore.ExploreItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExploreDiskClickHandler extends Lambda implements Function1 {
    final ExploreAdapter this$0;
    final ExploreItem $item;

    public ExploreDiskClickHandler(ExploreAdapter exploreAdapter, ExploreItem exploreItem) {
        super(1);
        this.this$0 = exploreAdapter;
        this.$item = exploreItem;
    }

    /**
     * Entry point through Function1: casts the argument to View, runs the typed handler and
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Clicks that arrive while hasPendingRefresh is set are dropped without any feedback.
        if (this.this$0.hasPendingRefresh) {
            return;
        }
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.this$0.context);
        } else {
            Context context = this.this$0.context;
            // The target screen reads these three extras under the keys diskMallUrl,
            // diskMallUrlType and diskMallName.
            Intent putExtra = new Intent(this.this$0.context, ExploreDiskActivity.class).putExtra("diskMallUrl", this.$item.getPurchaseLink()).putExtra("diskMallUrlType", this.$item.getPurchaseType()).putExtra("diskMallName", this.$item.getPurchaseLinkName());
            context.startActivity(putExtra);
        }
    }
}
