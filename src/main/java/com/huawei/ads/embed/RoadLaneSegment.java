/*
 * Describes one road lane as an element with an id and a list of points. It adds the lane's
 * length, the ids of the lanes before and after it, whether it is an intersection lane and which
 * intersection, its turn value, the ids of opposite roads and its road type. All fields are set
 * once in the constructor.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class RoadLaneSegment extends BaseElementMap {
    /**
     * 道路长度
     */
    private final double mLength;
    /**
     * 前置 lane id 列表
     */
    private final List<Long> mPreLanesIdList;
    /**
     * 后置 lane id 列表
     */
    private final List<Long> mNextLanesIdList;
    /**
     * 是否为路口
     */
    private final boolean mIsIntersectionLane;
    /**
     * 路口 id
     */
    private final long mIntersectionId;
    /**
     * 当前道路的转向
     */
    private final int mCurrentTurn;
    /**
     * 对向车道的道路 id 集合
     */
    private final List<Long> mOppositeRoadsIds;

    /**
     * Road type as given by the caller; this class does not interpret it.
     */
    private final int mRoadType;

    /**
     * The id lists are stored as passed and may be null; only getOppositeRoadsIdsCount guards
     * against null.
     */
    public RoadLaneSegment(long id, @NonNull List<UAvpPoint> points, double length,
                           List<Long> preLanesIdList, List<Long> nextLanesIdList,
                           boolean isIntersectionLane, long intersectionId,
                           int currentTurn, List<Long> oppositeRoadsIds, int roadType) {
        super(id, points);
        this.mLength = length;
        this.mPreLanesIdList = preLanesIdList;
        this.mNextLanesIdList = nextLanesIdList;
        this.mIsIntersectionLane = isIntersectionLane;
        this.mIntersectionId = intersectionId;
        this.mCurrentTurn = currentTurn;
        this.mOppositeRoadsIds = oppositeRoadsIds;
        this.mRoadType = roadType;
    }

    public int getCurrentTurn() {
        return mCurrentTurn;
    }

    public long getIntersectionId() {
        return mIntersectionId;
    }

    public double getLength() {
        return mLength;
    }

    public List<Long> getNextLanesIdList() {
        return mNextLanesIdList;
    }

    public List<Long> getOppositeRoadsIds() {
        return mOppositeRoadsIds;
    }

    public int getOppositeRoadsIdsCount() {
        // Returns 0 both for a null list and for an empty one, so callers need no null check.
        return mOppositeRoadsIds != null ? mOppositeRoadsIds.size() : 0;
    }

    public List<Long> getPreLanesIdList() {
        return mPreLanesIdList;
    }

    public int getRoadType() {
        return mRoadType;
    }
}
