/*
 * Finds, by checking every point of every road, the road and the road point closest to a reference
 * point, using PointUtils.computeDistance.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * 找离某个点最近的路段工具类
 *
 */
public class NearestRoadFinder {

    private NearestRoadFinder() {
        super();
    }

    /**
     * 遍历获取路段中离参考点最近的路段、最近路段上距离参考点最近的点
     *
     * @param referPoint 参考点
     * @param mapRoads   路段集合
     * @return 最近路段、最近点 的数组
     */
    @NonNull
    public static Object[] getNearestMapRoadArr(@NonNull UAvpPoint referPoint,
                                                @NonNull List<ElementMapRoad> mapRoads) {
        // Index 0 holds the road and index 1 the point; both stay null if the list is empty or no
        // road has points.
        Object[] minRoadDistanceMap = new Object[2];

        double minDistance = Double.MAX_VALUE;
        for (BaseElementMap mapRoad : mapRoads) {
            for (UAvpPoint point : mapRoad.getPoints()) {
                double distance = PointUtils.computeDistance(referPoint, point);
                // Strict less-than keeps the first point found when distances tie.
                if (distance < minDistance) {
                    minDistance = distance;
                    minRoadDistanceMap[0] = mapRoad;
                    minRoadDistanceMap[1] = point;
                }
            }
        }
        return minRoadDistanceMap;
    }
}
