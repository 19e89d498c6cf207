/*
 * Immutable request wrapping a list of CmpVehicleResp entries to sync. The list reference is
 * null-checked and final, but the same list object is kept as passed and may be empty.
 */
package com.elvatra.qiankun.model.mine.req;

import com.elvatra.qiankun.model.mine.resp.CmpVehicleResp;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SyncBrandVehicleReq {
    private final List<CmpVehicleResp> vehicleInfoItems;

    public SyncBrandVehicleReq(List<CmpVehicleResp> vehicleInfoItems) {
        Intrinsics.checkNotNullParameter(vehicleInfoItems, "vehicleInfoItems");
        this.vehicleInfoItems = vehicleInfoItems;
    }

    public final List<CmpVehicleResp> getVehicleInfoItems() {
        return this.vehicleInfoItems;
    }
}
