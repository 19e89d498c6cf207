/*
 * Converts between latitude/longitude in degrees and UTM easting/northing for a given zone, using
 * series expansions of the transverse Mercator projection. lla2Utm projects about the zone's
 * central meridian, then applies the 0.9996 scale and the false easting and northing; utm2Lla
 * removes those before running the inverse series. The inverse starts from a foot-point latitude
 * derived from northing alone, and both directions share the same meridian and ellipsoid
 * constants. The class holds only constants and cannot be instantiated.
 */
package com.huawei.ads.location.utils;

import numeric.NumericOps;

public class UtmConvertUtils {
    private static final double DEG_2_RAD = 0.0174532925199433;
    private static final double EP_2 = 0.006739496740749662;
    private static final double N = 0.001679220386004556;
    private static final double N_2 = 2.81978110477329e-06;
    private static final double N_3 = 4.7350339152057576e-09;
    private static final double RAD_2_DEG = 57.29577951308232;
    private static final double SMA = 6.378137E06;
    private static final double SMB = 6.35675231425E06;
    private static final String TAG = "UtmConvertUtils";
    private static final double UTM_OFFSET_X = 500000.0;
    private static final double UTM_OFFSET_Y = 1E07;
    private static final double UTM_SCALE_FACTOR = 0.9996;

    private UtmConvertUtils() {
    }

    /**
     * Central meridian in degrees for a 6-degree zone: zone 1 gives -177 and zone 50 gives 117.
     */
    private static double calcUtmCentralMeridian(int utmZone) {
        return ((((double) utmZone) * 6.0d) + -183.0d);
    }

    /**
     * Returns {easting, northing} in meters. Scaling by 0.9996 and adding 500000 puts the central
     * meridian at easting 500000; a negative northing, south of the equator, gets 10,000,000 added
     * so it stays positive. The hemisphere is not returned, so callers must keep it for utm2Lla.
     */
    public static double[] lla2Utm(double lat, double log, int utmZone) {
        double[] utm = mapLla2Utm(lat, log, calcUtmCentralMeridian(utmZone));
        utm[0] = (utm[0] * 0.9996d) + UTM_OFFSET_X;
        utm[1] = (utm[1] * 0.9996d);
        if (utm[1] < 0.0d) {
            utm[1] = utm[1] + UTM_OFFSET_Y;
        }
        return utm;
    }

    // Forward transverse Mercator projection about the given central meridian.
    private static double[] mapLla2Utm(double lat, double log, double utmCentralMeridian) {
        double latRad = lat * DEG_2_RAD;
        double ep2Cos = Math.cos(latRad) * EP_2;
        double ep2v2 = Math.cos(latRad) * ep2Cos;
        // v multiplies the whole easting sum at the end and each northing correction term.
        double v = SMA * SMA / (Math.sqrt(ep2v2 + 1.0d) * SMB);
        double t = Math.tan(latRad);
        double t2 = t * t;
        double deltaLonRad = (log * DEG_2_RAD) - (DEG_2_RAD * utmCentralMeridian);
        double k1 = 1.0d - t2 + ep2v2;
        double k2 = NumericOps.multiplyAdd(ep2v2, ep2v2, 4.0d, (5.0d - t2) + 9.0d * ep2v2);
        double t4 = t2 * t2;
        double t2x58 = 58.0d * t2;
        double k3 = (5.0d - 18.0d * t2 + t4) + 14.0d * ep2v2 - t2x58 * ep2v2;
        double k5 = (61.0d - t2x58 + t4) + 270.0d * ep2v2 - 330.0d * t2 * ep2v2;
        double t6 = t4 * t2;
        double k4 = (61.0d - 479.0d * t2) + 179.0d * t4 - t6;
        double k6 = (1385.0d - 3111.0d * t2) + 543.0d * t4 - t6;
        // Row 0 holds cos(lat) to the powers 1..8 and row 1 the longitude offset in radians to the
        // same powers; index i stores power i+1, so [0][2] times [1][2] is cos cubed times offset
        // cubed.
        double[][] deltaLonRadMatrix = new double[][]{new double[8], new double[8]};
        deltaLonRadMatrix[0][0] = Math.cos(latRad);
        deltaLonRadMatrix[1][0] = deltaLonRad;
        for (int i = 1; i < 8; i++) {
            deltaLonRadMatrix[0][i] = deltaLonRadMatrix[0][i - 1] * deltaLonRadMatrix[0][0];
            deltaLonRadMatrix[1][i] = deltaLonRadMatrix[1][i - 1] * deltaLonRadMatrix[1][0];
        }
        // Easting uses the odd powers 1, 3, 5, 7 with divisors 1, 6, 120, 5040; on the central
        // meridian the offset is 0 and easting is 0.
        double easting = deltaLonRadMatrix[0][0] * deltaLonRad
                + deltaLonRadMatrix[0][2] * k1 * deltaLonRadMatrix[1][2] / 6.0d
                + deltaLonRadMatrix[0][4] * k3 * deltaLonRadMatrix[1][4] / 120.0d
                + deltaLonRadMatrix[0][6] * k4 * deltaLonRadMatrix[1][6] / 5040.0d;
        // Northing starts from the meridian arc length and adds the even powers 2, 4, 6, 8 with
        // divisors 2, 24, 720, 40320.
        double northing = calcArcLengthOfMeridian(latRad)
                + t / 2.0d * v * deltaLonRadMatrix[0][1] * deltaLonRadMatrix[1][1]
                + t / 24.0d * v * deltaLonRadMatrix[0][3] * k2 * deltaLonRadMatrix[1][3]
                + t / 720.0d * v * deltaLonRadMatrix[0][5] * k5 * deltaLonRadMatrix[1][5]
                + t / 40320.0d * v * deltaLonRadMatrix[0][7] * k6 * deltaLonRadMatrix[1][7];
        double[] utm = {easting * v, northing};
        return utm;
    }

