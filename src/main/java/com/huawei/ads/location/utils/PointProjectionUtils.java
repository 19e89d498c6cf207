/*
 * Screen-space and map geometry helpers built on android.graphics points and AMap markers.
 * getProjectionPoint clamps a point onto one segment and getDistance measures pixel distance; the
 * two shortest-projection methods run both over each pair of consecutive polyline points to find
 * the nearest foot point. The marker methods turn a marker's position into screen pixels through
 * the map projection and size a box from its first icon bitmap and anchor. isPointInPolygon tests
 * a LatLng against a vertex list by counting edge crossings, and no method keeps state between
 * calls.
 */
package com.huawei.ads.location.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

public class PointProjectionUtils {
    /**
     * Returns the point on the segment nearest to the target, rounded to whole pixels. u is the
     * target's position along the segment as a fraction of its length, clamped to 0..1 so the
     * result never leaves the segment: start (0,0), end (10,0), target (15,5) gives u = 150/100 =
     * 1.5, clamped to 1, so (10,0).
     */
    public static Point getProjectionPoint(Point startPoint, Point endPoint, Point targetPoint) {
        float startX = (float) startPoint.x;
        float endX = (float) endPoint.x;
        float targetX = (float) targetPoint.x;
        float startY = (float) startPoint.y;
        float endY = (float) endPoint.y;
        float targetY = (float) targetPoint.y;
        float deltaX = endX - startX;
        float deltaY = endY - startY;
        float u = 0.0f;
        float magnitudeSquared = (deltaX * deltaX) + (deltaY * deltaY);
        // A zero-length segment projects onto its start point.
        if (magnitudeSquared != 0.0f) {
            u = ((targetX - startX) * deltaX + (targetY - startY) * deltaY) / magnitudeSquared;
            if (u < 0.0f) {
                u = 0.0f;
            } else if (u > 1.0f) {
                u = 1.0f;
            }
        }
        return new Point(Math.round(startX + (u * deltaX)), Math.round(startY + (u * deltaY)));
    }

