package com.huawei.ads.location.loc.locationTopic;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.location.model.AvpLatLng;

/**
 * 车辆位置Topic: the vehicle's latest position, heading and state, published through
 * LocationCacheFromWebManager by the parking views and the vehicle messages.
 */
public class VehicleLocationTopic implements TopicObject {
    private final double latitude;

    private final double longitude;

    private final double altitude;

    /** Heading in degrees. */
    private final double bearing;

    private final int vehicleState;

    public VehicleLocationTopic(double latitude, double longitude, double altitude, double bearing,
        int vehicleState) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.bearing = bearing;
        this.vehicleState = vehicleState;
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

    public double getBearing() {
        return bearing;
    }

    public int getVehicleState() {
        return vehicleState;
    }

    /**
     * @return the position as a point of the parking SDK
     */
    public AvpLatLng toAvpLatLng() {
        return new AvpLatLng(latitude, longitude, altitude);
    }
}
