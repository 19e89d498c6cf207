/*
 * Holds one go-here request: the selected map point, its floor, the user's location text, where
 * the request came from and whether it has been confirmed. Every field is mutable through setters,
 * so callers fill or change the request step by step. A new instance always starts unconfirmed.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 一键到此信息
 *
 */
public class UavpGoHereInfo {
    private UAvpPoint mSelectPoint;

    private int mFloor;

    private String mMyLocation;

    private boolean mIsConfirm;

    private SourceTag mSourceTag;

    public UavpGoHereInfo(String myLocation) {
        // The location-only form has no selected point, uses GO_HERE_NONE as its source and sets
        // the floor to Integer.MIN_VALUE.
        this(null, SourceTag.GO_HERE_NONE, myLocation, Integer.MIN_VALUE);
    }

    public UavpGoHereInfo(
            UAvpPoint selectPoint, SourceTag sourceTag, String location, int floor) {
        this.mSelectPoint = selectPoint;
        this.mSourceTag = sourceTag;
        this.mMyLocation = location;
        this.mFloor = floor;
        // Each request starts unconfirmed; only setIsConfirm changes this.
        mIsConfirm = false;
    }

    public int getFloor() {
        return mFloor;
    }

    public String getMyLocation() {
        return mMyLocation;
    }

    public UAvpPoint getSelectPoint() {
        return mSelectPoint;
    }

    public SourceTag getSourceTag() {
        return mSourceTag;
    }

    public boolean isConfirm() {
        return mIsConfirm;
    }

    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.mIsConfirm = isConfirm;
    }

    public void setMyLocation(String myLocation) {
        this.mMyLocation = myLocation;
    }

    public void setSelectPoint(UAvpPoint selectPoint) {
        this.mSelectPoint = selectPoint;
    }

    public void setSourceTag(SourceTag sourceTag) {
        this.mSourceTag = sourceTag;
    }

    /**
     * Records which entry point started the request; GO_HERE_NONE is the default used by the
     * single-argument constructor.
     */
    public enum SourceTag {
        /**
         * 一键到此来源：无来源
         */
        GO_HERE_NONE,
        GO_HERE_SELECT_ELEMENT_PANEL,
        GO_HERE_FREQUENT_CARD,
        GO_HERE_VPD_SEARCH_PAGE,
        AR_DIFFERENT_FLOOR,
        /**
         * 一键到此失败-vpd路径规划失败
         */
        GO_HERE_VPD_CALC_ROUTE_FAILED
    }
}
