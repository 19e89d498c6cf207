/*
 * Click handler for a recommendation list item. If the account is not logged in, it starts the
 * login flow from the item's context; otherwise it opens HotListActivity. The generic invoke casts
 * the clicked view, calls the typed overload and returns Unit, as a Kotlin Function1 requires.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.topic.HotListActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.community.recommend.RecommendData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotListOpener extends Lambda implements Function1 {
   final BaseViewHolder<RecommendData> holder;

   @Override
   public Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      // Throws at once on a null view, as the Kotlin non-null parameter requires.
      Intrinsics.checkNotNullParameter(it, "it");
      AccountApi accountApi = AccountApi.INSTANCE;
      if(!accountApi.havaLogin()) {
         Context loginContext = this.holder.getItemContext();
         Router.INSTANCE.startLogin(loginContext);
      } else {
         Context context = this.holder.getItemContext();
         Intent intent = new Intent(this.holder.getItemContext(), HotListActivity.class);
         context.startActivity(intent);
      }

   }

   public HotListOpener(BaseViewHolder<RecommendData> holder) {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
      this.holder = holder;
   }
}
