/*
 * Serializable position made of four int indices. Their names follow the nesting used in this
 * package, where StepInfo holds TmsInfo entries in tmcs and each TmsInfo holds a polyline of
 * PathPoint. The class itself ties the indices to no list and checks no range.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class RiskSegmentPoint implements Serializable {
    private static final long serialVersionUID = 7914865062708801221L;
    private int pointIndex;
    private int polylineIndex;
    private int stepIndex;
    private int tmcIndex;

    public int getPointIndex() {
        return pointIndex;
    }

    public int getPolylineIndex() {
        return polylineIndex;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public int getTmcIndex() {
        return tmcIndex;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void setPolylineIndex(int polylineIndex) {
        this.polylineIndex = polylineIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public void setTmcIndex(int tmcIndex) {
        this.tmcIndex = tmcIndex;
    }
}
