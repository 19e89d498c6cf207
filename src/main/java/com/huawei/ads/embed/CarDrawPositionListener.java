package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * Told by the car layer where, and at which bearing, the car marker was drawn.
 */
public interface CarDrawPositionListener {
    /**
     * @param drawPosition where the car marker now stands
     * @param drawBearing  the marker's bearing in degrees
     */
    void carDrawPositionChanged(UAvpPoint drawPosition, float drawBearing);
}
