package com.huawei.ads.mobile.sdk.net.data.signal.location;

/**
 * A position in WGS-84 coordinates: latitude and longitude in degrees.
 */
public class Wgs84Location {
    private final double latitude;

    private final double longitude;

    public Wgs84Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
