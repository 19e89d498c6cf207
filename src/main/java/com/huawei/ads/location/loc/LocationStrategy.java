package com.huawei.ads.location.loc;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * LocationStrategy
 */
public interface LocationStrategy {
    /**
     * destroyLocation
     */
    void destroyLocation();

    /**
     * requestLocation
     *
     * @param avpLatLng avpLatLng
     */
    void requestLocation(AvpLatLng avpLatLng);
}
