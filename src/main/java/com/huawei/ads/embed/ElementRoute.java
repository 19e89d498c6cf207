/*
 * Holds one route shown on the map: an id, an optional fixed target point, the current DrivePath,
 * the accumulated distance, a calc type and cross-layer points grouped by floor. setDrivenPath is
 * the only way a path enters. It wraps the points in a DrivePath, scans them with
 * findCrossLayerPoints, merges the result into the per-floor map and adds the segment distance to
 * the total. Getters that delegate to the path return an empty list or null until a path is set. A
 * route counts as roaming when its calc type is 3 or the separate normal-roam flag is on.
 */
package com.huawei.ads.embed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import core.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 元素路线
 */
public class ElementRoute {
    private static final String TAG = "ElementRoute";
    /**
     * Finds where the route enters a two-floor stretch, recording the point just before entry and
     * a floor difference, keyed by that point's first floor. Points with a null or empty floor
     * list are skipped and never become lastPoint, so lastPoint always has a first floor. Example
     * with floors [1],[1],[1,2],[1,2],[2]: at index 2 the two distinct floors start a stretch. Its
     * first floor equals the previous point's first floor, so the difference is 2-1=1 and the
     * result is {1: [(point1, 1)]}. The stretch then ends at [2].
     */
    private static Map<Integer, List<Pair<UAvpPoint, Integer>>> findCrossLayerPoints(List<UAvpPoint> routePoints) {
        if (routePoints.isEmpty()) {
            return new HashMap<>();
        }
        Map<Integer, List<Pair<UAvpPoint, Integer>>> crossLayerPointsMap = new HashMap<>();
        boolean isCrossLayer = false;
        int start = 0;
        // Leading points without floor data are skipped; if every point lacks it, the map comes
        // back empty.
        while (start < routePoints.size()
                && (routePoints.get(start).getFloor() == null || routePoints.get(start).getFloor().isEmpty())) {
            start++;
        }
        if (start >= routePoints.size()) {
            return crossLayerPointsMap;
        }
        UAvpPoint lastPoint = routePoints.get(start);
        for (int j = start + 1; j < routePoints.size(); j++) {
            UAvpPoint currentPoint = routePoints.get(j);
            if (currentPoint.getFloor() == null || currentPoint.getFloor().isEmpty()) {
                continue;
            }
            if (!isCrossLayer) {
                // The HashSet removes duplicates, so a list such as [1,1] counts as one floor and
                // does not start a stretch.
                if (new HashSet<>(currentPoint.getFloor()).size() == 2) { // 如果当前点有两个楼层号说明进入跨层区域了。
                    isCrossLayer = true;
                    Pair<UAvpPoint, Integer> break_pair; // 跨层点及楼层差
                    // When the first floors match, the difference is taken within the current
                    // point's pair; otherwise it is the current first floor minus the previous
                    // one. For example, previous [1] and current [2,1] give 2-1=1.
                    if (Objects.equals(currentPoint.getFloor().get(0), lastPoint.getFloor().get(0))) {
                        break_pair = Pair.create(lastPoint, currentPoint.getFloor().get(1) - currentPoint.getFloor().get(0));
                    } else {
                        break_pair = Pair.create(lastPoint, currentPoint.getFloor().get(0) - lastPoint.getFloor().get(0));
                    }
                    List<Pair<UAvpPoint, Integer>> holderList =
                            crossLayerPointsMap.get(lastPoint.getFloor().get(0));
                    if (holderList != null) {
                        holderList.add(break_pair);
                    } else {
                        holderList = new ArrayList<>(2);
                        holderList.add(break_pair);
                        crossLayerPointsMap.put(lastPoint.getFloor().get(0), holderList);
                    }
                }
            } else {
                // A stretch ends only when a two-floor point is directly followed by a one-floor
                // point. Further entries are recorded only after that reset.
                if (new HashSet<>(lastPoint.getFloor()).size() == 2
                        && new HashSet<>(currentPoint.getFloor()).size() == 1) {
                    isCrossLayer = false;
                }
            }
            lastPoint = currentPoint;
        }
        return crossLayerPointsMap;
    }

