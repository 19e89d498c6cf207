/*
 * Computes bounding boxes of coordinate lists. Two methods return the south-west and north-east
 * corners as a two-element LatLng list, one for AvpLatLng input and one for UAvpPoint input
 * through their GCJ-02 points. A third projects the points to screen pixels with an AMap
 * Projection and returns the enclosing Rect.
 */
package com.huawei.ads.embed;

import android.graphics.Point;
import android.graphics.Rect;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * coordinate transform util
 *
 */
public class CoordUtils {
    private static final String TAG = "CoordUtils";

    /**
     * Returns [min, max] corners. For the points (30,120) and (31,119), that gives (30,119) and
     * (31,120).
     */
    public static List<LatLng> getRectAvpLatLngPoints(List<AvpLatLng> list) {
        // The first element seeds both corners, so a null first element sends the call to the
        // (0,0) fallback even when later points exist.
        if (!ValidationUtils.isEmpty(list) && list.get(0) != null) {
            AvpLatLng min = new AvpLatLng(list.get(0).latitude, list.get(0).longitude);
            AvpLatLng max = new AvpLatLng(list.get(0).latitude, list.get(0).longitude);
            for (AvpLatLng point : list) {
                // Null points after the first are ignored.
                if (point == null) {
                    continue;
                }
                if (min.latitude > point.latitude) {
                    min.latitude = point.latitude;
                }
                if (min.longitude > point.longitude) {
                    min.longitude = point.longitude;
                }
                if (point.latitude > max.latitude) {
                    max.latitude = point.latitude;
                }
                if (point.longitude > max.longitude) {
                    max.longitude = point.longitude;
                }
            }
            // Arrays.asList gives a fixed-size list here. The fallback below is a resizable
            // ArrayList.
            return Arrays.asList(new LatLng(min.latitude, min.longitude), new LatLng(max.latitude, max.longitude));
        }
        // An empty or unusable list gives two (0,0) corners instead of null.
        return new ArrayList<LatLng>(Arrays.asList(new LatLng(0,0), new LatLng(0,0)));
    }

    /**
     * 获取AVP经纬度最小外接矩形
     *
     * @param list AVP经纬度点集合
     * @param step 步长，每隔step取一个值
     * @return 外接矩形坐标
     */
    public static Rect getRectAvpLatLngPoints(List<AvpLatLng> list, Projection aMapProjection, int step) {
        if (ValidationUtils.isEmpty(list)) {
            // An empty list gives an all-zero Rect.
            return new Rect();
        }
        // Starts inverted, so the first projected point sets all four edges.
        Rect rect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        // A step of 0 or less is treated as 1, which checks every point.
        int step1 = Math.max(1, step);
        // Only every step-th point is projected. With 7 points and a step of 3, it checks indices
        // 0, 3 and 6, so points in between can lie outside the result.
        for (int i = 0; i < list.size(); i += step1) {
            Point point = aMapProjection.toScreenLocation(list.get(i).toLatLng());

            rect.left = Math.min(rect.left, point.x);
            rect.top = Math.min(rect.top, point.y);
            rect.right = Math.max(rect.right, point.x);
            rect.bottom = Math.max(rect.bottom, point.y);
        }
        return rect;
    }

    /**
     * Same min/max logic as the AvpLatLng version, using each point's GCJ-02 coordinates.
     */
    public static List<LatLng> getRectUAVPPointPoints(List<UAvpPoint> list) {
        if (!ValidationUtils.isEmpty(list) && list.get(0) != null) {
            AvpLatLng min = new AvpLatLng(list.get(0).getGCJ02Point().latitude, list.get(0).getGCJ02Point().longitude);
            AvpLatLng max = new AvpLatLng(list.get(0).getGCJ02Point().latitude, list.get(0).getGCJ02Point().longitude);
            for (UAvpPoint point : list) {
                if (point == null) {
                    continue;
                }
                LatLng latLng = point.getGCJ02Point();
                if (min.latitude > latLng.latitude) {
                    min.latitude = latLng.latitude;
                }
                if (min.longitude > latLng.longitude) {
                    min.longitude = latLng.longitude;
                }
                if (latLng.latitude > max.latitude) {
                    max.latitude = latLng.latitude;
                }
                if (latLng.longitude > max.longitude) {
                    max.longitude = latLng.longitude;
                }
            }
            return Arrays.asList(new LatLng(min.latitude, min.longitude), new LatLng(max.latitude, max.longitude));
        }
        return new ArrayList<LatLng>(Arrays.asList(new LatLng(0,0), new LatLng(0,0)));
    }
}
