package com.huawei.ads.mobile.sdk.net.data.signal.location;

/**
 * A point in the parking map's UTM plane: x, y and height z, in metres.
 */
public class UtmPoint {
    private final double x;

    private final double y;

    private final double z;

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
}