    /**
     * Euclidean distance between two pixel points.
     */
    public static double getDistance(Point point1, Point point2) {
        int deltaX = point2.x - point1.x;
        int deltaY = point2.y - point1.y;
        return Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));
    }

    /**
     * True only when (posX, posY) lies strictly inside the marker's screen box, so a position
     * exactly on an edge misses; a null marker, no icons or a null first bitmap all give false.
     */
    public static boolean isPosInMarker(AMap aMap, Marker marker, float posX, float posY) {
        if (marker == null) {
            return false;
        }
        List<BitmapDescriptor> icons = marker.getIcons();
        if (icons == null || icons.isEmpty()) {
            return false;
        }
        Bitmap bitmap = icons.get(0).getBitmap();
        if (bitmap == null) {
            return false;
        }
        float offset_x = marker.getAnchorU();
        float offset_y = marker.getAnchorV();
        Point anchorPoition = aMap.getProjection().toScreenLocation(marker.getPosition());
        // The anchor fractions split the bitmap around the marker's screen point: anchor (0.5,
        // 1.0), a 40x60 bitmap and screen point (100, 200) give a box from (80, 140) to (120,
        // 200); the int casts truncate toward zero.
        Point offsetP1 = new Point((int) (((float) anchorPoition.x) - (((float) bitmap.getWidth()) * offset_x)), (int) (((float) anchorPoition.y) - (((float) bitmap.getHeight()) * offset_y)));
        Point offsetP2 = new Point((int) (((float) anchorPoition.x) + (((float) bitmap.getWidth()) * (1.0f - offset_x))), (int) (((float) anchorPoition.y) + (((float) bitmap.getHeight()) * (1.0f - offset_y))));
        if (((float) offsetP1.x) < posX && ((float) offsetP2.x) > posX && ((float) offsetP1.y) < posY && ((float) offsetP2.y) > posY) {
            return true;
        }
        return false;
    }

    /**
     * Same box as isPosInMarker, returned as a Rect; a null marker, missing icons or a null bitmap
     * yield an all-zero Rect instead.
     */
    public static Rect getMarkerRect(AMap aMap, Marker marker) {
        Rect rect = new Rect();
        if (marker == null) {
            return rect;
        }
        List<BitmapDescriptor> icons = marker.getIcons();
        if (icons == null || icons.isEmpty()) {
            return rect;
        }
        Bitmap bitmap = icons.get(0).getBitmap();
        if (bitmap == null) {
            return rect;
        }
        float offset_x = marker.getAnchorU();
        float offset_y = marker.getAnchorV();
        Point anchorPoition = aMap.getProjection().toScreenLocation(marker.getPosition());
        Point offsetP1 = new Point((int) (((float) anchorPoition.x) - (((float) bitmap.getWidth()) * offset_x)), (int) (((float) anchorPoition.y) - (((float) bitmap.getHeight()) * offset_y)));
        Point offsetP2 = new Point((int) (((float) anchorPoition.x) + (((float) bitmap.getWidth()) * (1.0f - offset_x))), (int) (((float) anchorPoition.y) + (((float) bitmap.getHeight()) * (1.0f - offset_y))));
        return new Rect(offsetP1.x, offsetP1.y, offsetP2.x, offsetP2.y);
    }

    /**
     * Even-odd test treating longitude as x and latitude as y on a flat plane: each edge that
     * straddles the point's latitude and crosses it at a greater longitude flips the result. j
     * trails i and starts at the last vertex, so the closing edge is included; an empty list
     * returns false. Edges whose ends share a latitude fail the straddle test, so the division
     * never has a zero denominator.
     */
    public static boolean isPointInPolygon(LatLng point, List<LatLng> polygonPoints) {
        boolean isInPolygon = false;
        int total = polygonPoints.size();
        int j = total - 1;
        for (int i = 0; i < total; j = i++) {
            LatLng pi = polygonPoints.get(i);
            LatLng pj = polygonPoints.get(j);
            boolean piY = pi.latitude > point.latitude;
            boolean pjY = pj.latitude > point.latitude;
            if (piY != pjY && point.longitude < (((pj.longitude - pi.longitude) * (point.latitude - pi.latitude)) / (pj.latitude - pi.latitude)) + pi.longitude) {
                isInPolygon = !isInPolygon;
            }
        }
        return isInPolygon;
    }

    /**
     * Projects p onto every segment and keeps the nearest foot point; on equal distances the
     * earlier segment wins because the comparison is strict. Lists with fewer than two points skip
     * the loop, so the result is never null.
     */
    @NonNull
    public static Point getShortestProjectionPoint(List<Point> polyline, Point p) {
        Point shortestPoint = null;
        double shortestDistance = Double.MAX_VALUE;
        int i = 0;
        while (i < polyline.size() - 1) {
            Point projection = getProjectionPoint(polyline.get(i), polyline.get(i + 1), p);
            double distance = getDistance(p, projection);
            if (distance < shortestDistance) {
                shortestDistance = distance;
                shortestPoint = projection;
            }
            i++;
        }
        if (shortestPoint == null) {
            // A single point is its own projection; with no points the target itself is returned.
            shortestPoint = polyline.isEmpty() ? new Point(p) : new Point(polyline.get(0));
        }
        return shortestPoint;
    }

    /**
     * Same search as getShortestProjectionPoint, but only projections strictly closer than
     * threshold count; returns null when none qualify or the list has fewer than two points.
     */
    @Nullable
    public static Point getShortestProjectionPointByThreshold(List<Point> polyline, Point p, double threshold) {
        Point shortestPoint = null;
        double shortestDistance = Double.MAX_VALUE;
        for (int i = 0; i < polyline.size() - 1; i++) {
            Point projection = getProjectionPoint(polyline.get(i), polyline.get(i + 1), p);
            double distance = getDistance(p, projection);
            if (distance < threshold && distance < shortestDistance) {
                shortestDistance = distance;
                shortestPoint = projection;
            }
        }
        return shortestPoint;
    }

    public PointProjectionUtils() {
    }
}
