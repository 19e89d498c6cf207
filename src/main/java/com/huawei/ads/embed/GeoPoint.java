/*
 * Holds one route point as four doubles that the constructor stores as given and the getters
 * return unchanged; the fields are final, so a point never changes once built.
 */
package com.huawei.ads.embed;

/**
 * A geographic route point: latitude, longitude, height and heading.
 */
public class GeoPoint {
    private final double lat;
    private final double lon;
    private final double z;
    private final double heading;

    /**
     * No range checks run here, so an out-of-range latitude or a NaN is kept and returned as is.
     */
    public GeoPoint(double lat, double lon, double z, double heading) {
        this.lat = lat;
        this.lon = lon;
        this.z = z;
        this.heading = heading;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getZ() {
        return z;
    }

    public double getHeading() {
        return heading;
    }
}
