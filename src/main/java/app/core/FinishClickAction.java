/*
 * View click callback that finishes the PrepareVehicleActivity it was built with; the clicked view
 * is only checked for null.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FinishClickAction extends Lambda implements Function1 {
   final PrepareVehicleActivity activity;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.activity.finish();
   }

   @Override
   public Object invoke(Object o) {
      // Function1 bridge: a non-View argument throws ClassCastException, and the result is always
      // Unit.
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public FinishClickAction(PrepareVehicleActivity activity) {
      super(1);
      this.activity = activity;
   }
}
