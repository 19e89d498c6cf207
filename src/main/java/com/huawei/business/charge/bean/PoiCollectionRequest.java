/*
 * Body of the POI save POST, describing a place by name, alias, address, coordinates, map id,
 * resource id and type. The reply, PoiCollectionResponse, returns a poiId and a creation time. The
 * fields match PoiQueryResponse except that there is no poiId, which is absent before saving.
 */
package com.huawei.business.charge.bean;

public class PoiCollectionRequest {

    private String poiAddress;

    private String poiAlias;

    /**
     * The coordinates are primitives, so unset values are sent as 0.0 rather than left out.
     */
    private double poiLatitude;

    private double poiLongitude;

    private String poiMapId;

    private String poiName;

    private String poiResId;

    private String poiType;

    public String getPoiAddress() {
        return poiAddress;
    }

    public String getPoiAlias() {
        return poiAlias;
    }

    public double getPoiLatitude() {
        return poiLatitude;
    }

    public double getPoiLongitude() {
        return poiLongitude;
    }

    public String getPoiMapId() {
        return poiMapId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiResId() {
        return poiResId;
    }

    /**
     * poiType is a String here, matching the String type filter of the POI list query.
     */
    public String getPoiType() {
        return poiType;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiAlias(String poiAlias) {
        this.poiAlias = poiAlias;
    }

    public void setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
    }

    public void setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
    }

    public void setPoiMapId(String poiMapId) {
        this.poiMapId = poiMapId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiResId(String poiResId) {
        this.poiResId = poiResId;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }
}
