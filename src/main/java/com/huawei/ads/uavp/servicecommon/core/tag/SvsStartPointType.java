/*
 * Gives the ways a start point can be obtained the integers 0 to 4, with LOC_UNKNOWN as 0.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

public enum SvsStartPointType {
    LOC_UNKNOWN(0),
    LOC_GPS(1),
    LOC_AR(2),
    LOC_SEARCH(3),
    LOC_SELECT(4);
    
    private int pointType;

    private SvsStartPointType(int i) {
        this.pointType = i;
    }

    public int getPointType() {
        return this.pointType;
    }
}
