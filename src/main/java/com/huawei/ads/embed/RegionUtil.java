/*
 * Hit-tests a screen point against map polygons. The point is projected to a LatLng through the
 * AMap projection, then checked against each polygon with ray casting. getInRegionIdx returns the
 * index of the first polygon that contains the point, or -1 if none does.
 */
package com.huawei.ads.embed;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class RegionUtil {
    public static int getInRegionIdx(AMap aMap, List<List<LatLng>> polygons, float x, float y) {
        // A null or empty polygon list, or no matching polygon, returns -1.
        if (ValidationUtils.isEmpty(polygons)) {
            return -1;
        }
        for (int i = 0; i < polygons.size(); i++) {
            List<LatLng> latLngList = polygons.get(i);
            if (isInRegion(aMap, latLngList, x, y)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isInRegion(AMap aMap, List<LatLng> latLngList, float x, float y) {
        // Fractional pixels are truncated by the int cast before projection; a null LatLng counts
        // as outside.
        LatLng latLng = aMap.getProjection().fromScreenLocation(new Point((int) x, (int) y));
        if (latLng == null) {
            return false;
        }
        int point = 0;
        boolean isInRegion = false;
        int len = latLngList.size();
        for (int i = 0; i < len; i++) {
            LatLng p1 = latLngList.get(i);
            LatLng p2 = latLngList.get((i + 1) % len);
            // The half-open test (one end strictly less, the other greater or equal) counts a
            // vertex on the ray only once and rules out equal longitudes, so the division below
            // never divides by zero.
            if ((p1.longitude < latLng.longitude && p2.longitude >= latLng.longitude) || (p2.longitude <
                    latLng.longitude && p1.longitude >= latLng.longitude)) {
                double latInterval = p1.latitude + (latLng.longitude - p1.longitude) / (p2.longitude - p1.longitude) *
                        (p2.latitude - p1.latitude);
                // Counts edges crossed above the point; for a square with longitude and latitude
                // from 0 to 2 and the point (1,1), only the top edge at latitude 2 counts, 1 is
                // odd, so the point is inside.
                if (latInterval > latLng.latitude) {
                    point++;
                }
            }
        }
        // If there are an odd number of crossings with Mark, it is in the polygon, otherwise it is not
        if (point % 2 == 1) {
            isInRegion = true;
        }
        return isInRegion;
    }
}
