/*
 * Holds one car-to-person route: a fixed id, query start point and manual-selection flag, plus a
 * route start point, path points, total distance, turn list and in-use flag that are set later.
 * addHumanPath fills the path, and detectAllTurnPoints reads that path, so turn detection only
 * sees the most recent path. getPathLatLng builds the drawable coordinate list from the route
 * start point followed by the path points, all in GCJ02.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 车对人路线数据
 *
 */
public class ElementHumanRoute {
    private static final String TAG = "ElementHumanRoute";

    private final int mId;

    @NonNull
    private final UAvpPoint mQueryStartPoint;

    /**
     * Stays null until setRouteStartPoint is called; when set, it becomes the first entry of
     * getPathLatLng.
     */
    private UAvpPoint mRouteStartPoint;

    /**
     * Stays null until addHumanPath is called; after that it holds a read-only view of the
     * caller's list.
     */
    private List<UAvpPoint> mHumanPoints;

    private double mHumanPathTotalDistance;

    /**
     * Stays null until detectAllTurnPoints runs.
     */
    private List<TurnDetector.TurnInfo> mTurnInfos;

    /**
     * 表示本条车对人数据是否是用户主动指定的。
     */
    private boolean mIsManuallySelect;

    /**
     * 表示本条路线是否在使用中
     */
    private boolean mIsUsing = true;

    /**
     * 构造方法
     *
     * @param id 数据id
     * @param queryStartPoint 请求路线起点
     * @param isManuallySelect 是否用户指定
     */
    public ElementHumanRoute(int id, @NonNull UAvpPoint queryStartPoint, boolean isManuallySelect) {
        mId = id;
        mQueryStartPoint = queryStartPoint;
        mIsManuallySelect = isManuallySelect;
    }

    /**
     * 添加子路径数据
     *
     * @param humanPathTotalDistance 路线总距离
     * @param humanPoints 路线点坐标列表
     */
    public void addHumanPath(double humanPathTotalDistance, @NonNull List<UAvpPoint> humanPoints) {
        // Each call replaces the previous distance and points rather than appending to them.
        mHumanPathTotalDistance = humanPathTotalDistance;
        // unmodifiableList wraps the given list without copying it, so later changes the caller
        // makes to that list still show through here.
        mHumanPoints = Collections.unmodifiableList(humanPoints);
    }

    /**
     * 检测整条路线上的拐点
     *
     * @param turnAngleMask 拐点检测参数
     * @param minTurnAngle 最小拐点阈值
     * @param embedData 路网数据，可为空
     */
    public void detectAllTurnPoints(int turnAngleMask, double minTurnAngle, ElementFloor embedData) {
        // With no road network data, or data without turn directions, only angle-based detection
        // is used; otherwise topology turns and angle turns are both computed and merged.
        if (embedData == null || !embedData.isTurnDirectionAvailable()) {
            mTurnInfos = TurnDetector.detectTurns(mHumanPoints, turnAngleMask, minTurnAngle);
        } else {
            // 通过路网方向判定
            List<TurnDetector.TurnInfo> turnInfosByTopology = TurnDetector.detectTurnsFromRoadTopology(mHumanPoints, embedData);
            // 与根据角度获取的拐点合并
            mTurnInfos = TurnDetector.mergeTurnInfos(
                    turnInfosByTopology,
                    TurnDetector.detectTurns(mHumanPoints, turnAngleMask, minTurnAngle));
        }
    }

    /**
     * 获得路线总距离
     *
     * @return double
     */
    public double getHumanPathTotalDistance() {
        return mHumanPathTotalDistance;
    }

    /**
     * 获得路线的point列表
     *
     * @return List'UavpPoint'
     */
    public List<UAvpPoint> getHumanPoints() {
        return mHumanPoints;
    }

    /**
     * 获得id
     *
     * @return int
     */
    public int getId() {
        return mId;
    }

    /**
     * 路线起点及经过点的GCJ02坐标列表
     *
     * @return List'LatLng'
     */
    public List<LatLng> getPathLatLng() {
        // Output order is the route start point, if set, then each non-null path point in list
        // order.
        List<LatLng> resultList = new ArrayList<>();
        if (mRouteStartPoint != null) {
            resultList.add(mRouteStartPoint.getGCJ02Point());
        }
        // An empty path still returns the start point alone, or an empty list when no start point
        // is set.
        if (ValidationUtils.isEmpty(mHumanPoints)) {
            return resultList;
        }
        for (UAvpPoint p : mHumanPoints) {
            // Null entries are skipped, so a start point plus a path of three points with one null
            // gives three LatLngs.
            if (p == null) {
                continue;
            }
            resultList.add(p.getGCJ02Point());
        }
        return resultList;
    }

    /**
     * 请求路线的起点
     *
     * @return UavpPoint
     */
    public UAvpPoint getQueryStartPoint() {
        return mQueryStartPoint;
    }

    /**
     * 路线的起点
     *
     * @return UavpPoint
     */
    public UAvpPoint getRouteStartPoint() {
        return mRouteStartPoint;
    }

    /**
     * 路线上的拐点信息
     *
     * @return 拐点信息列表
     */
    public List<TurnDetector.TurnInfo> getTurnInfos() {
        return mTurnInfos;
    }

    /**
     * 判断请求起点是否为AR定位点
     *
     * @return 是否是AR定位点
     */
    public boolean isFromARLoc() {
        // The debug switch forces true before the start point is looked at.
        if (VpdUtils.isDebugLocalARNavi) {
            return true;
        }
        // The field is marked NonNull, but this guard still returns false if a null was passed in.
        if (mQueryStartPoint == null) {
            return false;
        }
        return mQueryStartPoint.isARLoc();
    }

    /**
     * 判断请求起点是否用gps坐标点代替AR坐标点
     *
     * @return 是否用gps代替AR
     */
    public boolean isGPSReplaceAR() {
        if (mQueryStartPoint == null) {
            return false;
        }
        return mQueryStartPoint.isGpsReplaceAR();
    }

    /**
     * 判断数据是否由用户指定生成
     *
     * @return 是否是用户指定
     */
    public boolean isManuallySelect() {
        return mIsManuallySelect;
    }

    /**
     * 本条路线是否正在使用中
     *
     * @return 是否正在使用中
     */
    public boolean isUsing() {
        return mIsUsing;
    }

    /**
     * 设置路线的起点
     *
     * @param routeStartPoint 起点
     */
    public void setRouteStartPoint(UAvpPoint routeStartPoint) {
        mRouteStartPoint = routeStartPoint;
    }

    /**
     * 标记本条路线是否正在使用中
     *
     * @param using 是否正在使用中
     */
    public void setUsing(boolean using) {
        // Logs the old and new values before overwriting.
        LogUtil2.info(TAG, "human route from " + mIsUsing + " to " + using);
        mIsUsing = using;
    }

    /**
     * The toString() method of human route
     */
    @Override
    public String toString() {
        // Only the point count of the path is printed, not the points, and the turn list is left
        // out.
        return "ElementHumanRoute{" +
                "mId=" + mId +
                ", mQueryStartPoint=" + mQueryStartPoint +
                ", mRouteStartPoint=" + mRouteStartPoint +
                ", mHumanPoints=" + (mHumanPoints == null ? null : mHumanPoints.size()) +
                ", mHumanPathTotalDistance=" + mHumanPathTotalDistance +
                ", mIsManuallySelect=" + mIsManuallySelect +
                ", mIsUsing=" + mIsUsing +
                '}';
    }
}
