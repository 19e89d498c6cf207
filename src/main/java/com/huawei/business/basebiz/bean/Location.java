/*
 * Vehicle position snapshot extending VehicleInfo.BaseAttr. Direction, speed, power state, status
 * and update time are primitives, which read 0 when never set, and a nested LocationDetail holds
 * the coordinates.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class Location extends VehicleInfo.BaseAttr implements Serializable {

    private static final long serialVersionUID = -468369381862657560L;


    private double direction;

    private long lastUpdatedAt;

    /**
     * Unlike the primitive fields here, this reference can be null, and the coordinates and their
     * validity flag live inside it, so check it for null before calling getLatitude or
     * getLongitude.
     */
    private LocationDetail location;

    private int powerStatus;

    private double speed;

    private int status;

    public double getDirection() {
        return direction;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public LocationDetail getLocation() {
        return location;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLocation(LocationDetail location) {
        this.location = location;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
