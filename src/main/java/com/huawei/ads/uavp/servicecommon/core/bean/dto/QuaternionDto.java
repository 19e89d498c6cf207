package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * An orientation as a quaternion (x, y, z, w), as the parking environment reports it.
 */
public class QuaternionDto {
    private double x;

    private double y;

    private double z;

    private double w;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getW() {
        return w;
    }
}
