package app.core;

import com.elvatra.qiankun.mine.function.myvehicle.AddVehicleFragment;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.mine.resp.VehicleBrandResp;

import java.util.List;

/**
 * The brands a vehicle can be added for: they fill the add-vehicle list (its empty view shows when
 * none came); a failure is shown as a toast.
 */
public final class QueryBrandCallback extends CallbackAdapter<List<VehicleBrandResp>> {
    public final AddVehicleFragment fragment;

    public QueryBrandCallback(AddVehicleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(String resultCode, String message, List<VehicleBrandResp> data) {
        fragment.hideLoading();
        if ("0".equals(resultCode)) {
            fragment.getBrandAdapter().replaceItems(data, true);
        } else if (message != null) {
            fragment.toast(message, 0);
        }
    }
}
