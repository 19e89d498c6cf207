/*
 * Reply to a POI save, giving the poiId and creation time, both kept as raw strings with no
 * parsing.
 */
package com.huawei.business.charge.bean;

public class PoiCollectionResponse {

    private String createdAt;

    private String poiId;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
