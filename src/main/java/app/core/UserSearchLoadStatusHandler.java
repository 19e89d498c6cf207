/*
 * Load status callback for a user fragment. Only an ERROR status makes the fragment's adapter
 * refresh its load-more state, and every other status, including null, is ignored. The Object
 * overload casts its argument and returns Unit.
 */
package app.core;

import com.elvatra.qiankun.model.search.LoadStatus;
import com.elvatra.qiankun.search.UserFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UserSearchLoadStatusHandler extends Lambda implements Function1 {
   final UserFragment userFragment;

   public UserSearchLoadStatusHandler(UserFragment fragment) {
      super(1);
      this.userFragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      invoke((LoadStatus) o);
      return Unit.INSTANCE;
   }

   public final void invoke(LoadStatus status) {
      if (LoadStatus.ERROR == status) {
         this.userFragment.getUserAdapter().notifyLoadMoreChanged();
      }

   }
}
