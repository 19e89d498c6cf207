/*
 * Holds a distance, a point ID, a road with its ID, and an optional lane point. Fill it either
 * with the three-argument constructor or with the no-argument constructor followed by setters. The
 * road ID is copied from the road whenever a road is set, but setLaneId can later change the ID on
 * its own. A default-built object has distance 0.0, IDs 0, and a null road and lane point.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.LogUtils2;

/**
 * 起点离车道的距离、最近车道ID
 */
public class MinDistanceData {
    private double mDistance;
    private int mPointId;
    private long mRoadId;
    private ElementMapRoad mRoad;
    /**
     * No constructor assigns this, so it stays null until setMinDistanceLanePoint is called.
     */
    private UAvpPoint mMinDistanceLanePoint;

    /**
     * 带参构造
     *
     * @param distance 距离
     * @param pointId 点ID
     * @param road 规划地图车道线
     */
    public MinDistanceData(double distance, int pointId, @NonNull ElementMapRoad road) {
        mDistance = distance;
        mPointId = pointId;
        mRoad = road;
        // Reading the ID here makes getLaneId agree with getRoad right after construction.
        mRoadId = road.getId();
    }

    /**
     * 不带参构造
     */
    public MinDistanceData() {
    }

    public double getDistance() {
        return mDistance;
    }

    public long getLaneId() {
        return mRoadId;
    }

    public UAvpPoint getMinDistanceLanePoint() {
        return mMinDistanceLanePoint;
    }

    public int getPointId() {
        return mPointId;
    }

    public ElementMapRoad getRoad() {
        return mRoad;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public void setLaneId(long roadId) {
        mRoadId = roadId;
    }

    /**
     * 设置地图车道线
     *
     * @param road 地图车道线
     */
    public void setMapRoad(@NonNull ElementMapRoad road) {
        mRoad = road;
        // Keeps the stored ID in step with the new road; calling setLaneId afterwards can break
        // that pairing.
        mRoadId = road.getId();
    }

    public void setMinDistanceLanePoint(UAvpPoint lanePoint) {
        mMinDistanceLanePoint = lanePoint;
    }

    public void setPointId(int pointId) {
        mPointId = pointId;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MinDistanceData{");
        sb.append("mDistance=").append(mDistance);
        sb.append(", mPointId=").append(mPointId);
        sb.append(", mLaneId=");
        // The road and lane point are left out; the road ID is labelled mLaneId and is appended
        // with the closing brace by LogUtils2.appendLongChar.
        return LogUtils2.appendLongChar(sb, mRoadId, '}');
    }
}
