/*
 * Click handler for an explore list item. It ignores clicks while the adapter has a pending
 * refresh, sends a user who is not logged in to login, and otherwise opens the item's jump URL as
 * a web page titled with the item's title.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.explore.ExploreItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExploreItemClickListener2 extends Lambda implements Function1 {
  final ExploreAdapter adapter;

  final ExploreItem item;


  public ExploreItemClickListener2(ExploreAdapter adapter, ExploreItem item) {
         super(1);
    this.adapter = adapter;
    this.item = item;
   }

  public final void invoke(View it) {
    // A null view is rejected before any routing happens.
    Intrinsics.checkNotNullParameter(it, "it");
    if (!adapter.hasPendingRefresh) {
      if (!AccountApi.INSTANCE.havaLogin()) {
        Router.INSTANCE.startLogin(adapter.context);
      } else {
        Router.INSTANCE.web(adapter.context, item.getJumpUrl(), item.getTitle());
      }
    }
  }

  /**
   * Generic Function1 entry point: it casts the argument to View, which throws ClassCastException
   * for other types, and returns Unit.
   */
  @Override
  public Object invoke(Object object) {
    invoke((View) object);
    return Unit.INSTANCE;
  }
}
