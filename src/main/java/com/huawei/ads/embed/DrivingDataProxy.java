/*
 * Snaps the car's position onto the current drive route and passes it on for smooth display.
 * setDriveRoute or lockCurrentDriveRoute sets the route, and setDrivingData supplies the
 * distance-to-start offset; both update shared state. Each position given to canDriving runs
 * updateCarPos. That method picks a route index from the offset, and falls back to geometric
 * matching when the offset has been stale for over 5 s. onPointPostUpdate then records matched
 * points and reports slope entry to the map listener. It also hands the point to the
 * PathInterpolator on the main thread, whose callback, registered in init, forwards it to the
 * PointUpdateListener2.
 */
package com.huawei.ads.embed;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 行驶数据代理，路径吸附会在这里处理。
 *
 */
public class DrivingDataProxy {
    private static final String TAG = "DrivingDataProxy";

    /**
     * Set only by lockCurrentDriveRoute and cleared by exitDrivingRoute; setDriveRoute changes the
     * route without setting it.
     */
    private boolean mIsStartedDriveRoute;
    private final PathInterpolator mPathInterpolator = new PathInterpolator(TAG);

    private Double mCarSpeed = 0D; // 速度
    private ElementRoute mLockRoute; // 行驶中的路径
    private UAvpPoint mCarNewestPoint; // 最新接收到的车位置点（mCarNewestPoint）
    // 最近一次匹配路径之前的车的位置点，如果匹配失败这个点不会改变（mLastMatchPoint）
    private UAvpPoint mCarLastRoutePoint;
    // 上一个Route
    private ElementRoute mLastLockRoute;
    // 记录上次Route改变时间
    private long mLastRouteChangeTS;
    // 记录上次收到 disToStart 的时间。
    private Long mLastDistanceRouteTS;
    // 记录上次Route 上 disToStart 改变时间。
    private Long mLastDistanceRouteChangeTS;
    /**
     * Null after a route switch or exitDrivingRoute; while null, getMatchInfoByNaviInfo returns
     * null and updateCarPos counts toward the 5 s fallback.
     */
    private Double mDistanceRouteOffsetToStart; // 车在当前路径上已经走过的距离

    private PointUpdateListener2 mPointOnUpdateListener;

    /**
     * Sets the interpolation target of the given proxy directly, without the main-thread posting
     * that onPointPostUpdate uses.
     */
    public static void setInterpolatorTarget(DrivingDataProxy target, UAvpPoint avpPoint) {
        target.mPathInterpolator.setTarget(avpPoint);
    }

    /**
     * 获取根据车的位置查询到的匹配点索引和到匹配点的垂线距离。
     *
     * @return Pair<Integer, Double> matchIdx, 匹配点索引和到匹配点的垂线距离。
     */
    private Pair<Integer, Double> getMatchInfoByCarPos() {
        // Needs mLockRoute non-null; it is only called from updateCarPos after that method's route
        // null check.
        List<UAvpPoint> pathPoints = mLockRoute.getPoints();
        Pair<Integer, Double> matchResult = null;
        if (mCarNewestPoint != null) {
            matchResult = PointUtils.getMatchIndexAndDistance(mCarNewestPoint, pathPoints, true);
            LogUtil2.info(TAG, String.format("CarRouteMatch Car-Match disToStart=%s matchIdx=%s matchDis=%s",
                    mDistanceRouteOffsetToStart, matchResult.first, matchResult.second));
        }
        return matchResult;
    }

