/*
 * Callback interface for vehicle updates: park picture loading, whether the slot is occupied, and
 * task info whose three parts may each be null.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;

public interface VehicleInfoListener {
    void onParkPicLoad();

    void onSlotStateInfoUpdate(boolean isOccupied);

    void onTaskInfoUpdate(@Nullable VehicleDrivingInfo vehicleDrivingInfo, @Nullable VehicleStateInfo vehicleStateInfo, @Nullable FloorInfo floorInfo);
}
