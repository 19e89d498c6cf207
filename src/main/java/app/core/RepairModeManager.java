package app.core;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState;

/**
 * Whether the current vehicle is in repair mode, as the vehicle status holds it; false while that
 * is not known yet, and while the user has left repair mode by hand (the Vehicle tab's flag).
 */
public final class RepairModeManager {
    private RepairModeManager() {
    }

    /**
     * 是否已手动关闭维修模式，为true时界面忽略维修模式状态 (set by the Vehicle tab, until it resets it)
     */
    public static boolean closedByHand;

    public static boolean isRepairMode() {
        VehicleCtrlModeState state = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleCtrlModeState().getValue();
        return !closedByHand && state != null && state.isRepairMode();
    }
}
