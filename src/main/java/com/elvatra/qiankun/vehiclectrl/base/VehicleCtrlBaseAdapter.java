/*
 * Base for vehicle-control list adapters; adds a public control mode state that starts at NORMAL.
 */
package com.elvatra.qiankun.vehiclectrl.base;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState;

public abstract class VehicleCtrlBaseAdapter<T> extends BaseAdapter<T> {
    public VehicleCtrlModeState ctrlModeState = VehicleCtrlModeState.Companion.getNORMAL();

    public VehicleCtrlBaseAdapter() {
        super(0);
    }
}
