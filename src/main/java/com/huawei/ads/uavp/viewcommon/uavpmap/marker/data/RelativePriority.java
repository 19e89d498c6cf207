/*
 * Lists relative display priorities for map content, from map ramp markers first to the bubble for
 * the point selected before route planning last. The constants carry no values of their own, so
 * declaration order (ordinal, compareTo) is the only ranking they hold.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.marker.data;

public enum RelativePriority {

    /**
     * 地图Marker的相对优先级
     */
    PRIORITY_MARKER_MAP_RAMP,
    /**
     * 规划路线的相对优先级
     */
    PRIORITY_ROUTE,
    /**
     * waypoint的相对优先级
     */
    PRIORITY_MARKER_TAG_WAYPOINT,
    /**
     * 停车场的相对优先级
     */
    PRIORITY_MARKER_TAG_PARK,
    /**
     * 电梯的相对优先级
     */
    PRIORITY_MARKER_ELEVATOR,
    /**
     * 星标点的相对优先级
     */
    PRIORITY_MARKER_STAR_WAYPOINT,
    /**
     * 星标停车场的相对优先级
     */
    PRIORITY_MARKER_STAR_PARK,
    /**
     * 规划路径中坡道的相对优先级
     */
    PRIORITY_MARKER_ROUTE_RAMP,
    /**
     * 规划路径中的目的地气泡的相对优先级
     */
    PRIORITY_MARKER_BUBBLE_DEST,
    /**
     * 规划路径前选择点坐标气泡的相对优先级
     */
    PRIORITY_MARKER_BUBBLE_SELECT;
}
