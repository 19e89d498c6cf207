package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Each constant carries a stroke and a fill color, parsed once when the enum is first loaded.
 */
public enum SpotState {
    /**
     * Default
     */
    DEFAULT("#DCDCDC", "#F3F3F3"),
    /**
     * Occupied
     */
    OCCUPIED("#f5503d", "#1af5503d"),
    /**
     * Destination
     */
    DESTINATION("#0A59F6", "#CDDDFC"),
    /**
     * TIPS
     */
    TIPS("#FF5858", "#FFE9E9"),
    /**
     * GRAY
     */
    GRAY("#afb3bf", "#e2e6ed"),

    /**
     * Unselected charging pile state
     */
    CHARGE_UN_SELECT("#A3F1D4", "#F9FFFD"),
    /**
     * Selected state for charging pile locations
     */
    CHARGE_SELECT("#16CA86", "#EDFEF6"),
    /**
     * Free parking slot (V2)
     */
    FREE_PARKING_SLOT_V2("#88B0F7", "#EEF3FD"),

    /**
     * Occupied parking slot (V2)
     */
    OCCUPIED_PARKING_SLOT_V2("#BDC5D4", "#D9DEE8");

    /**
     * Outline color
     */
    @ColorInt
    private final int mStrokeColor;

    /**
     * Fill color
     */
    @ColorInt
    private final int mFillColor;

    /**
     * Spot state constructor
     *
     * @param strokeColor Outline color
     * @param fillColor Fill color
     */
    SpotState(String strokeColor, String fillColor) {
        // Color.parseColor throws IllegalArgumentException on a malformed string, which would fail
        // the enum's class initialization. Eight-digit values such as "#1af5503d" are read as
        // ARGB, so that fill is mostly transparent.
        this.mStrokeColor = Color.parseColor(strokeColor);
        this.mFillColor = Color.parseColor(fillColor);
    }

    /**
     * Get fill color
     *
     * @return fill color
     */
    @ColorInt
    public int getFillColor() {
        return mFillColor;
    }

    /**
     * Obtain the outline color
     *
     * @return Outline color
     */
    @ColorInt
    public int getStrokeColor() {
        return mStrokeColor;
    }
}
