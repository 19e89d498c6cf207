package com.huawei.ads.mobile.sdk.net.data.signal.location;

/**
 * A position in GCJ-02 coordinates: latitude and longitude in degrees.
 */
public class Gcj02Location {
    private final double latitude;

    private final double longitude;

    public Gcj02Location(double latitude, double longitude) {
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
