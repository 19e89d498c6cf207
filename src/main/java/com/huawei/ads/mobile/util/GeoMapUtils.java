package com.huawei.ads.mobile.util;

import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.location.model.QuaternionToAngle;
import com.huawei.ads.sdk.mobile.net.proto.Location;

/**
 * Geometry helpers for the poses the car reports.
 */
public final class GeoMapUtils {
    private GeoMapUtils() {
    }

    /**
     * Heading in degrees (-180 to 180) of the pose orientation, the yaw of its quaternion.
     */
    public static double convertDirection(Location.Quaternion orientation) {
        if (orientation == null) {
            return 0.0;
        }
        return QuaternionToAngle.convert(new Quaternion(orientation.getX(), orientation.getY(),
                orientation.getZ(), orientation.getW()));
    }
}
