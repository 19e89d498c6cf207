/*
 * Handles a failed model download as a two-argument Kotlin function whose arguments must be
 * non-null but are otherwise ignored. The untyped invoke casts both to String, runs the typed one
 * and returns Unit. The typed invoke acts only when the stored universal key equals the view
 * model's current key. It then re-requests the model for the stored brand and VIN and picks the
 * toast text by network availability.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Reloads the vehicle model after a failed model download of the current vehicle and shows a toast.
 */
public final class ModelDownloadCallback extends Lambda implements TwoArgFunction {
    final String uKey;
    final VehicleModelViewModel model;
    final VehicleModelData modelData;

    public final void invoke(String ignoredFirst, String ignoredSecond) {
      Intrinsics.checkNotNullParameter(ignoredFirst, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(ignoredSecond, "<anonymous parameter 1>");
      String key = this.uKey;
      VehicleModelData current = this.model.currentModelData;
      // A null current model makes the right side null, so the reload then runs only when uKey is
      // also null.
      if (Intrinsics.areEqual(key, current != null ? current.getUniversalKey() : null)) {
         String brandCode = this.modelData.getBrandCode();
         String vin = this.modelData.getVin();
         this.model.loadVehicleModel(new QueryVehicleModelReq(brandCode, vin, null, 4, null), true);
         // Without a network the toast shows the network-error resource; otherwise it shows the
         // fixed failure text, which tells lost connectivity apart from other failures.
         if (!NetworkUtils2.isNetworkAvailable(this.model.getApplication())) {
            ToastHelper.show(R.string.network_error, null, 0, 6);
         } else {
            ToastHelper.show(null, "下载失败", 0, 5);
         }
      }

   }

    @Override
    public Object invoke(Object first, Object second) {
        invoke((String) first, (String) second);
        return Unit.INSTANCE;
    }

   public ModelDownloadCallback(String uKey, VehicleModelViewModel model, VehicleModelData modelData) {
      // The arity of 2 matches the two-argument invoke.
      super(2);
      this.uKey = uKey;
      this.model = model;
      this.modelData = modelData;
   }
}
