/*
 * Groups one parking planning result from protobuf types: candidate slots, the chosen target slot
 * and the road points. The constructor stores the references it receives without copying or null
 * checks, so later changes to the caller's lists show through the getters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot;

import java.util.List;

public class AvpMsgApaPlanRstV2 {
    /**
     * Has no setter; it changes only through the list object itself.
     */
    private List<DciParkingSlot.ParkingSlotV2> mParkingSlotV2List;

    // 目标车位
    private DciParkingSlot.ParkingSlotV2 mTargetSlot;
    private List<DciApaPlanningRst.RoadPoint> mRoadPoints;

    /**
     * Accepts null for any argument; the getters then return null.
     */
    public AvpMsgApaPlanRstV2(List<DciParkingSlot.ParkingSlotV2> parkingSlotV2List,
            DciParkingSlot.ParkingSlotV2 targetSlot, List<DciApaPlanningRst.RoadPoint> roadPoints) {
        mParkingSlotV2List = parkingSlotV2List;
        mTargetSlot = targetSlot;
        mRoadPoints = roadPoints;
    }

    public List<DciParkingSlot.ParkingSlotV2> getParkingSlotV2List() {
        return mParkingSlotV2List;
    }

    public List<DciApaPlanningRst.RoadPoint> getRoadPoints() {
        return mRoadPoints;
    }

    public DciParkingSlot.ParkingSlotV2 getTargetSlot() {
        return mTargetSlot;
    }
}
