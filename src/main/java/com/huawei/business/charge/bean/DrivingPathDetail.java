/*
 * Holds one planned route's total distance and duration plus its list of steps. The steps nest
 * DrivingStepInfo, then DrivingTMCS, then PathPoint polylines.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingPathDetail implements Serializable {

    /**
     * This is the fixed serialization version for this bean.
     */
    private static final long serialVersionUID = 5764793088617933936L;

    private int distance;

    private int duration;

    private List<DrivingStepInfo> steps;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Returns the stored list itself, or null if the response had none.
     */
    public List<DrivingStepInfo> getSteps() {
        return steps;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSteps(List<DrivingStepInfo> steps) {
        this.steps = steps;
    }
}
