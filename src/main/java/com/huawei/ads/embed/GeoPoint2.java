/*
 * Plain mutable holder of a point: latitude lat and lng, both public doubles set by the
 * constructor.
 */
package com.huawei.ads.embed;

/**
 * 地理点
 */
public class GeoPoint2 {
    /**
     * 纬度
     */
    public double lat;

    public double lng;


    public GeoPoint2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
