/*
 * Route summary holding the origin, the destination, the total distance and duration, and a list
 * of StepInfo. It mirrors DrivingPathDetail but also carries both endpoints and uses StepInfo
 * steps. Being Serializable, it needs its PathPoint and StepInfo members to be serializable as
 * well.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class PathInfo implements Serializable {

    /**
     * This is the fixed serialization version for this bean.
     */
    private static final long serialVersionUID = 4462874610144911849L;

    private PathPoint destination;

    private int distance;

    private int duration;

    private PathPoint origin;

    private List<StepInfo> steps;

    public PathPoint getDestination() {
        return destination;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public PathPoint getOrigin() {
        return origin;
    }

    public List<StepInfo> getSteps() {
        return steps;
    }

    public void setDestination(PathPoint destination) {
        this.destination = destination;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOrigin(PathPoint origin) {
        this.origin = origin;
    }

    public void setSteps(List<StepInfo> steps) {
        this.steps = steps;
    }
}
