package core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.elvatra.qiankun.model.vehiclecontrol.vm.DefaultVehicleStatusViewModel;

import java.util.List;
import java.util.Objects;

/**
 * A view model's registration with a vehicle's status poller: changed vehicle info is handed to
 * the view model. Two registrations of one view model are equal, so it is registered once.
 */
public final class VehicleInfoListener implements VehicleStatusHelper.GetVehicleDataListener {
    public final DefaultVehicleStatusViewModel viewModel;

    public VehicleInfoListener(DefaultVehicleStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataUpdate(VehicleInfo vehicleInfo, List<Class> changedAttrClasses) {
        DefaultVehicleStatusViewModel.onVehicleInfoChanged(this.viewModel, vehicleInfo, changedAttrClasses);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VehicleInfoListener && ((VehicleInfoListener) o).viewModel == this.viewModel;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.viewModel);
    }

    @Override
    public String toString() {
        return "VehicleInfoListener(viewModel=" + this.viewModel + ")";
    }
}
