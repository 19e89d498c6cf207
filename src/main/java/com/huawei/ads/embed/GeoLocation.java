package com.huawei.ads.embed;

/**
 * A plain mutable holder. The setters do no range checks on latitude, longitude or altitude.
 */
public class GeoLocation {
    private double mLatitudeDegrees;
    private double mLongitudeDegrees;
    private double mAltitudeMeters;

    /**
     * 构造函数
     *
     * @param lat latitude.
     * @param lng longitude.
     * @param alt altitude.
     */
    public GeoLocation(double lat, double lng, double alt) {
        this.mLatitudeDegrees = lat;
        this.mLongitudeDegrees = lng;
        this.mAltitudeMeters = alt;
    }

    /**
     * getAltitude
     *
     * @return double
     */
    public double getAltitude() {
        return this.mAltitudeMeters;
    }

    /**
     * getLatitude
     *
     * @return latitude.
     */
    public double getLatitude() {
        return this.mLatitudeDegrees;
    }

    /**
     * getLongitude
     *
     * @return longitude.
     */
    public double getLongitude() {
        return this.mLongitudeDegrees;
    }

    /**
     * setAltitude
     *
     * @param altitudeMeters 海拔
     */
    public void setAltitude(double altitudeMeters) {
        this.mAltitudeMeters = altitudeMeters;
    }

    /**
     * setLatitude
     *
     * @param latitudeDegrees 纬度
     */
    public void setLatitude(double latitudeDegrees) {
        this.mLatitudeDegrees = latitudeDegrees;
    }

    /**
     * setLongitude
     *
     * @param longitudeDegrees 经度
     */
    public void setLongitude(double longitudeDegrees) {
        this.mLongitudeDegrees = longitudeDegrees;
    }
}
