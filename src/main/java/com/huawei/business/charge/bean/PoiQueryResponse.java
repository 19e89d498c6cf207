/*
 * One entry of the saved-POI list returned by the list query, plus a static converter that turns
 * it into the local PoiCollection database entity. The fields match PoiCollectionRequest, plus the
 * poiId the server returns.
 */
package com.huawei.business.charge.bean;

import com.huawei.business.basebiz.database.entry.PoiCollection;

import java.io.Serializable;

public class PoiQueryResponse implements Serializable {

    /**
     * This is the fixed serialization version for this bean.
     */
    private static final long serialVersionUID = 3485973242035621260L;

    private String poiAddress;

    private String poiAlias;

    private String poiId;

    private double poiLatitude;

    private double poiLongitude;

    private String poiMapId;

    private String poiName;

    private String poiResId;

    private String poiType;

    /**
     * Builds a new PoiCollection from one response. A null response throws NullPointerException at
     * the first field read. poiMapId and poiType are not copied, so the entity never receives
     * them.
     */
    public static PoiCollection poiResponseToEntry(PoiQueryResponse response) {
        PoiCollection poiCollection = new PoiCollection();
        poiCollection.setPoiName(response.poiName);
        // The response's poiId becomes the entity's collectionPoiId, while poiResId becomes the
        // entity's poiId; swapping these two lines would mix up the ids.
        poiCollection.setCollectionPoiId(response.poiId);
        poiCollection.setPoiId(response.poiResId);
        poiCollection.setPoiAlias(response.poiAlias);
        // Getters and direct field reads give the same values here, since each getter only returns
        // its field.
        poiCollection.setPoiLongitude(response.getPoiLongitude());
        poiCollection.setPoiLatitude(response.getPoiLatitude());
        poiCollection.setPoiAddress(response.getPoiAddress());
        return poiCollection;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public String getPoiAlias() {
        return poiAlias;
    }

    public String getPoiId() {
        return poiId;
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

    public String getPoiType() {
        return poiType;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiAlias(String poiAlias) {
        this.poiAlias = poiAlias;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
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
