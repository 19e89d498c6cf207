/*
 * Supplier that creates a SpaceLinkBannerController for the explore adapter's context and
 * fragment, then subscribes a SpaceLinkDataHandler to its view model's space-link LiveData. The
 * subscription follows the controller fragment's lifecycle, and each invoke creates a new
 * controller and a new subscription.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.explore.ExploreAdapter;

public final class SpaceLinkObserverProvider extends Lambda implements ValueSupplier3 {
   final ExploreAdapter exploreAdapter;

   public final SpaceLinkBannerController invoke() {
      SpaceLinkBannerController controller = new SpaceLinkBannerController(this.exploreAdapter.context, this.exploreAdapter.fragment);
      LiveData spaceLinkData = controller.getViewModel().getSpaceLinkData();
      ObserverWrapper observer = new ObserverWrapper(new SpaceLinkDataHandler(controller), 9);
      spaceLinkData.observe(controller.fragment, observer);
      return controller;
   }

   public SpaceLinkObserverProvider(ExploreAdapter exploreAdapter) {
      super(0);
      this.exploreAdapter = exploreAdapter;
   }
}
