/*
 * Keeps one static, replaceable listener for AdsLocation events. The field starts null and stays
 * null until a listener is set, and it is not volatile.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;

public class LocationListenerHolder {

    private static LocationListener mAdsLocationListener = null;

    public static LocationListener getAdsLocationListener() {
        return mAdsLocationListener;
    }

    public static void setAdsLocationListener(LocationListener adsLocationListener) {
        LocationListenerHolder.mAdsLocationListener = adsLocationListener;
    }

    public interface LocationListener {
        void onAdsLocationEvent(AdsLocation adsLocation);
    }
}
