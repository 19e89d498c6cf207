/*
 * Click handler that ignores the clicked view and asks the controller's view model to refresh the
 * device list; the Object overload casts to View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshDeviceListClickAction extends Lambda implements Function1 {
   final SpaceLinkBannerController controller;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.controller.getViewModel().refreshDeviceList();
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public RefreshDeviceListClickAction(SpaceLinkBannerController controller) {
      super(1);
      this.controller = controller;
   }
}
