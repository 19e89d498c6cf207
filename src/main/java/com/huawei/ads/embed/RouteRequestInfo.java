/*
 * Immutable bundle for one route calculation request: the request value, a cross-layer flag, and
 * flags for charging and charging finished.
 */
package com.huawei.ads.embed;

public class RouteRequestInfo {
    private PathCalcRequest mCalculateRequestMethodValue;

    /**
     * Boxed, so unlike the two primitive flags it can hold null, and unboxing a null value throws
     * NullPointerException.
     */
    private Boolean mCrossLayer;

    private boolean mIsCharge;

    private boolean mIsChargeFinish;

    public RouteRequestInfo(PathCalcRequest value, Boolean crossLayer, boolean isCharge, boolean isChargeFinish) {
        mCalculateRequestMethodValue = value;
        mCrossLayer = crossLayer;
        mIsCharge = isCharge;
        mIsChargeFinish = isChargeFinish;
    }

    public PathCalcRequest getCalculateRequestMethodValue() {
        return mCalculateRequestMethodValue;
    }

    public Boolean getCrossLayer() {
        return mCrossLayer;
    }

    public boolean isCharge() {
        return mIsCharge;
    }

    public boolean isChargeFinish() {
        return mIsChargeFinish;
    }
}