    private final int mId;
    /**
     * Fixed at construction and may be null; it takes priority over mTarget and the path end in
     * getTargetPoint.
     */
    private final UAvpPoint mTargetPoint;
    private DrivePath mDrivePath;
    private boolean mIsNewRoute = false;
    // 目标终点信息
    private TargetData mTarget;
    // total distance
    private int mTotalDistance;
    // 路线的类型
    private int mCalcType;
    private UAvpPoint mGrayPoint;
    // 跨层点，按楼层分组
    private Map<Integer, List<Pair<UAvpPoint, Integer>>> mCrossLayerPointsMap;
    private boolean mIsFromCalculate;
    private float mBattery;

    /**
     * A second route-level flag; isRoamRoute is true when either this flag is set or the calc type
     * is 3.
     */
    private boolean isNormalRoamRoute = false;
    public ElementRoute(int id, UAvpPoint targetPoint) {
        this.mId = id;
        this.mTargetPoint = targetPoint;
    }

    /** The route's battery value; the battery flag of the parking screen is set while it is above 2. */
    public float getBattery() {
        return mBattery;
    }

    public void setBattery(float battery) {
        this.mBattery = battery;
    }

    public int getCalcType() {
        return mCalcType;
    }

    /**
     * Creates the map lazily so neither callers nor setDrivenPath ever see null. The returned map
     * is the live field, so changes made by callers persist.
     */
    public Map<Integer, List<Pair<UAvpPoint, Integer>>> getCrossLayerPointsMap() {
        if (mCrossLayerPointsMap == null) {
            mCrossLayerPointsMap = new HashMap<>();
        }
        return mCrossLayerPointsMap;
    }

    public int getDistance() {
        return mTotalDistance;
    }

    @Nullable
    public DrivePath getDrivePath() {
        return mDrivePath;
    }

    /**
     * Returns an empty list when no path is set; otherwise DrivePath does the per-floor selection.
     */
    @NonNull
    public List<UAvpPoint> getDrivenPointListInFloor(int floor) {
        if (mDrivePath == null) {
            LogUtil2.error(TAG, StringFormatter.concat("getDrivenPointListInFloor failed, showFloor=", floor));
            return new ArrayList<>();
        }
        return mDrivePath.getDrivenPointListInFloor(floor);
    }

    public UAvpPoint getGrayPoint() {
        return mGrayPoint;
    }

    public int getId() {
        return mId;
    }

    @Nullable
    public UAvpPoint getLastPoint() {
        return mDrivePath == null ? null : mDrivePath.getLastPoint();
    }

    /**
     * Reads the same field as getDrivePath, so it is null until setDrivenPath has succeeded.
     */
    public DrivePath getNewestDrivePath() {
        return mDrivePath;
    }

    /**
     * A negative n is clamped to 0 and an n past the end yields null. With 5 points, n=-3 returns
     * point 0, n=4 returns the last point and n=5 returns null.
     */
    @Nullable
    public UAvpPoint getNthPoint(int n) {
        if (mDrivePath == null) {
            LogUtil2.error(TAG, "cannot getNthPoint, drivePath is null");
            return null;
        }

        int index = n;
        if (index < 0) {
            LogUtil2.error(TAG, "try get point in path less than 0, use 0");
            index = 0;
        }

        // This also covers an empty path: size 0 makes the bound -1, so even index 0 returns null.
        if (index > mDrivePath.getPoints().size() - 1) {
            LogUtil2.error(TAG, "try get point in path less than path " + mDrivePath.getPoints().size()
                    + ", index=" + index);
            return null;
        }

        return mDrivePath.getPoints().get(index);
    }

    @NonNull
    public List<UAvpPoint> getPoints() {
        if (mDrivePath == null) {
            return new ArrayList<>();
        }
        return mDrivePath.getPoints();
    }

    public TargetData getTarget() {
        return mTarget;
    }

