package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.PointF;

/**
 * The corner of the vehicle at which the navigation info bubble is shown. The anchor is the point
 * of the bubble (as fractions of its width and height) that sits on the vehicle, so the bubble
 * extends towards its corner.
 */
public enum NaviInfoEvasionShowType {
    TOP_LEFT(1.0f, 1.0f),
    TOP_RIGHT(0.0f, 1.0f),
    BOTTOM_LEFT(1.0f, 0.0f),
    BOTTOM_RIGHT(0.0f, 0.0f);

    public final PointF anchor;

    NaviInfoEvasionShowType(float anchorX, float anchorY) {
        this.anchor = new PointF(anchorX, anchorY);
    }

    public boolean isTop() {
        return this == TOP_LEFT || this == TOP_RIGHT;
    }

    public boolean isBottom() {
        return !isTop();
    }

    public boolean isLeft() {
        return this == TOP_LEFT || this == BOTTOM_LEFT;
    }

    public boolean isRight() {
        return !isLeft();
    }

    /**
     * @return the corner on the other side, at the same height
     */
    public NaviInfoEvasionShowType inverseHorizontal() {
        switch (this) {
            case TOP_LEFT:
                return TOP_RIGHT;
            case TOP_RIGHT:
                return TOP_LEFT;
            case BOTTOM_LEFT:
                return BOTTOM_RIGHT;
            default:
                return BOTTOM_LEFT;
        }
    }

    /**
     * @return the corner at the other height, on the same side
     */
    public NaviInfoEvasionShowType inverseVertical() {
        switch (this) {
            case TOP_LEFT:
                return BOTTOM_LEFT;
            case TOP_RIGHT:
                return BOTTOM_RIGHT;
            case BOTTOM_LEFT:
                return TOP_LEFT;
            default:
                return TOP_RIGHT;
        }
    }
}
