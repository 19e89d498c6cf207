package app.core;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState;

/**
 * Whether the current vehicle is in repair mode, as the vehicle status holds it; false while that
 * is not known yet.
 */
public final class RepairModeManager {
    private RepairModeManager() {
    }

    public static boolean isRepairMode() {
        VehicleCtrlModeState state = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleCtrlModeState().getValue();
        return state != null && state.isRepairMode();
    }
}
