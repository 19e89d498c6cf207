/*
 * Holds a floor path's points and total distance and tracks the vehicle's latest driven point,
 * matched to path points by road index. updateDrivenPoint must run before the progress queries
 * return anything but 0 or an empty list. getDrivenPointIndex returns the match's position in the
 * whole path, and getDrivenPointListInFloor returns one floor's points up to and including the
 * match. isSamePath compares id, exact distance, point count and selected points.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;
import core.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends BaseElementMap {
    private static final String TAG = "DrivePath";

    // 路径距离
    private final double mDistance;

    // 自车行驶位置
    private UAvpPoint mDrivenPoint;

    public DrivePath(int floorId, double distance, @NonNull List<UAvpPoint> points) {
        super(floorId, points);
        mDistance = distance;
    }

    public double getDistance() {
        return mDistance;
    }

    /**
     * 获取自车导航点的index
     *
     * @return 自车最新路点index
     */
    public int getDrivenPointIndex() {
        List<UAvpPoint> showPathPointList = new ArrayList<>(getPoints());
        if (ValidationUtils.isEmpty(showPathPointList)) {
            return 0;
        }
        // A driven point before the first point's road index gives 0, a match gives its position,
        // and no match gives the last index: for road indices 10, 11, 12, a driven index of 11
        // gives 1, 20 gives 2 and 5 gives 0.
        if (mDrivenPoint != null && mDrivenPoint.getRoadIndex() >= showPathPointList.get(0).getRoadIndex()) {
            for (int i = 0; i < showPathPointList.size(); i++) {
                if (showPathPointList.get(i).getRoadIndex() == mDrivenPoint.getRoadIndex()) {
                    return i;
                }
            }
            return showPathPointList.size() - 1;
        }
        return 0;
    }

    public List<UAvpPoint> getDrivenPointListInFloor(int floorIfId) {
        List<UAvpPoint> showFloorPoints = PointUtils.filterPointsByFloor(getPoints(), floorIfId);
        if (ValidationUtils.isEmpty(showFloorPoints) || mDrivenPoint == null || showFloorPoints.get(0)
                .getRoadIndex() > mDrivenPoint.getRoadIndex()) {
            LogUtil2.error(TAG, "getDrivenPointListInFloor failed, showFloorPoints=" + showFloorPoints.size()
                    + " mDrivenPoint=" + mDrivenPoint);
            return new ArrayList<>();
        }

        // With floor road indices 4, 5, 6 and the driven point at 5, find becomes 1, then 2, and
        // the result holds the points at 4 and 5.
        int find = 0;
        for (int i = 0; i < showFloorPoints.size(); ++i) {
            if (showFloorPoints.get(i).getRoadIndex() == mDrivenPoint.getRoadIndex()) {
                LogUtil2.info(TAG, StringFormatter.concatInt("getDrivenPointListInFloor find idx=", i));
                find = i;
                break;
            }
        }

        // 包含自车所在点，未找到时只取首点
        find++;
        find = (find > showFloorPoints.size()) ? showFloorPoints.size() : find;
        // 左闭右开
        return showFloorPoints.subList(0, find);
    }

    /**
     * 判断是否是同一条路径
     */
    public boolean isSamePath(DrivePath otherPath) {
        if (otherPath == null) {
            return false;
        }
        if (getId() != otherPath.getId()) {
            return false;
        }
        // Exact double comparison, so distances must match to the last bit.
        if (mDistance != otherPath.getDistance()) {
            return false;
        }

        List<UAvpPoint> pathPoints = getPoints();
        List<UAvpPoint> otherPathPoints = otherPath.getPoints();

        if (pathPoints.size() != otherPathPoints.size()) {
            return false;
        }

        // 判断起终点是否相同
        if (!pathPoints.get(0).equals(otherPathPoints.get(0))) {
            return false;
        }

        return ListUtils.elementAt(pathPoints, 1).equals(otherPathPoints.get(otherPathPoints.size() - 1));
    }

    @Override
    @NonNull
    public String toString() {
        return "DrivePath{"
                + "mDistance=" + mDistance
                + "} " + super.toString();
    }

    /** 更新自车行驶位置点 */
    public void updateDrivenPoint(UAvpPoint drivenPoint) {
        // A null point is ignored and the previous driven point is kept.
        if (drivenPoint == null) {
            return;
        }
        mDrivenPoint = drivenPoint;
    }

}
