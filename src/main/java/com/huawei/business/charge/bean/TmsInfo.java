/*
 * Serializable record with an int distance, an int roadClass code and a polyline given as a list
 * of PathPoint. The list is null until set, is returned by reference, and may hold any number of
 * points, including none.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class TmsInfo implements Serializable {
    private static final long serialVersionUID = -8113333252998860825L;
    private int distance;
    private List<PathPoint> polyline;
    private int roadClass;

    public int getDistance() {
        return distance;
    }

    public List<PathPoint> getPolyline() {
        return polyline;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPolyline(List<PathPoint> polyline) {
        this.polyline = polyline;
    }

    public void setRoadClass(int roadClass) {
        this.roadClass = roadClass;
    }
}
