package core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.elvatra.qiankun.model.vehiclecontrol.vm.DefaultVehicleStatusViewModel;

import java.util.List;

/**
 * The view model's entry in a vehicle's status listeners (AttributeStatusTracker.statusByVehicle):
 * the poll hands each change to listener. Entries for the same view model are equal, so starting
 * the poll again adds no second entry.
 */
public final class VehicleInfoListener implements VehicleStatusHelper.GetVehicleDataListener {
    public final DefaultVehicleStatusViewModel listener;

    public VehicleInfoListener(DefaultVehicleStatusViewModel listener) {
        this.listener = listener;
    }

    /** Changed vehicle info goes to the view model; poll errors reach the interface's defaults. */
    @Override
    public void onDataUpdate(VehicleInfo vehicleInfo, List<Class> changedAttrClasses) {
        DefaultVehicleStatusViewModel.onVehicleInfoChanged(listener, vehicleInfo, changedAttrClasses);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VehicleInfoListener && ((VehicleInfoListener) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }

    @Override
    public String toString() {
        return "VehicleInfoListener(" + listener + ")";
    }
}
