package com.huawei.ads.location.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * A WGS/GCJ latitude-longitude point of the parking SDK (vehicle, phone and parking positions,
 * map data), with the altitude and accuracy that a located point carries.
 */
public class AvpLatLng implements Serializable {
    private static final long serialVersionUID = 1L;

    public double latitude;

    public double longitude;

    public double altitude;

    /** Horizontal accuracy in meters; 0 when unknown. */
    public float accuracy;

    public AvpLatLng() {
    }

    public AvpLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AvpLatLng(double latitude, double longitude, double altitude) {
        this(latitude, longitude);
        this.altitude = altitude;
    }

    public AvpLatLng(double latitude, double longitude, double altitude, float accuracy) {
        this(latitude, longitude, altitude);
        this.accuracy = accuracy;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /**
     * A point is valid when both coordinates are in range and it is not the unset (0, 0).
     *
     * @return whether the point can be shown or sent
     */
    public boolean isValid() {
        boolean inRange = latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0;
        return inRange && !(latitude == 0.0 && longitude == 0.0);
    }

    /**
     * @return the point as the map's LatLng
     */
    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public String toString() {
        return "AvpLatLng{" + "latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude
            + ", accuracy=" + accuracy + '}';
    }
}
