/*
 * Stateless no-argument function, shared through INSTANCE, that fetches the explore view model
 * from the explore API on every call. It caches nothing, so each invoke asks the API again.
 */
package app.core;

import com.elvatra.qiankun.model.explore.ExploreApi;
import com.elvatra.qiankun.model.explore.ExploreViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ExploreViewModelProvider2 extends Lambda implements Function0 {
   public static final ExploreViewModelProvider2 INSTANCE = new ExploreViewModelProvider2();

   public ExploreViewModelProvider2() {
      super(0);
   }

   @Override
   public final ExploreViewModel invoke() {
      return ExploreApi.Companion.getApi().getViewModel();
   }
}
