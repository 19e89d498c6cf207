/*
 * Measures polygons of map coordinates and builds bounding boxes from point lists, with longitude
 * used as x and latitude as y in every cross product. findFarthestPoints converts the input to
 * LatLng and runs isConvex, which tests edge pairs through doIntersect, crossProduct and
 * isPointOnSegment; the result chooses the walk in findFarthestPointsTu or the all-pairs search in
 * findFarthestPointsAo. getRectPointsByInfo pulls positions out of parking-area records and hands
 * them to getRectPoints, which returns the lower-left and upper-right corners.
 */
package com.huawei.ads.location.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 坐标点输出工具类
 */
public class CoordUtils {
    /**
     * 日志输出TAG
     */
    private static final String TAG = "CoordUtils";

    /**
     * Cross product of the direction vectors p1→p2 and p3→p4; a positive value means p3→p4 turns
     * counter-clockwise from p1→p2.
     */
    private static double cross(LatLng point1, LatLng point2, LatLng point3, LatLng point4) {
        return (point2.longitude - point1.longitude) * (point4.latitude - point3.latitude)
                - (point2.latitude - point1.latitude) * (point4.longitude - point3.longitude);
    }

    /**
     * Signed area of triangle a, b, c: zero when c lies on the line through a and b, and the sign
     * tells which side c falls on.
     */
    private static double crossProduct(LatLng a, LatLng b, LatLng c) {
        return (b.latitude - a.latitude) * (c.longitude - a.longitude)
                - (b.longitude - a.longitude) * (c.latitude - a.latitude);
    }

    /**
     * Checks whether segment p1–q1 meets segment p2–q2 with four orientation tests, for example
     * p1=(0,0), q1=(2,2), p2=(0,2), q2=(2,0) as (lat, lng) gives d1=-4, d2=4, d3=4, d4=-4, so both
     * products are negative and the segments cross.
     */
    private static boolean doIntersect(LatLng p1, LatLng q1, LatLng p2, LatLng q2) {
        double d1 = crossProduct(p2, q2, p1);
        double d2 = crossProduct(p2, q2, q1);
        double d3 = crossProduct(p1, q1, p2);
        double d4 = crossProduct(p1, q1, q2);

        // Both endpoints of one segment lie strictly on the same side of the other segment's line,
        // so the segments cannot meet.
        if (d1 * d2 > 0 || d3 * d4 > 0) {
            return false;
        }

        // A zero value means the point is collinear with the other segment, and only then is the
        // bounding-box test enough to place it on that segment.
        if (d1 == 0 && isPointOnSegment(p2, q2, p1)) {
            return true;
        }

        if (d2 == 0 && isPointOnSegment(p2, q2, q1)) {
            return true;
        }

        if (d3 == 0 && isPointOnSegment(p1, q1, p2)) {
            return true;
        }

        if (d4 == 0 && isPointOnSegment(p1, q1, q2)) {
            return true;
        }

        // A zero that failed its box test leaves a collinear point outside the segment, which
        // gives false; true only remains for a proper crossing.
        return d1 != 0 && d2 != 0 && d3 != 0 && d4 != 0;
    }

    /**
     * 在平面上查找给定多边形中最远的两个点
     *
     * @param poly 给定多边形
     * @return 多边形最远的两个点
     */
    public static LatLng[] findFarthestPoints(List<LatLonPoint> poly) {
        if (poly == null || poly.size() < 2) {
            AdsLocLogManager.getLog().e(TAG, "Polygon must have at least 2 points.");
            return null;
        }
        List<LatLng> polyLatLng = new ArrayList<>();
        for (LatLonPoint latLonPoint : poly) {
            polyLatLng.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }
        try {
            // A two-point list passes the size check above, but isConvex throws for fewer than
            // three points, so it ends in this catch and returns null.
            return isConvex(polyLatLng) ? findFarthestPointsTu(polyLatLng) : findFarthestPointsAo(polyLatLng);
        } catch (Exception exception) {
            AdsLocLogManager.getLog().e(TAG, exception.getMessage());
            return null;
        }
    }

