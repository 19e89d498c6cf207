/*
 * Mutable holder for the last park-in record: two flags, a finish time, a map name and the
 * TargetData of the spot, with plain getters and setters. copy hands callers a separate holder,
 * and getFavoriteName and getSpotDesc derive display text from the stored TargetData.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import app.core.LogUtils2;

/**
 * 上次车位入库数据封装。
 *
 */
public class LastInSpotData implements Cloneable {
    private boolean mIsInLastSpot;
    private long mLastParkFinishTime;
    private String mMapName;

    /**
     * 上次入库的信息
     */
    private TargetData mInSpotInfo;

    private boolean mIsFromSelectSpot;

    
    @NonNull
    public LastInSpotData copy() {
        // Object.clone makes a shallow copy, so both holders share the same TargetData and map
        // name. Changing a flag or the time on one does not affect the other. Because the class
        // implements Cloneable, Object.clone does not throw here, so the fallback of returning
        // this is not reached by it.
        try {
            return (LastInSpotData) this.clone();
        } catch (CloneNotSupportedException e) {
            LogUtil2.error("LastInSpotData", e, "Catch A Exception ");
            return this;
        }
    }

    /**
     * Returns a name only when TargetData is set, ParkingElementHelper finds a favorite for it,
     * and that favorite is flagged as a favorite; any failed step gives null.
     */
    public String getFavoriteName() {
        if (mInSpotInfo == null) {
            return null;
        }
        UAvpFavoriteInfo spotInfo = ParkingElementHelper.findFavorite(mInSpotInfo);
        if (spotInfo == null) {
            return null;
        }
        if (!spotInfo.isFavorite()) {
            return null;
        }
        return spotInfo.getName();
    }

    public TargetData getInSpotInfo() {
        return mInSpotInfo;
    }

    public long getLastParkFinishTime() {
        return mLastParkFinishTime;
    }

    public String getMapName() {
        return mMapName;
    }

    public String getSpotDesc() {
        // Without TargetData the description is the empty string. Every occurrence of "附近" is
        // removed, so "B2-105附近" becomes "B2-105".
        String desc = mInSpotInfo != null ? mInSpotInfo.getDesc() : "";
        return desc.replace("附近", "");
    }

    public boolean isFromSelectSpot() {
        return mIsFromSelectSpot;
    }

    public boolean isInLastSpot() {
        return mIsInLastSpot;
    }

    public void setFromSelectSpot(boolean isFromSelectSpot) {
        this.mIsFromSelectSpot = isFromSelectSpot;
    }

    public void setInLastSpot(boolean inLastSpot) {
        mIsInLastSpot = inLastSpot;
    }

    public void setInSpotInfo(TargetData inSpotInfo) {
        this.mInSpotInfo = inSpotInfo;
    }

    public void setLastParkFinishTime(long lastParkFinishTime) {
        mLastParkFinishTime = lastParkFinishTime;
    }

    public void setMapName(String mapName) {
        mMapName = mapName;
    }

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LastInSpotData{");
        sb.append("mIsInLastSpot=").append(mIsInLastSpot);
        sb.append(", mInSpotInfo=").append(mInSpotInfo);
        sb.append(", mLastParkFinishTime=");
        return LogUtils2.appendLongChar(sb, mLastParkFinishTime, '}');
    }
}
