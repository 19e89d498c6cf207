package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * A point in the parking map's UTM frame: x easting, y northing, z altitude, in meters.
 */
public class UtmPoint {
    private double x;

    private double y;

    private double z;

    public UtmPoint(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Moves the point in place by length along the direction angle.
     *
     * @param length distance in meters
     * @param angleDegrees direction in degrees, counter-clockwise from the x axis
     */
    public void offsetPoint(double length, double angleDegrees) {
        double radians = Math.toRadians(angleDegrees);
        x += length * Math.cos(radians);
        y += length * Math.sin(radians);
    }

    @Override
    public String toString() {
        return "UtmPoint{" + "x=" + x + ", y=" + y + ", z=" + z + '}';
    }
}