    /**
     * 获取根据算路引擎信息查询到的匹配点索引和到匹配点的垂线距离。
     *
     * @return Pair matchIdx, 匹配点索引和到匹配点的垂线距离
     */
    private Pair<Integer, Double> getMatchInfoByNaviInfo() {
        List<UAvpPoint> pathPoints = mLockRoute.getPoints();
        Pair<Integer, Double> matchResult = null;
        if (mDistanceRouteOffsetToStart != null) {
            // The navigation offset is turned straight into a point index; the distance part is
            // fixed at 0 because no geometric match is made.
            int disToStartMatchIdx = PointUtils.getMatchIdxByDistanceToStart(mDistanceRouteOffsetToStart, pathPoints);
            matchResult = Pair.create(disToStartMatchIdx, 0D);
            LogUtil2.info(TAG, String.format("CarRouteMatch Navi-Match "
                            + "disToStart=%s matchIdx=%s matchDis=%s disToStartMatchIdx=%s",
                    mDistanceRouteOffsetToStart, matchResult.first, matchResult.second, disToStartMatchIdx));
        }
        return matchResult;
    }

    private SlopeSituation judgeEnterSlopeSituation() {
        // Needs mCarLastRoutePoint to be set; onPointPostUpdate assigns it just before calling
        // this.
        List<Integer> lastFloors = mCarLastRoutePoint.getFloor();
        if (lastFloors == null || mLockRoute == null) {
            LogUtil2.error(TAG, "cannot judgeEnterSlopeSituation");
            return null;
        }
        Set<Integer> lastFloorSet = new HashSet<>(lastFloors);
        SlopeSituation currentStatus;
        if (lastFloorSet.size() == 2) { // 该点对应两个楼层，说明车在坡道上
            currentStatus = new SlopeSituation(true, false, false, 0);
            return currentStatus;
        }
        // An empty floor list falls back to floor 0.
        int lastFloor = 0;
        if (ValidationUtils.isNotEmpty(lastFloors)) {
            lastFloor = lastFloors.get(0);
        }
        Pair<Integer, Double> matchResult = PointUtils.getMatchIndexAndDistance(mCarLastRoutePoint,
                mLockRoute.getPoints(), true);
        // Scans forward from the matched index over at most MAX_FIND_SLOPE_COUNT + 1 points,
        // stopping at the route end, looking for points on two distinct floors.
        for (int i = matchResult.first; i - matchResult.first <= PointUtils.MAX_FIND_SLOPE_COUNT; i++) {
            if (i >= mLockRoute.getPoints().size()) {
                break;
            }
            List<Integer> floor = mLockRoute.getPoints().get(i).getFloor();
            Set<Integer> floorSet = new HashSet<>(floor);
            if (floorSet.size() != 2) {
                continue;
            }
            Integer differentFloor = DecimalMath.findDifferent(floor, lastFloor);
            // A slope point counts as an entry only when it leads toward the target floor.
            // Example: lastFloor -1, a point with floors -1 and -2 for which findDifferent yields
            // -2, and target floor -3 give the downward case below with floor -2. If the target
            // were 1, neither branch fires and scanning continues.
            if (differentFloor > lastFloor && CarFloorManager.getInstance().getTargetFloor() > lastFloor) {
                return new SlopeSituation(false, true, true, differentFloor);
            }
            if (differentFloor < lastFloor && CarFloorManager.getInstance().getTargetFloor() < lastFloor) {
                return new SlopeSituation(false, true, false, differentFloor);
            }
        }
        // No qualifying slope point in range, so the car is neither on nor entering a slope.
        currentStatus = new SlopeSituation(false, false, false, 0);
        return currentStatus;
    }

