/*
 * Converts GCJ-02 coordinates to approximate WGS-84 and measures the distance from such a point to
 * a WGS-84 location. The two transform functions give offset polynomials, which the GCJ2WGS
 * methods scale by local ellipsoid radii and subtract. getDistance combines both results on a
 * sphere.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.mobile.sdk.net.data.signal.location.Gcj02Location;
import com.huawei.ads.mobile.sdk.net.data.signal.location.Wgs84Location;

import java.util.Locale;

public class MapUtil {
    private static final double PI = 3.14159265358979324;

    private static final double EARTH_RADIUS = 6378.137;

    private static final double SEMI_MAJOR_AXIS = 6378245.0;

    private static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;

    /**
     * x is latitude and y is longitude. The offset is computed at the GCJ point itself and
     * subtracted once, so the result approximates the WGS-84 latitude rather than inverting the
     * shift exactly.
     */
    public static double GCJ2WGSLat(double x, double y) {
        double wgsX = transformLat(y - 105.0, x - 35.0);
        double radX = x / 180.0 * PI;
        double magic = Math.sin(radX);
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        wgsX = (wgsX * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI);
        return x - wgsX;
    }

    public static double GCJ2WGSLon(double x, double y) {
        double wgsX = transformLon(y - 105.0, x - 35.0);
        double radX = x / 180.0 * PI;
        double magic = Math.sin(radX);
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The longitude offset divides by the parallel radius, which includes cos of the latitude,
        // whereas latitude uses the meridian radius.
        wgsX = (wgsX * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radX) * PI);
        return y - wgsX;
    }

    /**
     * Uses the spherical law of cosines with EARTH_RADIUS in kilometres and returns metres.
     * Distances under 1 km are returned unrounded; longer ones are rounded to two decimals, so
     * 1.23456 km becomes 1234.56.
     */
    public static Double getDistance(Gcj02Location gcjLocation, Wgs84Location wgsLocation) {
        double bwLat = GCJ2WGSLat(gcjLocation.getLatitude(), gcjLocation.getLongitude());
        double lat1 = Math.PI / 180 * bwLat;
        double lat2 = Math.PI / 180 * wgsLocation.getLatitude();
        double bwLon = GCJ2WGSLon(gcjLocation.getLatitude(), gcjLocation.getLongitude());
        double lon1 = Math.PI / 180 * bwLon;
        double lon2 = Math.PI / 180 * wgsLocation.getLongitude();
        //1、计算s
        double a = Math.sin(lat1) * Math.sin(lat2);
        double b = Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        double s = Math.acos(a + b) * EARTH_RADIUS;
        return s < 1 ? s * 1000 : Double.parseDouble(String.format(Locale.ROOT, "%.2f", s * 1000));
    }

    /**
     * The first argument is longitude minus 105 and the second is latitude minus 35, as passed by
     * the GCJ2WGS methods.
     */
    public static double transformLat(double wgsX, double wgsY) {
        double bdX = -100.0 + 2.0 * wgsX + 3.0 * wgsY + 0.2 * wgsY * wgsY;
        bdX += 0.1 * wgsX * wgsY + 0.2 * Math.sqrt(Math.abs(wgsX));
        bdX += (20.0 * Math.sin(6.0 * wgsX * PI) + 20.0 * Math.sin(2.0 * wgsX * PI)) * 2.0 / 3.0;
        bdX += (20.0 * Math.sin(wgsY * PI) + 40.0 * Math.sin(wgsY / 3.0 * PI)) * 2.0 / 3.0;
        bdX += (160.0 * Math.sin(wgsY / 12.0 * PI) + 320.0 * Math.sin(wgsY / 30.0 * PI)) * 2.0 / 3.0;
        return bdX;
    }

    public static double transformLon(double wgsX, double wgsY) {
        double wgsResult = 0.1;
        double bdX = 300.0 + wgsX + 2.0 * wgsY + wgsResult * wgsX * wgsX + wgsResult * wgsX * wgsY;
        bdX += wgsResult * Math.sqrt(Math.abs(wgsX));
        bdX += (20.0 * Math.sin(6.0 * wgsX * PI) + 20.0 * Math.sin(2.0 * wgsX * PI)) * 2.0 / 3.0;
        bdX += (20.0 * Math.sin(wgsX * PI) + 40.0 * Math.sin(wgsX / 3.0 * PI)) * 2.0 / 3.0;
        bdX += (150.0 * Math.sin(wgsX / 12.0 * PI) + 300.0 * Math.sin(wgsX / 30.0 * PI)) * 2.0 / 3.0;
        return bdX;
    }
}
