package app.core;

import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState;

/**
 * Base of the row holders of the vehicle page: each keeps the vehicle mode state (normal, repair,
 * privacy) the page hands it.
 */
public abstract class BaseVehicleViewHolder {
    public VehicleCtrlModeState ctrlModeState = VehicleCtrlModeState.Companion.getNORMAL();
}
