/*
 * Derives a vehicle state from gear and power readings. Each state carries an id, a string
 * resource for its text and a mark type. getVehicleState picks the state, and getText resolves the
 * resource through ContextResources.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

import com.huawei.ads.embed.ContextResources;
import com.huawei.releaseadssdk.R;

/**
 * 车辆状态
 *
 * 原Uavp的APInfo
 *
 */
public enum VehicleState {
    /**
     * 0 停稳挂P
     */
    AT_ANCHOR(0, R.string.ads_vpd_vehicle_at_anchor, 1),

    /**
     * 1 停稳未挂P
     */
    DRIVING(1, R.string.ads_vpd_vehicle_is_driving, 2),

    /**
     * 2 停车中时挂P
     */
    ADVANCE_DRIVING(2, R.string.ads_vpd_vehicle_is_driving, 5),

    /**
     * 3 关P了
     */
    PARKING(3, R.string.ads_vpd_vehicle_power_on_parking, 10);

    public final int id;

    public final int value;

    public final int markType;

    VehicleState(int id, int value, int mask) {
        this.id = id;
        this.value = value;
        this.markType = mask;
    }

    /**
     * 根据车辆挂档和电源状态计算车辆状态
     *
     * @param displayGear vehicleActualGear 挂档
     * @param apowState apowState 下电車
     * @return VehicleState 车辆状态
     */
    public static VehicleState getVehicleState(int displayGear, int apowState) {
        // A non-zero power value with a gear other than 1 gives DRIVING: power 1 with gear 4 gives
        // DRIVING, while gear 1 falls through. This method never returns ADVANCE_DRIVING.
        if (apowState != 0 && displayGear != 1) {
            return DRIVING;
        }

        // Reached only when power is 0 or gear is 1. Power 1 with gear 1 gives PARKING. Power 0
        // with any gear, or power 2 with gear 1, gives AT_ANCHOR.
        if (apowState == 1) {
            return PARKING;
        } else {
            return AT_ANCHOR;
        }
    }

    /**
     * 获取 id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    public int getMarkType() {
        return markType;
    }

    public String getText() {
        return ContextResources.getString(value);
    }

    /**
     * DRIVING and ADVANCE_DRIVING share a text resource, and both count as driving here.
     */
    public boolean isDriving() {
        return this.compareTo(DRIVING) == 0 || this.compareTo(ADVANCE_DRIVING) == 0;
    }
}
