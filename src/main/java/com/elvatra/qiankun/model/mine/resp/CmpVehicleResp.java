/*
 * Serializable, mutable pairing of a brand code with a list of CmpVehicleInfo entries. Neither may
 * be null: the constructor and each setter reject null through Kotlin's checkNotNullParameter,
 * with the setters reporting the generic name "<set-?>". The list is stored as given and not
 * copied, so later changes to it show through getVehicleInfos.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CmpVehicleResp implements Serializable {

    private String brandCode;
    private List<CmpVehicleInfo> vehicleInfos;

    public CmpVehicleResp(String brandCode, List<CmpVehicleInfo> vehicleInfos) {
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Intrinsics.checkNotNullParameter(vehicleInfos, "vehicleInfos");
        this.brandCode = brandCode;
        this.vehicleInfos = vehicleInfos;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final List<CmpVehicleInfo> getVehicleInfos() {
        return this.vehicleInfos;
    }

    public final void setBrandCode(String brandCode) {
        Intrinsics.checkNotNullParameter(brandCode, "<set-?>");
        this.brandCode = brandCode;
    }

    public final void setVehicleInfos(List<CmpVehicleInfo> vehicleInfos) {
        Intrinsics.checkNotNullParameter(vehicleInfos, "<set-?>");
        this.vehicleInfos = vehicleInfos;
    }
}
