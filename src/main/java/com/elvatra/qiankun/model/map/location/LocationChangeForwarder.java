package com.elvatra.qiankun.model.map.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

// forwards AMap location callbacks to the location client
public final class LocationChangeForwarder implements AMapLocationListener {
    /**
     * Every SDK callback, including failures, is passed on unfiltered.
     */
    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        LocationClient.dispatchLocation(aMapLocation);
    }
}
