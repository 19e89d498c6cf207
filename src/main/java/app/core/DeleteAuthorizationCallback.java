/*
 * Turns the outcome of a delete-authorization request into UI on the details activity. Success
 * shows a success toast, sets the result and finishes the screen. A business error shows an error
 * toast, logs the code and message and hides the loading indicator. A network error logs, shows
 * the shared network-error text and hides the loading indicator.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;
import kotlin.Result;

public final class DeleteAuthorizationCallback implements ICallback<Void, BasicError> {
    public final VehicleAuthorizeDetailsActivity activity;

    public DeleteAuthorizationCallback(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity) {
        this.activity = vehicleAuthorizeDetailsActivity;
    }

    @Override
    public void onSuccess(Void result) {
        int i = R.string.my_vehicle_car_delete_success;
        VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity = this.activity;
        vehicleAuthorizeDetailsActivity.toast(i, 0);
        // -1 equals Activity.RESULT_OK, and it is delivered to the launching screen once finish
        // runs.
        vehicleAuthorizeDetailsActivity.setResult(-1);
        vehicleAuthorizeDetailsActivity.finish();
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        int i = R.string.my_vehicle_car_delete_error;
        VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity = this.activity;
        vehicleAuthorizeDetailsActivity.toast(i, 0);
        Logger2.Forwarder logger2 = Logger2.logger;
        // A null basicError logs as "deleteAuthorization: null null", since both the code and the
        // message fall back to null.
        logger2.debug("VehicleAuthorizeDetailsActivity",
                StringFormatter.concat("deleteAuthorization: ", basicError != null ? Integer.valueOf(basicError.getCode()) : null, " ",
                basicError != null ? basicError.getMsg() : null));
        vehicleAuthorizeDetailsActivity.hideLoading();
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Logger2.logger.debug("VehicleAuthorizeDetailsActivity", "deleteAuthorization onNetworkError");
        int i = com.elvatra.qiankun.base.R.string.network_error;
        VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity = this.activity;
        vehicleAuthorizeDetailsActivity.toast(i, 0);
        vehicleAuthorizeDetailsActivity.hideLoading();
    }
}