    private void updateCarPos() {
        // Without a route or drive path, the raw position is forwarded unmatched and keeps
        // whatever road index it carried.
        if (mLockRoute == null || mLockRoute.getDrivePath() == null) {
            onPointPostUpdate(mCarNewestPoint);
            return;
        }
        Pair<Integer, Double> matchResult;
        matchResult = getMatchInfoByNaviInfo();
        // mLastDistanceRouteChangeTS marks when navigation matching first became unavailable. It
        // is kept while matching keeps failing and is cleared on the next success or route change.
        if (matchResult == null) {
            if (mLastDistanceRouteChangeTS == null) {
                mLastDistanceRouteChangeTS = System.currentTimeMillis();
            }
        } else {
            mLastDistanceRouteChangeTS = null;
        }
        // Falls back to position matching when navigation matching has been unavailable for over 5
        // s, or when the last disToStart arrived over 5 s ago. mLastDistanceRouteTS is never
        // cleared, so only fresh offsets stop the second case. A failed fallback forwards the
        // point with road index -1, which onPointPostUpdate treats as unmatched.
        if (mLastDistanceRouteChangeTS != null && System.currentTimeMillis() - mLastDistanceRouteChangeTS > 5000
                || mLastDistanceRouteTS != null && System.currentTimeMillis() - mLastDistanceRouteTS > 5000) {
            matchResult = getMatchInfoByCarPos();
            if (matchResult == null || matchResult.first < 0) {
                LogUtil2.error(TAG, "CarRouteMatch match failed, matchResult=" + matchResult);
                mCarNewestPoint.setRoadIndex(-1);
                onPointPostUpdate(mCarNewestPoint);
                return;
            }
        }
        // If navigation matching failed but the 5 s window has not passed, matchResult is null and
        // no point is forwarded for this position.
        if (matchResult != null) {
            int matchIdx = matchResult.first;
            mCarNewestPoint.setRoadIndex(matchIdx);
            onPointPostUpdate(mCarNewestPoint);
        }
    }

    /**
     * canDriving.
     *
     * @param point 车算路的点
     */
    public void canDriving(UAvpPoint point) {
        // Entry point for each new raw car position; matching runs on the caller's thread.
        mCarNewestPoint = point;
        LogUtil2.info(TAG, "driving point: ", point.getFloor());
        updateCarPos();
    }

    public void destroy() {
        LogUtil2.debug(TAG, "DrivingDataProxy destroy");
        mPathInterpolator.destroy();
    }

    /**
     * 结束导航不进行算路。
     */
    public void exitDrivingRoute() {
        LogUtil2.info(TAG, "exitDrivingRoute");
        mIsStartedDriveRoute = false;
        // mLastLockRoute is not cleared, so a later route with a different id still counts as a
        // switch.
        mLockRoute = null;
        // 结束导航清空 Route 切换信息。
        mLastRouteChangeTS = 0;
        mDistanceRouteOffsetToStart = null;
    }

    /**
     * 获取车机最后匹配的通行点。
     *
     * @return UAvpPoint 返回车机最后匹配的通行点。
     */
    public UAvpPoint getCarLastMatchPoint() {
        return mCarLastRoutePoint;
    }

    /**
     * 获取车机实时的位置。
     *
     * @return UAvpPoint 返回车机的位置。
     */
    public UAvpPoint getCarNewestPoint() {
        return mCarNewestPoint;
    }

    /**
     * getLockRoute.
     *
     * @return getCurrentLockRoute
     */
    public ElementRoute getLockRoute() {
        return mLockRoute;
    }

    /**
     * 对于DrivingDataProxy模块的初始化。
     */
    public void init() {
        LogUtil2.debug(TAG, "DrivingDataProxy init");
        // Points posted to the interpolator reach mPointOnUpdateListener only through this
        // callback, so init must run before positions flow for the listener to receive them.
        mPathInterpolator.init(uAvpPoint -> {
            if (mPointOnUpdateListener != null) {
                mPointOnUpdateListener.onPointPostUpdate(uAvpPoint);
            }
        });
    }

    /**
     * isStartedDriveRoute.
     *
     * @return boolean
     */
    public boolean isStartedDriveRoute() {
        return this.mIsStartedDriveRoute;
    }

