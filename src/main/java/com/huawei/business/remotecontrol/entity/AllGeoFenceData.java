/*
 * Response wrapper for the cloud query that returns every electronic fence; the list stays null
 * when the response carries no fences.
 */
package com.huawei.business.remotecontrol.entity;

import java.util.List;

/**
 * 查询云端所有电子栅栏的返回值实体类
 */
public class AllGeoFenceData {
    /**
     * 所有电子栅栏
     */
    private List<GeoFenceData> geoFenceRspList;

    public List<GeoFenceData> getGeoFenceRspList() {
        return geoFenceRspList;
    }

    public void setGeoFenceRspList(List<GeoFenceData> geoFenceRspList) {
        this.geoFenceRspList = geoFenceRspList;
    }
}
