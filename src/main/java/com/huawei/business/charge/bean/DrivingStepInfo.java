/*
 * Holds one route step: its distance and a list of DrivingTMCS segments, each carrying its own
 * distance and polyline.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingStepInfo implements Serializable {

    /**
     * This is the fixed serialization version for this bean.
     */
    private static final long serialVersionUID = -3239736720067169556L;
    private int distance;

    private List<DrivingTMCS> tmcs;

    public int getDistance() {
        return distance;
    }

    public List<DrivingTMCS> getTmcs() {
        return tmcs;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTmcs(List<DrivingTMCS> tmcs) {
        this.tmcs = tmcs;
    }
}