    /**
     * Arc length from the equator to lat, given in radians, as a sine series; lat 0 gives 0.
     */
    private static double calcArcLengthOfMeridian(double lat) {
        return ((((lat + (Math.sin(2.0d * lat) * -0.0025188279155515083d)) + (Math.sin(4.0d * lat) * 2.643541058616141E-6d)) + (Math.sin(6.0d * lat) * -3.4526234201967283E-9d)) + (Math.sin(8.0d * lat) * 4.891830323893535E-12d)) * 6.367449145825824E06;
    }

    /**
     * utm is {easting, northing} as produced by lla2Utm for the same zone; southHemisphere must
     * match the point, because the 10,000,000 offset is removed only when it is true. The false
     * easting is subtracted and 0.9996 divided out before the inverse series runs.
     */
    public static double[] utm2Lla(double[] utm, int utmZone, boolean southHemisphere) {
        double northing = southHemisphere ? utm[1] - UTM_OFFSET_Y : utm[1];
        return mapUtmToLla((utm[0] - UTM_OFFSET_X) / 0.9996d, northing / 0.9996d, calcUtmCentralMeridian(utmZone));
    }

    // Inverse transverse Mercator projection; returns latitude and longitude in degrees.
    private static double[] mapUtmToLla(double easting, double northing, double centralMeridian) {
        double centralMeridianRad = DEG_2_RAD * centralMeridian;
        // Every term below is built around the foot-point latitude, which depends only on
        // northing; easting then corrects it.
        double footLat = footPointLatitude(northing);
        double cosFootLat = Math.cos(footLat);
        double nuf2 = EP_2 * cosFootLat * cosFootLat;
        double nf = SMA * SMA / (Math.sqrt(nuf2 + 1.0d) * SMB);
        double tf = Math.tan(footLat);
        double tf2 = tf * tf;
        double tf4 = tf2 * tf2;
        double x1Frac = 1.0d / (nf * cosFootLat);
        double nf2 = nf * nf;
        double x2Frac = tf / (nf2 * 2.0d);
        double nf3 = nf2 * nf;
        double x3Frac = 1.0d / (nf3 * 6.0d * cosFootLat);
        double nf4 = nf3 * nf;
        double nf5 = nf4 * nf;
        double nf6 = nf5 * nf;
        double nf7 = nf6 * nf;
        double nuf2x6 = nuf2 * 6.0d;
        double nuf4 = nuf2 * nuf2;
        double x5Poly = NumericOps.multiplyAdd(tf2, 8.0d, nuf2, 24.0d * tf4 + (28.0d * tf2 + 5.0d) + nuf2x6);
        double x6Poly = NumericOps.multiplyAdd(tf2, 162.0d, nuf2, -61.0d - 90.0d * tf2 - 45.0d * tf4 - 107.0d * nuf2);
        double tf6 = tf4 * tf2;
        double x2 = easting * easting;
        double x3 = x2 * easting;
        double x4 = x2 * x2;
        // Latitude is the foot latitude corrected by terms in easting to the powers 2, 4, 6, 8,
        // converted from radians at the end.
        double lat = (tf / (nf7 * nf * 40320.0d) * (tf6 * 1575.0d + (tf4 * 4095.0d + (tf2 * 3633.0d + 1385.0d))) * x4 * x4
                + (tf / (nf6 * 720.0d) * x6Poly * x3 * x3
                + NumericOps.multiplyAdd(tf / (nf4 * 24.0d),
                        tf2 * 3.0d + 5.0d + nuf2x6 - 6.0d * tf2 * nuf2 - 3.0d * nuf4 - 9.0d * tf2 * nuf4, x4,
                        NumericOps.multiplyAdd(x2Frac, -1.0d - nuf2, x2, footLat)))) * RAD_2_DEG;
        // Longitude is the central meridian in radians plus terms in easting to the powers 1, 3,
        // 5, 7, then converted to degrees.
        double lon = (1.0d / (5040.0d * nf7 * cosFootLat) * (-61.0d - 662.0d * tf2 - 1320.0d * tf4 - 720.0d * tf6) * x4 * x3
                + (1.0d / (120.0d * nf5 * cosFootLat) * x5Poly * x4 * easting
                + NumericOps.multiplyAdd(x3Frac, -1.0d - 2.0d * tf2 - nuf2, x3, x1Frac * easting + centralMeridianRad))) * RAD_2_DEG;
        return new double[]{lat, lon};
    }

    // Latitude at which the meridian arc length equals the given northing.
    private static double footPointLatitude(double northing) {
        // Divides northing by the same factor that scales calcArcLengthOfMeridian, then adds a
        // sine series correction; northing 0 gives latitude 0.
        double footLat = northing / 6.367449145825824E06;
        double k1 = footLat + Math.sin(2.0d * footLat) * 0.0025188265838289826d
                + Math.sin(4.0d * footLat) * 3.700949033949276E-6d
                + Math.sin(6.0d * footLat) * 7.447770264931152E-9d
                + Math.sin(8.0d * footLat) * 1.7035993223210185E-11d;
        return k1;
    }
}
