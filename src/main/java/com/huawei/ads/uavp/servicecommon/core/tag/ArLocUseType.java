/*
 * Gives the two location use cases the integer values 1 and 2, which getUseType returns.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

public enum ArLocUseType {
    USER_FIND_VEHICLE(1),
    VEHICLE_FIND_USER(2);
    
    private int useType;

    private ArLocUseType(int i) {
        this.useType = i;
    }

    public int getUseType() {
        return this.useType;
    }
}
