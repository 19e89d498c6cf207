/*
 * Two vehicle control modes, REPAIR and PRIVACY, with no extra data.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm.data;

public enum VehicleCtrlMode {

    REPAIR,
    PRIVACY;

}
