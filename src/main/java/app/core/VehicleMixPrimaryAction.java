package app.core;

import com.elvatra.qiankun.vehicle.VehicleMixFragment;

/** FragmentTask2 kind 0: fills the vehicle tab's switch with the vehicles and orders. */
public final class VehicleMixPrimaryAction {
    private VehicleMixPrimaryAction() {
    }

    public static void apply(VehicleMixFragment fragment) {
        fragment.updateExpandData();
    }
}
