/*
 * Handles a click in the explore adapter and requires a login first. A signed-out user is sent to
 * the login screen. A signed-in user gets the overheat protection activity. Both are started from
 * the adapter's context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExploreClickHandler2 extends Lambda implements Function1 {
	final ExploreAdapter adapter;

	public ExploreClickHandler2(ExploreAdapter exploreAdapter) {
		super(1);
		adapter = exploreAdapter;
	}

	public final void invoke(View view) {
		// A null view throws here, before any navigation starts.
		Intrinsics.checkNotNullParameter(view, "it");
		if (!AccountApi.INSTANCE.havaLogin()) {
			Router.INSTANCE.startLogin(adapter.context);
		} else {
			Context context = adapter.context;
			Intent intent = new Intent(adapter.context, ExploreOverheatProtectionActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	public Object invoke(Object value) {
		invoke((View) value);
		return Unit.INSTANCE;
	}
}
