/*
 * Request body listing VINs to delete. The list must be non-null in both the constructor and
 * setter, but it may be empty and its elements are not checked.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Desc: 删除车辆请求类
 */
public final class DelVehiclesReq {
    private List<String> vins;

    public DelVehiclesReq(List<String> vins) {
        Intrinsics.checkNotNullParameter(vins, "vins");
        this.vins = vins;
    }

    public final List<String> getVins() {
        return this.vins;
    }

    public final void setVins(List<String> vins) {
        Intrinsics.checkNotNullParameter(vins, "<set-?>");
        this.vins = vins;
    }
}
