/*
 * Click handler for an explore item, written as a one-argument Kotlin lambda. Clicks do nothing
 * while the adapter has a refresh pending. A user who is not logged in is sent to the login
 * screen. Otherwise a CloudLiveStarter is built on the adapter's context and run.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExploreItemClickListener extends Lambda implements Function1 {

    public ExploreItemClickListener(ExploreAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final void invoke(View it) {
        // The pending-refresh flag on the adapter makes the click a no-op, so the item does not
        // react while data is reloading.
        if (!adapter.hasPendingRefresh) {
            if (!AccountApi.INSTANCE.havaLogin()) {
                Router.INSTANCE.startLogin(adapter.context);
            } else {
                // The cloud live item starts cloud live for the current vehicle.
                new CloudLiveStarter(adapter.context).invoke();
            }
        }
    }

    /**
     * Casts the argument to View and always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    final ExploreAdapter adapter;
}
