/*
 * Innermost route segment, giving a distance and the list of PathPoint coordinates that trace it.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingTMCS implements Serializable {

    /**
     * This is the fixed serialization version for this bean.
     */
    private static final long serialVersionUID = 216455113760640501L;

    private int distance;

    private List<PathPoint> polyline;

    public int getDistance() {
        return distance;
    }

    public List<PathPoint> getPolyline() {
        return polyline;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPolyline(List<PathPoint> polyline) {
        this.polyline = polyline;
    }
}
