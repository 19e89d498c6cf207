/*
 * Body of the driving-route POST, holding the origin and destination PathPoints plus charge and
 * path preference objects. All four fields are references that stay null until set, and nothing
 * here checks them. Since the class is Serializable, each nested object must also be serializable.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class DrivingRequest implements Serializable {

    /**
     * This is the fixed serialization version for this request bean.
     */
    private static final long serialVersionUID = 53263429801373781L;

    private DrivingChargePreferenceInfo chargePreferenceInfo;

    private PathPoint destination;

    private PathPoint origin;

    private DrivingPathPreferenceInfo pathPreferenceInfo;

    public DrivingChargePreferenceInfo getChargePreferenceInfo() {
        return chargePreferenceInfo;
    }

    public PathPoint getDestination() {
        return destination;
    }

    public PathPoint getOrigin() {
        return origin;
    }

    public DrivingPathPreferenceInfo getPathPreferenceInfo() {
        return pathPreferenceInfo;
    }

    public void setChargePreferenceInfo(DrivingChargePreferenceInfo chargePreferenceInfo) {
        this.chargePreferenceInfo = chargePreferenceInfo;
    }

    public void setDestination(PathPoint destination) {
        this.destination = destination;
    }

    public void setOrigin(PathPoint origin) {
        this.origin = origin;
    }

    public void setPathPreferenceInfo(DrivingPathPreferenceInfo pathPreferenceInfo) {
        this.pathPreferenceInfo = pathPreferenceInfo;
    }
}
