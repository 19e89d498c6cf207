/*
 * Reacts to a vehicle model download error. If the failed key equals the key of the view model's
 * current model, it reloads the model for the stored vehicle's brand code and VIN, then shows a
 * toast that depends on network connectivity.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleModelDownloadCallback implements DownloadCallback {
    public final VehicleModelViewModel viewModel;
    public final VehicleModelData vehicle;

    public VehicleModelDownloadCallback(VehicleModelViewModel viewModel, VehicleModelData vehicleModelData) {
        this.viewModel = viewModel;
        this.vehicle = vehicleModelData;
    }

    public final void onDownloadError(String uKey, String errorMsg) {
        Intrinsics.checkNotNullParameter(uKey, "uKey");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");

        VehicleModelViewModel vehicleModelViewModel = this.viewModel;
        VehicleModelData vehicleModelData = vehicleModelViewModel.currentModelData;
        // An error for any other key, or one that arrives when no model is current, is ignored, so
        // a stale download triggers no reload and no toast.
        if (Intrinsics.areEqual(uKey, vehicleModelData != null ? vehicleModelData.getUniversalKey() : null)) {
            VehicleModelData vehicleModelData2 = this.vehicle;
            // The request is built from the vehicle stored in this callback, not from
            // currentModelData, and true is passed as the second argument.
            vehicleModelViewModel.loadVehicleModel(new QueryVehicleModelReq(vehicleModelData2.getBrandCode(), vehicleModelData2.getVin(), null, 4, null), true);
            // A connected device gets the plain download-failed text; otherwise the network error
            // string resource is shown.
            if (NetworkUtils2.isConnected(vehicleModelViewModel.getApplication())) {
                ToastHelper.show(null, "下载失败", 0, 5);
            } else {
                ToastHelper.show(R.string.network_error, null, 0, 6);
            }
        }
    }
}