    /**
     * Precedence is the constructor point, then the target data's point, then the last path point;
     * the result can still be null.
     */
    public UAvpPoint getTargetPoint() {
        if (mTargetPoint != null) {
            return mTargetPoint;
        }
        return mTarget != null ? mTarget.getTargetPoint() : getLastPoint();
    }

    /**
     * Only calc type 3 counts here, whereas isRoamRoute also accepts the normal-roam flag.
     */
    public boolean isAutoRoamRoute() {
        return mCalcType == 3;
    }

    public boolean isFromCalculate() {
        return mIsFromCalculate;
    }

    public boolean isNewRoute() {
        return mIsNewRoute;
    }

    public boolean isRoamRoute() {
        return (mCalcType == 3) || isNormalRoamRoute;
    }

    /**
     * Returns false when either route lacks a path; otherwise the comparison is left to DrivePath.
     */
    public boolean isSameRoute(ElementRoute route) {
        if (route == null || route.getDrivePath() == null || mDrivePath == null) {
            return false;
        }
        return mDrivePath.isSamePath(route.getDrivePath());
    }

    /**
     * Only reports whether a path exists; it changes no state.
     */
    public boolean lockedAsDriveRoute() {
        if (mDrivePath == null) {
            LogUtil2.error(TAG, "cannot lockedAsDriveRoute, drivePath is null");
            return false;
        }
        return true;
    }

    public void setCalcType(int calcType) {
        this.mCalcType = calcType;
    }

    /**
     * Null or empty points are ignored and the previous path is kept. Each accepted call replaces
     * the path but accumulates both the cross-layer entries and the distance across calls.
     */
    public void setDrivenPath(int planId, double distance, List<UAvpPoint> points) {
        if (ValidationUtils.isEmpty(points)) {
            return;
        }

        mDrivePath = new DrivePath(planId, distance, points);

        // Scans the points held by the new DrivePath rather than the raw argument.
        Map<Integer, List<Pair<UAvpPoint, Integer>>> crossLayerPointsMap =
                findCrossLayerPoints(mDrivePath.getPoints());

        // Floors already present get the new pairs appended; new floors take the scanned list
        // itself.
        for (Map.Entry<Integer, List<Pair<UAvpPoint, Integer>>> entry : crossLayerPointsMap.entrySet()) {
            if (getCrossLayerPointsMap().containsKey(entry.getKey())) {
                List<Pair<UAvpPoint, Integer>> tempList = getCrossLayerPointsMap().get(entry.getKey());
                if (tempList != null) {
                    tempList.addAll(entry.getValue());
                }
            } else {
                getCrossLayerPointsMap().put(entry.getKey(), entry.getValue());
            }
        }
        // The sum is truncated to int on every call. Distances of 120.7 and then 80.5 give 120 and
        // then 200.
        mTotalDistance = (int) (mTotalDistance + distance);
    }

    public void setGrayPoint(UAvpPoint grayPoint) {
        this.mGrayPoint = grayPoint;
    }

    public void setIsFromCalculate(boolean isFromCalculate) {
        this.mIsFromCalculate = isFromCalculate;
    }

    public void setIsNormalRoamRoute(boolean flag) {
        this.isNormalRoamRoute = flag;
    }

    public void setNewRoute(boolean newRoute) {
        mIsNewRoute = newRoute;
    }

    public void setTarget(TargetData target) {
        this.mTarget = target;
    }

    @NonNull
    @Override
    public String toString() {
        return "ElementRoute{" + "mDrivePath=" + mDrivePath + ", mId=" + mId + ", mTargetPoint=" + mTargetPoint
                + ", mTarget=" + mTarget + ", mTotalDistance=" + mTotalDistance + ", mLastPoint=" + getLastPoint()
                + ", mCalcType=" + mCalcType + ", mGrayPoint=" + mGrayPoint + ", mCrossLayerPointsMap="
                + mCrossLayerPointsMap + ", mIsFromCalculate=" + mIsFromCalculate + ", mIsNewRoute="
                + mIsNewRoute + '}';
    }
}
