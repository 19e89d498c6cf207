/*
 * Holds the result of a nearest-point search against lane segments: the distance, the id of the
 * nearest point, the segment holding it together with that segment's id, and optionally the point
 * itself. The constructor and setLane copy the lane id from the segment, while setLaneId changes
 * the id alone.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.LogUtils2;

public class LanePointInfo {
    private double mDistance;

    private int mPointId;

    private long mLaneId;

    private RoadLaneSegment mLane;

    private UAvpPoint mMinDistanceLanePoint;

    /**
     * 初始化距离、最近点所在线段、最近点自身id
     */
    public LanePointInfo(double distance, int pointId, @NonNull RoadLaneSegment lane) {
        mDistance = distance;
        mPointId = pointId;
        mLane = lane;
        mLaneId = lane.getId();
    }

    /**
     * Leaves every field at its default (null lane and point, zero ids and distance) until the
     * setters fill them.
     */
    public LanePointInfo() {
    }

    /**
     * 获取车道线
     */
    public RoadLaneSegment getLane() {
        return mLane;
    }

    /**
     * 获取距离
     */
    public double getDistance() {
        return mDistance;
    }

    /**
     * 获取距离最近点所在线id
     */
    public long getLaneId() {
        return mLaneId;
    }

    /**
     * 获取最近点id
     */
    public int getPointId() {
        return mPointId;
    }

    public UAvpPoint getMinDistanceLanePoint() {
        return mMinDistanceLanePoint;
    }

    /**
     * 设置车道线
     */
    public void setLane(@NonNull RoadLaneSegment lane) {
        mLane = lane;
        mLaneId = lane.getId();
    }

    /**
     * 设置距离
     */
    public void setDistance(double distance) {
        mDistance = distance;
    }

    /**
     * 设置最近点所在线id
     */
    public void setLaneId(long laneId) {
        mLaneId = laneId;
    }

    public void setMinDistanceLanePoint(UAvpPoint minDistanceLanePoint) {
        mMinDistanceLanePoint = minDistanceLanePoint;
    }

    /**
     * 设置最近点id
     */
    public void setPointId(int pointId) {
        mPointId = pointId;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the distance, the point id and the lane id; the lane segment and the point
        // are left out.
        return LogUtils2.appendLongChar(new StringBuilder("MinDistanceData{mDistance=").append(mDistance)
            .append(", mPointId=").append(mPointId).append(", mLaneId="), mLaneId, '}');
    }
}
