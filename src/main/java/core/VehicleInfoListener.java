package core;

import com.elvatra.qiankun.model.vehiclecontrol.vm.DefaultVehicleStatusViewModel;

/**
 * The view model's entry in a vehicle's status listeners (AttributeStatusTracker.statusByVehicle):
 * the poll hands each change to listener. Entries for the same view model are equal, so starting
 * the poll again adds no second entry.
 */
public final class VehicleInfoListener {
    public final DefaultVehicleStatusViewModel listener;

    public VehicleInfoListener(DefaultVehicleStatusViewModel listener) {
        this.listener = listener;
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
