package com.elvatra.qiankun.model.mine.req;

import app.core.a70;

import java.util.List;

/**
 * Desc: 删除车辆请求类
 */
public final class DelVehiclesReq {
    private List<String> vins;

    /**
     * vins must be non-null; the list is kept by reference, and an empty list is accepted.
     */
    public DelVehiclesReq(List<String> vins) {
        a70.i(vins, "vins");
        this.vins = vins;
    }

    public final List<String> getVins() {
        return this.vins;
    }

    public final void setVins(List<String> vins) {
        a70.i(vins, "<set-?>");
        this.vins = vins;
    }
}