    /**
     * 锁定现有的路径，用于导航数据传输。
     *
     * @param route 现在锁定的路径
     */
    public void lockCurrentDriveRoute(@NonNull ElementRoute route) {
        LogUtil2.info(TAG, "lockCurrentDriveRoute route=" + route);
        // Same route handling as setDriveRoute, plus marking the drive route as started.
        mLockRoute = route;
        mLastDistanceRouteChangeTS = null;
        // Route不为空且Route id 变化后认为有Route切换，记录本次时间戳。
        if (mLastLockRoute != null && route != null && mLastLockRoute.getId() != mLockRoute.getId()) {
            mLastRouteChangeTS = System.currentTimeMillis();
            // Route切换后重置disToStart。
            mDistanceRouteOffsetToStart = null;
        }
        mLastLockRoute = mLockRoute;
        mIsStartedDriveRoute = true;
    }

    /**
     * 现在的位置点已经被更新。
     *
     * @param currentUAvpPoint 路径吸附之后的导航点
     */
    public void onPointPostUpdate(UAvpPoint currentUAvpPoint) {
        // 如果吸附进行失败，不会影响原来的点。
        if (currentUAvpPoint != null && currentUAvpPoint.getRoadIndex() != -1) {
            // Stored before judgeEnterSlopeSituation runs, because that method reads this field as
            // the point to evaluate.
            mCarLastRoutePoint = currentUAvpPoint;
            SlopeSituation slopeSituation = judgeEnterSlopeSituation();
            if (MapHolder.get().getEnterSlopeChangeListener() != null && slopeSituation != null) {
                MapHolder.get().getEnterSlopeChangeListener().update(slopeSituation);
            }
        }
        // Posted to the main thread. The target is set even for unmatched or null points, so the
        // display follows raw positions when matching fails.
        ThreadUtils.runOnMain(() -> mPathInterpolator.setTarget(currentUAvpPoint));
    }

    /**
     * 设置当前行驶的路径。
     *
     * @param route 设置当前算路
     */
    public void setDriveRoute(@NonNull ElementRoute route) {
        LogUtil2.info(TAG, "setDriveRoute route=" + route);
        // Clears the navigation-failure timer, so the 5 s fallback restarts for the new route.
        mLockRoute = route;
        mLastDistanceRouteChangeTS = null;
        // Route不为空且Route id 变化后认为有Route切换，记录本次时间戳。
        if (mLastLockRoute != null && route != null && mLastLockRoute.getId() != mLockRoute.getId()) {
            mLastRouteChangeTS = System.currentTimeMillis();
            // Route切换后重置disToStart。
            mDistanceRouteOffsetToStart = null;
        }
        mLastLockRoute = mLockRoute;
    }

    /**
     * setDrivingData.
     *
     * @param curGuidePathId curGuidePathId
     * @param disToStart disToStart
     * @param speed speed
     * @param gear gear
     */
    public void setDrivingData(Long curGuidePathId, Double disToStart, Double speed, String gear) {
        LogUtil2.debug(TAG, "CarRouteMatch receive, pathId=" + curGuidePathId
                + " distanceRouteOffsetToStart=" + disToStart + " gear=" + gear);

        // 速度为空不用更新速度
        if (speed != null) {
            mCarSpeed = speed;
        }
        // mLastRouteChangeTS is 0 until a switch, so early offsets are used as they are. Example:
        // after a switch at time T, disToStart 42.0 arriving at T+300 ms is stored as 0, while
        // 42.0 at T+600 ms is stored unchanged. A null disToStart leaves both the offset and its
        // receive time untouched.
        if (disToStart != null) {
            // 与上次Route切换的时间差小于500ms时，用0来吸附。
            mDistanceRouteOffsetToStart = System.currentTimeMillis() - mLastRouteChangeTS < 500L
                    ? 0D : disToStart;
            // 记录本次收到 disToStart 的时间。
            mLastDistanceRouteTS = System.currentTimeMillis();
        }
    }

    public void setPointOnUpdateListener(PointUpdateListener2 pointOnUpdateListener) {
        mPointOnUpdateListener = pointOnUpdateListener;
    }
}
