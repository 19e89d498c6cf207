/*
 * Holds the state of one parking slot: its element id, whether its track lines match, its car-park
 * slot id, the park-in directions and sides it supports, and the side the car selected. Only plain
 * getters and setters change this state, apart from one direction check.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;

import java.util.ArrayList;
import java.util.List;

public class ParkSlotInfo2 {
    /**
     * Stays Long.MIN_VALUE until setElementId is called.
     */
    private long mElementId = Long.MIN_VALUE;

    private boolean mIsTrackLinesMatch = false;

    /**
     * Defaults to 0 until setSlotId4CarPark is called.
     */
    private int mSlotId4CarPark;

    private List<ParkSlotDirection> mActualSupportParkInDirection = new ArrayList<>();

    private List<ParkSlotSideType> mActualSupportParkSides = new ArrayList<>();

    /**
     * CENTER is used until a side is set.
     */
    private ParkSlotSideType mCarSelectedParkSide = ParkSlotSideType.CENTER;

    public List<ParkSlotDirection> getActualSupportParkInDirection() {
        // The list itself is returned rather than a copy, so changes the caller makes to it show
        // up in later checks.
        return mActualSupportParkInDirection;
    }

    public List<ParkSlotSideType> getActualSupportParkSides() {
        return mActualSupportParkSides;
    }

    public ParkSlotSideType getCarSelectedParkSide() {
        return mCarSelectedParkSide;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getSlotId4CarPark() {
        return mSlotId4CarPark;
    }

    public boolean isSupportParkInDirection(ParkSlotDirection pushInDirection) {
        // ValidationUtils.isNotEmpty is checked first, so contains runs only on a list it reports
        // as non-empty; a direction that is absent from the list gives false.
        return ValidationUtils.isNotEmpty(mActualSupportParkInDirection) && mActualSupportParkInDirection.contains(
                pushInDirection);
    }

    public boolean isTrackLinesMatch() {
        return mIsTrackLinesMatch;
    }

    public void setActualSupportParkInDirection(List<ParkSlotDirection> actualSupportParkInDirection) {
        // The caller's list is stored as given, not copied, so later changes to it affect
        // isSupportParkInDirection.
        mActualSupportParkInDirection = actualSupportParkInDirection;
    }

    public void setActualSupportParkSides(List<ParkSlotSideType> actualSupportParkSides) {
        mActualSupportParkSides = actualSupportParkSides;
    }

    public void setCarSelectedParkSide(ParkSlotSideType carSelectedParkSide) {
        mCarSelectedParkSide = carSelectedParkSide;
    }

    public void setElementId(long elementId) {
        this.mElementId = elementId;
    }

    public void setIsTrackLinesMatch(boolean isTrackLinesMatch) {
        mIsTrackLinesMatch = isTrackLinesMatch;
    }

    public void setSlotId4CarPark(int slotId4Park) {
        mSlotId4CarPark = slotId4Park;
    }
}
