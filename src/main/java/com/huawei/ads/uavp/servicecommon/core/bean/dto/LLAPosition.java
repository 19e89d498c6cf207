/*
 * A position set once in the constructor, with no setters, and exposed through getters and
 * toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * A geographic position: latitude and longitude in degrees, altitude in meters.
 */
public class LLAPosition {
    private double latitude;

    private double longitude;

    private double altitude;

    public LLAPosition(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    @Override
    public String toString() {
        // Prints the raw doubles unformatted, for example LLAPosition{latitude=31.2,
        // longitude=121.5, altitude=4.0}.
        return "LLAPosition{latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + "}";
    }
}
