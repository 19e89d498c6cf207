package com.huawei.ads.embed;

import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.min;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.utils.MathUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static geometry helpers over UAvpPoint and GCJ-02 LatLng values; not instantiable.
 */
public class PointUtils {
    private static final String TAG = "PointUtil";
    public static final int HUMAN_PATH_FIND_TURN_POINT_STEP = 20;
    public static final int HUMAN_PATH_FIND_TURN_DUPLICATE_POINT_STEP = 30;
    public static final int SVS_TURN_DIRECTION_ANGLE_BIG = 30;
    public static final int MAX_FIND_SLOPE_COUNT = Math.round(70f);
    private static final float DEF_SPOT_WIDTH = 2.49f;
    private static final float DEF_SPOT_HIGH = 5.26f;
    public static final float DISTANCE_BETWEEN_POINT = 0.5f;

    private PointUtils() {
    }

    /**
     * Used once either input is null: returns the non-null one, or null when both are null.
     */
    private static UAvpPoint checkNonNullPoint(UAvpPoint point1, UAvpPoint point2) {
        boolean isLegal = (point1 == null && point2 == null) || (point1 != null && point2 != null);
        if (isLegal) {
            return null;
        }

        // Only one of them is empty
        return point1 != null ? point1 : point2;
    }

    /**
     * get left
     *
     * @param point1 point1
     * @param point2 point2
     * @return Left point
     */
    public static UAvpPoint left(UAvpPoint point1, UAvpPoint point2) {
        if (point1 == null || point2 == null) {
            return checkNonNullPoint(point1, point2);
        }
        // Ties go to point2, since less is strict; right() returns point1 on a tie, so a pair of
        // equal points never yields the same object from both.
        return MathUtils.less(point1.getSourceX(), point2.getSourceX()) ? point1 : point2;
    }

    /**
     * get top
     *
     * @param point1 point1
     * @param point2 point2
     * @return Top point
     */
    public static UAvpPoint top(UAvpPoint point1, UAvpPoint point2) {
        if (point1 == null || point2 == null) {
            return checkNonNullPoint(point1, point2);
        }
        return MathUtils.less(point1.getSourceY(), point2.getSourceY()) ? point1 : point2;
    }

    /**
     * get right
     *
     * @param point1 point1
     * @param point2 point2
     * @return Right point
     */
    public static UAvpPoint right(UAvpPoint point1, UAvpPoint point2) {
        if (point1 == null || point2 == null) {
            return checkNonNullPoint(point1, point2);
        }
        return MathUtils.less(point1.getSourceX(), point2.getSourceX()) ? point2 : point1;
    }

    /**
     * get bottom
     *
     * @param point1 point1
     * @param point2 point2
     * @return Bottom point
     */
    public static UAvpPoint bottom(UAvpPoint point1, UAvpPoint point2) {
        if (point1 == null || point2 == null) {
            return checkNonNullPoint(point1, point2);
        }
        return MathUtils.less(point1.getSourceY(), point2.getSourceY()) ? point2 : point1;
    }

    /**
     * Interpolates the degrees between two points by the given fraction (0 to 1), taking the shorter rotation.
     */
    public static double calculateDegreeFraction(@NonNull UAvpPoint startPoint, @NonNull UAvpPoint endPoint,
                                                 double fraction) {
        if (startPoint == null || endPoint == null) {
            return 0;
        }
        // Both ends are normalised first, so the difference lies in (-360, 360) and one wrap of
        // 360 brings it within [-180, 180].
        double startDegree = normalizeAngle(startPoint.getDegrees());
        double endDegree = normalizeAngle(endPoint.getDegrees());
        double degree = endDegree - startDegree;
        if (degree > 180) {
            // clockwise rotation
            degree -= 360;
        } else if (degree < -180) {
            // counterclockwise rotation
            degree += 360;
        }
        // Example: start 350, end 10 gives a difference of -340, wrapped to 20; a fraction of 0.5
        // gives 360, which is normalised to 0.
        double degreeFraction = startDegree + degree * fraction;
        return normalizeAngle(degreeFraction);
    }

    /**
     * Return a positive angle less than 360
     */
    public static double normalizeAngle(double degree) {
        // Java % keeps the sign of the dividend, so -30 % 360 is -30 and needs the +360 shift to
        // become 330.
        double regularDegree = degree % 360;
        if (regularDegree < 0) {
            regularDegree += 360;
        }
        return regularDegree;
    }

