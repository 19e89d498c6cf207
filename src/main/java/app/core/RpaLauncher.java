/*
 * A zero-argument lambda that starts RpaMainActivity from the captured context. The intent carries
 * the current vehicle's extended project code as PROJECT_NAME and the ads SDK's log path as
 * LOG_PATH. invoke runs the launch and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;

import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.repository.vpd.RpaMainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RpaLauncher extends Lambda implements ValueSupplier3 {
   final Context context;

   public RpaLauncher(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public Object invoke() {
      this.launchRpaMain();
      return Unit.INSTANCE;
   }

   public final void launchRpaMain() {
      Context context = this.context;
      // Throws at once if the captured context is null, before any intent is built.
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, RpaMainActivity.class);
      TspVehicle vehicle;
      CmpVehicleManager manager = CmpVehicleManager.INSTANCE;
      // Reads the live data's current value once; a later vehicle change does not affect this
      // intent.
      vehicle = manager.getMCurVehicleLiveData().getValue();
      String projectCode;
      // With no current vehicle, PROJECT_NAME is still put, with a null value.
      if (vehicle != null) {
         projectCode = vehicle.getProjectCodeExt();
      } else {
         projectCode = null;
      }

      intent.putExtra("PROJECT_NAME", projectCode);
      intent.putExtra("LOG_PATH", AdsStartManagerInner.getInstance().getAdsInitParam().getLogPath());
      context.startActivity(intent);
   }
}
