package com.huawei.ads.location.service;

import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * callback framework to receive geography update.
 */
public interface IGeoSearchCallback {
    void updateGeoCodeSuccess(RegeocodeResult regeocodeResult);

    /**
     * Optional for implementers. By default a failure is silently ignored.
     */
    default void updateGeoCodeFail(int rCode) {
    }
}