    /**
     * Get the center point of LatLng
     */
    public static LatLng getRectangleCenter(List<LatLng> list) {
        // Only the first four corners count; fewer than four gives (0, 0), not null.
        if (list.size() == 4) {
            return calculateCenter(list);
        } else if (list.size() > 4) {
            return calculateCenter(list.subList(0, 4));
        } else {
            return new LatLng(0, 0);
        }
    }

    /**
     * Calculate latlng the center point
     *
     * @param list latlng list
     * @return LatLng
     */
    private static LatLng calculateCenter(List<LatLng> list) {
        double x = 0;
        double y = 0;
        for (LatLng point : list) {
            x += point.latitude;
            y += point.longitude;
        }
        return new LatLng(x / list.size(), y / list.size());
    }

    /**
     * Check whether the heading deviation exceeds the threshold
     *
     * @param header1   The direction angle of point1
     * @param header2   The direction angle of point2
     * @param threshold Threshold value
     * @return Whether the heading deviation exceeds the threshold
     */
    public static boolean isBearingDeviation(double header1, double header2, float threshold) {
        // The second heading is shifted a further -90 before the comparison, so equal inputs
        // differ by 90 degrees and count as a deviation whenever the threshold is 90 or less.
        header1 = normalizeAngle(-header1);
        header2 = normalizeAngle(-header2 - 90);
        double degree = header1 - header2;
        if (degree > 180) {
            // clockwise rotation
            degree -= 360;
        } else if (degree < -180) {
            // counterclockwise rotation
            degree += 360;
        }
        return abs(degree) >= threshold;
    }

