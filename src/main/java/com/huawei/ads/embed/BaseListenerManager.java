package com.huawei.ads.embed;

import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;

/**
 * The state listeners of the parking module that the managers read back from the listener
 * registry.
 */
public interface BaseListenerManager {
    Callback3<Boolean> getChargeTimeoutStateListener();

    Callback3<TaskState> getInitTaskStateListener();

    Callback3<ParkingMatchResult> getTrackingLinesCallBack();

    SimpleCallback2 getUpdateMapMarkersCallBack();

    Callback3<Integer> getVehiclePowerStatusListener();
}
