/*
 * Route-planning request that is itself a NaviPoint, through its inherited fields, and also
 * carries an ordered list of further NaviPoint waypoints.
 */
package com.huawei.business.remotecontrol.entity.request;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：路线规划的请求参数
 *
 */
public final class NavigationReq extends NaviPoint {
    private static final long serialVersionUID = 1529228466963854694L;
    private List<NaviPoint> waypoints;

    public NavigationReq() {
        // Starts as an empty list, so getWaypoints returns null only if null was passed to
        // setWaypoints.
        waypoints = new ArrayList<>();
    }

    /**
     * getWaypoints
     *
     * @return 途经点
     */
    public List<NaviPoint> getWaypoints() {
        return waypoints;
    }

    /**
     * setWaypoints
     *
     * @param waypoints 途经点
     */
    public void setWaypoints(List<NaviPoint> waypoints) {
        // Keeps the caller's list reference, not a copy, so later changes to that list show
        // through.
        this.waypoints = waypoints;
    }
}