    /**
     * Determine whether the point is inside the area, using the source coordinate system.
     *
     * @param curPoint   Location to be determined
     * @param pointDatas Vertex point set (multiple vertex points)
     * @return true in
     */
    @Deprecated
    public static boolean isCoordinatePoint(UAvpPoint curPoint, List<UAvpPoint> pointDatas) {
        if (pointDatas == null || curPoint == null) {
            return false;
        }
        boolean inside = false;
        // Even-odd ray casting: each edge that the ray to the right of the point crosses toggles
        // inside. The half-open Y test stops a vertex shared by two edges from being counted
        // twice.
        for (int i = 0; i < pointDatas.size(); i++) {
            UAvpPoint point1 = pointDatas.get(i);
            UAvpPoint point2 = pointDatas.get((i + 1) % pointDatas.size());
            // Skip horizontal edges
            if (point1.getSourceY() == point2.getSourceY()) {
                continue;
            }
            // If this point is outside the upper and lower ranges of the face, then abandon.
            if (curPoint.getSourceY() < Math.min(point1.getSourceY(), point2.getSourceY())) {
                continue;
            }
            if (curPoint.getSourceY() >= Math.max(point1.getSourceY(), point2.getSourceY())) {
                continue;
            }

            // The intersection of the horizontal ray passing through this point and the determined side
            double dbIntersectPionX = point1.getSourceX() + DecimalMath.div((curPoint.getSourceY() - point1.getSourceY())
                            * (point2.getSourceX() - point1.getSourceX()),
                    (point2.getSourceY() - point1.getSourceY()), 5);
            if (dbIntersectPionX > curPoint.getSourceX()) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Determine whether the point is inside the area, using the GCJ-02 coordinates of the points.
     *
     * @param point   Location to be determined
     * @param regions Vertex point set (multiple vertex points)
     * @return true in
     */
    public static boolean isCoordinatePointLatLng(UAvpPoint point, List<UAvpPoint> regions) {
        if (regions == null || point == null) {
            return false;
        }
        boolean inside = false;
        // Same ray test with longitude as the vertical axis and latitude as the horizontal one. A
        // null GCJ-02 vertex makes the whole test false.
        LatLng curPoint = point.getGCJ02Point();
        List<LatLng> pointDatas = new ArrayList<>();
        for (UAvpPoint gates : regions) {
            pointDatas.add(gates.getGCJ02Point());
        }

        for (int i = 0; i < pointDatas.size(); i++) {
            LatLng point1 = pointDatas.get(i);
            LatLng point2 = pointDatas.get((i + 1) % pointDatas.size());
            if (point1 == null || point2 == null) {
                return false;
            }
            // Skip edges with equal longitude
            if (point1.longitude == point2.longitude) {
                continue;
            }

            //If this point is outside the upper and lower range of the target, then continue.
            if (curPoint.longitude < Math.min(point1.longitude, point2.longitude)) {
                continue;
            }
            //If this point is outside the upper and lower range of the target, then continue.
            if (curPoint.longitude >= Math.max(point1.longitude, point2.longitude)) {
                continue;
            }

            // The intersection of the ray passing through this point and the determined side
            double dbIntersectPionX = point1.latitude + DecimalMath.div((curPoint.longitude - point1.longitude)
                            * (point2.latitude - point1.latitude),
                    (point2.longitude - point1.longitude), 5);
            if (dbIntersectPionX > curPoint.latitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Obtain the center of the bounding box of the GCJ-02 coordinates of a group of points
     */
    public static LatLng getCenterLatLng(List<UAvpPoint> points) {
        if (ValidationUtils.isEmpty(points)) {
            LogUtil2.w(TAG, "getCenterLatLng points is empty");
            return null;
        }

        LatLng firstLatLng = points.get(0).getGCJ02Point();
        if (firstLatLng == null) {
            LogUtil2.e(TAG, "getCenterLatLng gcj02Point is null");
            return null;
        }

        if (points.size() == 1) {
            LogUtil2.d(TAG, "getCenterLatLng point size 1");
            return firstLatLng;
        }

        double minLatitude = firstLatLng.latitude;
        double minLongitude = firstLatLng.longitude;
        double maxLatitude = firstLatLng.latitude;
        double maxLongitude = firstLatLng.longitude;

        // Unlike the first point, later points are not checked for a null GCJ-02 value. The result
        // is the bounding-box midpoint, not the average of the points.
        for (int i = 1; i < points.size(); i++) {
            minLongitude = min(minLongitude, points.get(i).getGCJ02Point().longitude);
            maxLongitude = max(maxLongitude, points.get(i).getGCJ02Point().longitude);
            minLatitude = min(minLatitude, points.get(i).getGCJ02Point().latitude);
            maxLatitude = max(maxLatitude, points.get(i).getGCJ02Point().latitude);
        }

        double centerLatitude = (minLatitude + maxLatitude) / 2;
        double centerLongitude = (minLongitude + maxLongitude) / 2;
        return new LatLng(centerLatitude, centerLongitude);
    }

    public static LatLng getCenterLatLngByLats(List<LatLng> points) {
        if (ValidationUtils.isEmpty(points)) {
            return null;
        }

        LatLng firstLatLng = points.get(0);
        if (firstLatLng == null) {
            return null;
        }

        if (points.size() == 1) {
            return firstLatLng;
        }

        double minLatitude = firstLatLng.latitude;
        double minLongitude = firstLatLng.longitude;
        double maxLatitude = firstLatLng.latitude;
        double maxLongitude = firstLatLng.longitude;

        for (int i = 1; i < points.size(); i++) {
            minLongitude = min(minLongitude, points.get(i).longitude);
            maxLongitude = max(maxLongitude, points.get(i).longitude);
            minLatitude = min(minLatitude, points.get(i).latitude);
            maxLatitude = max(maxLatitude, points.get(i).latitude);
        }

        double centerLatitude = (minLatitude + maxLatitude) / 2;
        double centerLongitude = (minLongitude + maxLongitude) / 2;
        return new LatLng(centerLatitude, centerLongitude);
    }

    @NonNull
    public static UAvpPoint getCenterPoint(List<UAvpPoint> points) {
        LatLng centerLatLng = getCenterLatLng(points);
        if (centerLatLng == null) {
            // Never returns null; with no usable points it falls back to a point at the origin.
            return new UAvpPoint(0.0, 0.0, 0.0);
        }
        return new UAvpPoint(centerLatLng);
    }

    /**
     * Get the index of the point closest to curPoint by GCJ-02 distance
     *
     * @param points     point
     * @param curPoint   curPoint
     * @return Index of the closest point, or -1
     */
    public static int getClosestPointInListLatLng(@NonNull List<UAvpPoint> points, @NonNull UAvpPoint curPoint) {
        if (ValidationUtils.isEmpty(points)) {
            return -1;
        }
        double minDis = Double.MAX_VALUE;
        int index = -1;
        // The scan covers every point, including index 0.
        for (int i = 0; i < points.size(); i++) {
            double subDis = computeDistanceLatLng(points.get(i), curPoint);
            if (subDis < minDis) {
                minDis = subDis;
                index = i;
            }
        }
        return index;
    }

    /**
     * Distance between two points
     */
    @Deprecated
    public static double computeDistance(@NonNull float[] point1, @NonNull float[] point2) {
        if (point1 != null && point1.length >= 2 && point2 != null && point2.length >= 2) {
            if (point1[0] != point2[0] || point1[1] != point2[1]) {
                double maxmisson = Math.pow(abs(point2[0] - point1[0]), 2) +
                        Math.pow(abs(point2[1] - point1[1]), 2);
                return Math.sqrt(maxmisson);
            }
        }
        return 0;
    }

    @Deprecated
    public static double computeDistance(List<UAvpPoint> points) {
        if (ValidationUtils.isEmpty(points)) {
            return 0;
        }
        double distance = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            distance += computeDistance(points.get(i), points.get(i + 1));
        }
        return distance;
    }

    /**
     * Distance between two points in the source coordinate system.
     */
    @Deprecated
    public static double computeDistance(@NonNull UAvpPoint point1, @NonNull UAvpPoint point2) {
        if (point1 == point2) {
            return 0;
        }
        double maxmisson = Math.pow(Math.abs(point2.getSourceX() - point1.getSourceX()), 2)
                + Math.pow(Math.abs(point2.getSourceY() - point1.getSourceY()), 2);
        return Math.sqrt(maxmisson);
    }

    /**
     * Distance between two points
     */
    public static double computeDistanceLatLng(@NonNull UAvpPoint point1, @NonNull UAvpPoint point2) {
        if (point1 == point2) {
            return 0;
        }
        return AMapUtils.calculateLineDistance(point1.getGCJ02Point(), point2.getGCJ02Point());
    }

    public static double computeDistanceLatLngByDistanceToStart(List<UAvpPoint> points) {
        if (ValidationUtils.isEmpty(points) || points.size() == 1) {
            return 0.0;
        }

        // Relies on distanceToStart growing along the list; the result is the last value minus the
        // first.
        return ListUtils.getFromEnd(points, 1).getDistanceToStart() - points.get(0).getDistanceToStart();
    }

    public static double computeDistanceLatLng(List<UAvpPoint> points) {
        if (ValidationUtils.isEmpty(points)) {
            return 0.0;
        }

        double result = 0.0;
        for (int i = 0; i < points.size() - 1; i++) {
            result += computeDistanceLatLng(points.get(i), points.get(i + 1));
        }

        return result;
    }

    /**
     * Obtain the point at the given ratio on the line through two points
     *
     * @param point1        The first point
     * @param point2        The second point
     * @param distanceRatio ratio along the line from point1 to point2
     * @return the interpolated point
     */
    @NonNull
    public static UAvpPoint calculatePointOnSameLine(@NonNull UAvpPoint point1, @NonNull UAvpPoint point2,
                                                     double distanceRatio) {
        double pointX = point1.getSourceX() + (point2.getSourceX() - point1.getSourceX()) * distanceRatio;
        double pointY = point1.getSourceY() + (point2.getSourceY() - point1.getSourceY()) * distanceRatio;
        return new UAvpPoint(pointX, pointY, point1.getSourceZ());
    }

    /**
     * Get a point on the same line, which can be located between two points
     *
     * @param point1        A point
     * @param point2        B point
     * @param distanceRatio proportion used to control points
     * @return the point, limited to the segment between point1 and point2
     */
    @NonNull
    public static UAvpPoint calculatePointOnSameLineSegment(@NonNull UAvpPoint point1, @NonNull UAvpPoint point2,
                                                            double distanceRatio) {
        // The distanceRatio ranges between [0, 1].
        distanceRatio = Math.min(1.0, Math.max(0.0, distanceRatio));
        return calculatePointOnSameLine(point1, point2, distanceRatio);
    }

    /**
     * Calculate the polygon boundary, and calculate the leftmost, upper, right, and lower points range.
     */
    @NonNull
    public static PointBounds computePointBoundary(@NonNull List<UAvpPoint> points) {
        if (points.isEmpty()) {
            return new PointBounds();
        }

        UAvpPoint left = points.get(0);
        UAvpPoint top = left;
        UAvpPoint right = left;
        UAvpPoint bottom = left;

        for (UAvpPoint point : points) {
            left = left(left, point);
            top = top(top, point);
            right = right(right, point);
            bottom = bottom(bottom, point);
        }

        return new PointBounds(left, top, right, bottom);
    }

    public static void resetPointBoundary(@NonNull PointBounds bounds, @NonNull PointBounds other) {
        // Mutates bounds in place to the union of both boxes; a null side in either one takes the
        // other's value.
        bounds.set(left(bounds.left, other.left), top(bounds.top, other.top), right(bounds.right, other.right),
                bottom(bounds.bottom, other.bottom));
    }

    /**
     * Calculate the angle relative to the positive X axis
     */
    public static double computeRotationDegrees(@NonNull UAvpPoint sourcePoint, @NonNull UAvpPoint targetPoint) {
        double deltaX = targetPoint.getSourceX() - sourcePoint.getSourceX();
        double deltaY = targetPoint.getSourceY() - sourcePoint.getSourceY();
        double rotationDegrees = 0.0;
        // Result is in (-180, 180], measured from +X with positive Y giving positive angles. A
        // zero vector gives 0.
        if (deltaX > 0 || DecimalMath.equal(deltaX, 0)) {
            if (DecimalMath.equal(deltaX, 0)) {
                if (DecimalMath.equal(deltaY, 0)) {
                    rotationDegrees = 0.0;
                } else {
                    rotationDegrees = deltaY > 0 ? 90.0 : -90.0;
                }
            } else if (DecimalMath.equal(deltaY, 0)) {
                rotationDegrees = 0.0;
            } else {
                if (deltaY < 0) {
                    rotationDegrees = -(
                            Math.toDegrees(Math.atan(DecimalMath.div(abs(deltaY), abs(deltaX), 5))));
                } else {
                    rotationDegrees =
                            Math.toDegrees(Math.atan(DecimalMath.div(abs(deltaY), abs(deltaX), 5)));
                }
            }
        } else if (DecimalMath.equal(deltaY, 0)) {
            rotationDegrees = 180.0;
        } else if (deltaX < 0 && deltaY < 0) {
            rotationDegrees = -(180 - Math.toDegrees(Math.atan(DecimalMath.div(abs(deltaY), abs(deltaX), 5))));

        } else if (deltaX < 0 && deltaY > 0) {
            rotationDegrees = 180 - Math.toDegrees(Math.atan(DecimalMath.div(abs(deltaY), abs(deltaX), 5)));

        }

        return rotationDegrees;
    }

    /**
     * Calculate the angle to the north
     */
    public static double computeRotationDegreesToNorth(@NonNull UAvpPoint sourcePoint, @NonNull UAvpPoint targetPoint) {
        double deltaX = targetPoint.getSourceX() - sourcePoint.getSourceX();
        double deltaY = targetPoint.getSourceY() - sourcePoint.getSourceY();

        // Y is negated before atan2, so the source Y axis is treated as pointing down. The result
        // is a bearing where 0 is straight up and 90 is +X; example: dx = 1, dy = 0 gives 90.
        double angle = Math.atan2(-deltaY, deltaX);
        double degrees = -Math.toDegrees(angle) + 90.0d;

        if (degrees > 180d) {
            degrees -= 360d;
        }

        return degrees;
    }

    @NonNull
    public static List<UAvpPoint> fillingPoints(List<UAvpPoint> pointsData, double distance) {
        if (pointsData == null || pointsData.isEmpty()) {
            return new ArrayList<>();
        }
        if (pointsData.size() == 1) {
            // Returns the input list itself, not a copy, and road indexes are not renumbered.
            return pointsData;
        }

        UAvpPoint uAvpPoint = pointsData.get(0).copy();
        uAvpPoint.setRoadIndex(0);
        uAvpPoint.setFloor(pointsData.get(0).getFloor());
        uAvpPoint.setDegrees(pointsData.get(0).getDegrees());

        List<UAvpPoint> uAvpPoints = new ArrayList<>(pointsData.size() * 2);
        uAvpPoints.add(uAvpPoint);

        int index = 1;
        for (int i = 1; i < pointsData.size(); i++) {
            UAvpPoint lastPoint = pointsData.get(i - 1);
            UAvpPoint curPoint = pointsData.get(i);
            double pointDistance = computeDistance(lastPoint, curPoint);
            // The gap between a road's end and the next road's begin is never filled; the begin
            // point is dropped too.
            if (lastPoint.isRoadEnd() && curPoint.isRoadBegin()) {
                continue;
            }
            if (DecimalMath.compareToInt(pointDistance, 0d) == 0) {
                // If the distance between two points is 0, this point is directly skipped.
                continue;
            }

            if (pointDistance < distance) {
                UAvpPoint copy = curPoint.copy();
                copy.setRoadIndex(index++);
                copy.setFloor(curPoint.getFloor());
                copy.setDegrees(curPoint.getDegrees());
                uAvpPoints.add(copy);
            } else {
                // Example: distance 0.5 and segment 1.2 give ratio about 0.417, so points are
                // added at 0.417 and 0.833 before the end copy. Accumulated float error can add or
                // drop one point near 1.
                double ratio = distance / pointDistance;
                double percent = ratio;
                while (percent < 1) {
                    UAvpPoint point = PointUtils.calculatePointOnSameLine(lastPoint, curPoint, percent);
                    point.setDegrees(lastPoint.getDegrees());
                    setPointFloorBy2(lastPoint, curPoint, point);
                    point.setRoadIndex(index++);
                    point.setRoadId(lastPoint.getRoadId());
                    uAvpPoints.add(point);
                    percent += ratio;
                }
                UAvpPoint copy = curPoint.copy();
                copy.setRoadIndex(index++);
                copy.setFloor(curPoint.getFloor());
                copy.setDegrees(curPoint.getDegrees());
                uAvpPoints.add(copy);
            }
        }

        return uAvpPoints;
    }

    /**
     * @param pointsData Path set
     * @param floor      Current floor
     * @return Filtered path point properties
     */
    public static List<UAvpPoint> filterPointsByFloor(List<UAvpPoint> pointsData, int floor) {
        List<UAvpPoint> filteredPointsData = new ArrayList<>();
        for(UAvpPoint point: pointsData) {
            if (point.getFloor() != null && point.getFloor().contains(floor)) {
                filteredPointsData.add(point);
            }
        }

        return filteredPointsData;
    }

    private static boolean isMatchFloor(UAvpPoint searchPoint, UAvpPoint dataPoint) {
        if (searchPoint == null || dataPoint == null) {
            return false;
        }

        if (ValidationUtils.isEmpty(searchPoint.getFloor()) || ValidationUtils.isEmpty(dataPoint.getFloor())) {
            return true;
        }

        // The floor lists overlap when their union is smaller than the summed sizes. This relies
        // on neither list holding duplicates itself.
        int searchSize = searchPoint.getFloor().size();
        int dateSize = dataPoint.getFloor().size();
        Set set = new HashSet<>();
        set.addAll(searchPoint.getFloor());
        set.addAll(dataPoint.getFloor());
        return set.size() != dateSize + searchSize;
    }

    public static Pair<Integer, Double> getMatchIndexAndDistance(UAvpPoint searchPoint, List<UAvpPoint> points, boolean isReadByFloor) {
        if (searchPoint == null || ValidationUtils.isEmpty(points)) {
            return Pair.create(-1, Double.MAX_VALUE);
        }

        double distance = Double.MAX_VALUE;
        int matchIndex = -1;

        for (int index = 0; index < points.size(); index++) {
            if (isReadByFloor && !isMatchFloor(searchPoint, points.get(index))) {
                continue;
            }

            double pointDistance = computeDistanceLatLng(searchPoint, points.get(index));
            if (pointDistance < distance) {
                distance = pointDistance;
                matchIndex = index;
            }
        }

        return Pair.create(matchIndex, distance);
    }

    public static int getMatchIdxByDistanceToStart(double searchDistance, List<UAvpPoint> points) {
        if (ValidationUtils.isEmpty(points)) {
            return 0;
        }

        int left = 0;
        int right = points.size();

        if (searchDistance <= points.get(left).getDistanceToStart()) {
            return 0;
        }

        // --right turns the size into the last index. Both ends are handled here, so the search
        // below only covers interior values.
        if (searchDistance >= points.get(--right).getDistanceToStart()) {
            return right;
        }

        int mid;
        double midDistance;
        while (left <= right) {
            mid = left + ((right - left) / 2);
            midDistance = points.get(mid).getDistanceToStart();
            if (midDistance == searchDistance) {
                return mid;
            }

            if (midDistance < searchDistance) {
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }

        // After the loop right = left - 1, so this picks the nearer of the two neighbours. The
        // list must be sorted by distanceToStart.
        return Math.abs(points.get(left).getDistanceToStart() - searchDistance) <
                Math.abs(points.get(right).getDistanceToStart() - searchDistance) ? left : right;
    }

    /**
     * @param turnSpots turn direction
     * @return true for a left or right turn
     */
    public static boolean isLeftOrRightTurn(int turnSpots) {
        return turnSpots == 2 || turnSpots == 3;
    }

    public static Pair<Integer, Integer> findNextTurnPoint(int startIndex, List<TurnDetector.TurnInfo> turnPos) {
        int index = -1;
        int turnDirection = 0;

        for (int i = 0; i < turnPos.size(); i++) {
            TurnDetector.TurnInfo turn = turnPos.get(i);
            if (turn.getIndex() >= startIndex) {
                // Returns the offset from startIndex, not the absolute index; (-1, 0) when no turn
                // lies at or after it. Assumes turnPos is ordered by index.
                index = turn.getIndex() - startIndex;
                turnDirection = turn.getDirection();
                break;
            }
        }

        return Pair.create(index, turnDirection);
    }

    public static boolean isSameFloor(UAvpPoint startPoint, UAvpPoint endPoint) {
        return isSameFloor(startPoint.getFloor(), endPoint.getFloor());
    }

    public static boolean isSameFloor(List<Integer> startFloors, List<Integer> endFloors) {
        if (ValidationUtils.isEmpty(startFloors) || ValidationUtils.isEmpty(endFloors)) {
            return false;
        }

        // Pads a single floor to a [f, f] pair on local copies; the caller's lists are not changed.
        startFloors = new ArrayList<>(startFloors);
        endFloors = new ArrayList<>(endFloors);
        if (startFloors.size() == 1) {
            startFloors.add(startFloors.get(0));
        }

        if (endFloors.size() == 1) {
            endFloors.add(endFloors.get(0));
        }

        return startFloors.get(0).intValue() == endFloors.get(0).intValue()
                && startFloors.get(1).intValue() == endFloors.get(1).intValue();
    }

    private static void setPointFloorBy2(UAvpPoint first, UAvpPoint firstNext, UAvpPoint point) {
        if (isSameFloor(first, firstNext)) {
            point.setFloor(firstNext.getFloor());
        } else {
            point.setFloor(first.getFloor());
        }
    }

    /**
     * Calculate the side length of the parking space
     *
     * @param points Parking space path point set
     * @return Parking space side length set, the length of the short side of the parking space and the length of the long side of the parking space
     */
    public static float[] calculateEdgeDistances(List<LatLng> points) {
        if (points.size() < 4) {
            return new float[]{DEF_SPOT_WIDTH, DEF_SPOT_HIGH};
        } else if (points.size() > 4) {
            // Only the first 4 points are used.
            points = points.subList(0, 4);
        }

        double[] dis = new double[4];
        for (int i = 0; i < 4; i++) {
            dis[i] = AMapUtils.calculateLineDistance(points.get(i), points.get((i + 1) % 4));
        }

        // Only edges 0 and 1 decide the result: the shorter becomes the width and the longer the
        // height.
        float wid = dis[0] > dis[1] ? (float) dis[1] : (float) dis[0];
        float hig = dis[0] > dis[1] ? (float) dis[0] : (float) dis[1];
        return new float[]{wid, hig};
    }

    public static int toIntExact(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            LogUtil2.i(TAG, "double is NaN or infinite");
            return 0;
        }

        // Rounds half up; values outside the int range, NaN and infinity all map to 0.
        long roundedValue = Math.round(value);
        if (roundedValue >= Integer.MIN_VALUE && roundedValue <= Integer.MAX_VALUE) {
            return (int) roundedValue;
        } else {
            LogUtil2.i(TAG, "double out of int range");
            return 0;
        }
    }
}
