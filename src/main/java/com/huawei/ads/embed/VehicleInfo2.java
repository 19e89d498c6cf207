/*
 * Mutable pair of vehicle id and type with value equality over both fields.
 */
package com.huawei.ads.embed;

import java.util.Objects;

public class VehicleInfo2 {
    private String mVehicleId;
    private String mVehicleType;

    public VehicleInfo2(String vehicleId, String vehicleType) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // Requires the exact same class, so a subclass instance never equals a VehicleInfo2; null
        // fields compare equal via Objects.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VehicleInfo2 vehicleInfo = (VehicleInfo2) o;
        return Objects.equals(this.mVehicleId, vehicleInfo.mVehicleId) && Objects.equals(this.mVehicleType, vehicleInfo.mVehicleType);
    }

    public String getVehicleId() {
        return this.mVehicleId;
    }

    public String getVehicleType() {
        return this.mVehicleType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash changes when a setter runs, so mutating an instance stored in a hash set or
        // used as a map key breaks its lookup.
        return Objects.hash(this.mVehicleId, this.mVehicleType);
    }

    public void setVehicleId(String vehicleId) {
        this.mVehicleId = vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.mVehicleType = vehicleType;
    }
}
