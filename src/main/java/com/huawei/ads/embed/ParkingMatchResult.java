/*
 * Carries the result of a parking match: the matched spots, whether the road points were valid,
 * and the target slot. Values are set once in the constructor and there are no setters. The list
 * is stored and returned as the same reference, not copied.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2;

import java.util.List;

public class ParkingMatchResult {
    private List<ParkSpot> mMatchedSpots;
    private boolean mIsValidRoadPoints;
    private ParkingSlotV2 mTargetsSlot;

    public ParkingMatchResult(List<ParkSpot> matchedSpot,
        boolean isValidRoadPoints, ParkingSlotV2 targetsSlot) {
        mMatchedSpots = matchedSpot;
        mIsValidRoadPoints = isValidRoadPoints;
        mTargetsSlot = targetsSlot;
    }

    public List<ParkSpot> getMatchedSpots() {
        return mMatchedSpots;
    }

    public ParkingSlotV2 getTargetsSlot() {
        return mTargetsSlot;
    }

    public boolean isValidRoadPoints() {
        return mIsValidRoadPoints;
    }
}