    /**
     * Brute force over all n·(n−1)/2 pairs using AMapUtils line distance; because the comparison
     * is strict, ties keep the first pair found.
     */
    private static LatLng[] findFarthestPointsAo(List<LatLng> poly) {
        if (poly == null || poly.size() < 2) {
            throw new IllegalArgumentException("Polygon must have at least 2 points.");
        }
        int n = poly.size();
        LatLng pi = null;
        LatLng pj = null;
        double maxDistance = Double.MIN_VALUE;
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                double distance = AMapUtils.calculateLineDistance(poly.get(i), poly.get(j));
                if (distance > maxDistance) {
                    maxDistance = distance;
                    pi = poly.get(i);
                    pj = poly.get(j);
                }
            }
        }
        return new LatLng[]{pi, pj};
    }

    /**
     * Keeps an anchor pair (i, j), starting at indices 0 and 1, and advances edge f→g around the
     * list. When edge f→g turns counter-clockwise from i→j, it measures i to g and moves j to g;
     * otherwise it moves i to f. Only pairs that start at the current i are ever measured.
     */
    private static LatLng[] findFarthestPointsTu(List<LatLng> poly) {
        if (poly == null || poly.size() < 2) {
            throw new IllegalArgumentException("Polygon must have at least 2 points.");
        }
        int i = 0;
        int j = 1;
        int k = poly.size();
        LatLng[] samePoly = poly.toArray(new LatLng[poly.size()]);
        double maxDistance = AMapUtils.calculateLineDistance(samePoly[i], samePoly[j]);
        LatLng[] farthest = {samePoly[i], samePoly[j]};
        for (int f = 1, g;
             f < k - 1;
             f = g) {
            g = f + 1;
            if (cross(samePoly[i], samePoly[j], samePoly[f], samePoly[g]) > 0) {
                double distance = AMapUtils.calculateLineDistance(samePoly[i], samePoly[g]);
                if (distance > maxDistance) {
                    maxDistance = distance;
                    farthest = new LatLng[]{samePoly[i], samePoly[g]};
                }
                j = g;
            } else {
                i = f;
            }
        }
        return farthest;
    }

    /**
     * 将模型点的集合转为矩形坐标点集合，左下角在列表第一位，右上角在列表第二位，判空返回零点
     *
     * @param points 点集合
     * @return 新的矩形的左下与右上点坐标
     */
    public static List<LatLng> getRectPoints(List<AvpLatLng> points) {
        // New AvpLatLng copies are seeded from the first point, so widening the box never changes
        // the caller's points.
        if (points != null && !points.isEmpty()) {
            AvpLatLng leftDown = new AvpLatLng(points.get(0).latitude, points.get(0).longitude);
            AvpLatLng rightUp = new AvpLatLng(points.get(0).latitude, points.get(0).longitude);
            for (AvpLatLng point : points) {
                if (leftDown.latitude > point.latitude) {
                    leftDown.latitude = point.latitude;
                }
                if (leftDown.longitude > point.longitude) {
                    leftDown.longitude = point.longitude;
                }
                if (point.latitude > rightUp.latitude) {
                    rightUp.latitude = point.latitude;
                }
                if (point.longitude > rightUp.longitude) {
                    rightUp.longitude = point.longitude;
                }
            }
            // For example, points (lat 1, lng 5) and (lat 3, lng 2) give lower-left (1, 2) and
            // upper-right (3, 5).
            LatLng left = new LatLng(leftDown.latitude, leftDown.longitude);
            LatLng right = new LatLng(rightUp.latitude, rightUp.longitude);
            return Arrays.asList(left, right);
        }
        AdsLocLogManager.getLog().e(TAG, "cannot getRectPoints");
        // Null or empty input yields two (0, 0) points instead of null, so callers can always read
        // two elements.
        return Arrays.asList(new LatLng(0, 0), new LatLng(0, 0));
    }

    /**
     * 根据停车区域信息获取外接矩形的左下与右上点坐标
     *
     * @param pathPoints 停车区域信息列表
     * @return List<LatLng> 点集合
     */
    public static List<LatLng> getRectPointsByInfo(List<UAvpParkingAreaInfo> pathPoints) {
        if (pathPoints == null || pathPoints.isEmpty()) {
            AdsLocLogManager.getLog().e(TAG, "cannot getRectPointsByInfo => zero LatLng");
            // Delegates to getRectPoints, which logs a second time and returns the pair of zero
            // points.
            return getRectPoints(new ArrayList<>());
        }
        List<AvpLatLng> polygonPoints = new ArrayList<>();
        for (UAvpParkingAreaInfo point : pathPoints) {
            AvpLatLng avpLatLng = new AvpLatLng(
                    point.getPosition().getLatitude(),
                    point.getPosition().getLongitude());
            polygonPoints.add(avpLatLng);
        }
        return getRectPoints(polygonPoints);
    }

    /**
     * Walks every edge i→i+1 (wrapping at n) against each other edge except itself and the next
     * one, and reports false on the first pair that doIntersect accepts.
     */
    private static boolean isConvex(List<LatLng> poly) {
        int n = poly.size();

        if (n < 3) {
            throw new IllegalArgumentException("Polygon must have at least 3 points.");
        }

        for (int i = 0; i < n; i++) {
            LatLng p1 = poly.get(i);
            LatLng p2 = poly.get((i + 1) % n);
            for (int j = 0; j < n; j++) {
                if (j == i || j == (i + 1) % n) {
                    continue;
                }
                LatLng q1 = poly.get(j);
                LatLng q2 = poly.get((j + 1) % n);
                if (doIntersect(p1, p2, q1, q2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tests only whether r lies inside the bounding box of p–q, so this answers "on the segment"
     * only when collinearity was already shown by a zero cross product.
     */
    private static boolean isPointOnSegment(LatLng p, LatLng q, LatLng r) {
        return (r.latitude >= Math.min(p.latitude, q.latitude)
                && r.latitude <= Math.max(p.latitude, q.latitude)
                && r.longitude >= Math.min(p.longitude, q.longitude)
                && r.longitude <= Math.max(p.longitude, q.longitude));
    }
}
