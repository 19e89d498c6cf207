/*
 * Base type carrying a mutable control mode state that starts at the companion's NORMAL value.
 */
package app.core;

import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState;

public abstract class VehicleCtrlModeHolder {
    public VehicleCtrlModeState ctrlModeState = VehicleCtrlModeState.Companion.getNORMAL();
}
