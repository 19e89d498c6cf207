/*
 * Serializable holder for a nearby-shop query: a latitude and longitude, a distance, and offset
 * and limit values, each passed through plain accessors unchanged.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class NearbyShopsReq implements Serializable {
    private static final long serialVersionUID = -8334671261223174507L;
    /**
     * Every field is a boxed type, so each stays null until set rather than defaulting to 0;
     * unboxing an unset getter result into an int or double throws NullPointerException.
     */
    private Integer distance;
    private Double latitude;
    private Integer limit;
    private Double longitude;
    private Integer offset;

    public Integer getDistance() {
        return distance;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLimit() {
        return limit;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
