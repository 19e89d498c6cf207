package com.huawei.ads.location.overlay;

/**
 * Predefined Z-index values for map layers.
 * Higher values are drawn on top of lower values.
 */
public interface SDMapLayerZIdx {

    /**
     * User-selected region polygon.
     */
    int AVP_REGION = 0;

    /**
     * User-selected region boundary outline.
     */
    int AVP_REGION_BOUNDARY = 1;

    /**
     * Main road network.
     */
    int ROAD = 10;

    /**
     * Road click marker icon.
     */
    int ROAD_CLICK_MARKER = 30;

    /**
     * Map text.
     */
    int MAP_TEXT = 40;

    /**
     * AVP point labels.
     */
    int SPOT = 20;

    /**
     * Navigation guide polyline.
     */
    int NAVI_LINE = 21;

    /**
     * Small labels for AVP points.
     */
    int SPOT_NUMBER = 22;

    /**
     * Small AVP point marker.
     */
    int AVP_SMALL_TAGGING = 81;

    /**
     * AVP point text label.
     */
    int AVP_TAGGING_TEXT = 82;

    /**
     * Combined AVP point marker.
     */
    int AVP_MERGE_TAGGING = 83;

    /**
     * Default AVP point marker.
     */
    int AVP_DEFAULT_TAGGING = 84;

    /**
     * Selected AVP point marker.
     */
    int AVP_SELECTED_TAGGING = 85;

    /**
     * Vehicle marker.
     */
    int CAR_MAKER = 120;

    /**
     * STATE marker.
     */
    int STATE_MAKER = 320;

    /**
     * Device location icon.
     */
    int DEVICE_MARKER = 330;

    /**
     * Navigation circle around device icon.
     */
    int DEVICE_NAVI_CIRCLE = 331;
}
