package com.elvatra.qiankunapp;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/**
 * Host stand-in for AMap's reverse geocoding (AMap's servers are a host this machine lacks): an asked point gets,
 * on the main thread as the SDK answers, an address made from its coordinates (the area of interest it lies in named
 * the same), handed to the listener set then.
 */
@Implements(value = GeocodeSearch.class, isInAndroidSdk = false)
public class ShadowGeocodeSearch {
    private GeocodeSearch.OnGeocodeSearchListener listener;

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                LatLonPoint point = query.getPoint();
                RegeocodeAddress address = new RegeocodeAddress();
                address.setFormatAddress(String.format(Locale.ROOT, "北纬 %.4f 东经 %.4f", point.getLatitude(), point.getLongitude()));
                AoiItem area = new AoiItem();
                area.setName(address.getFormatAddress());
                address.setAois(List.of(area));
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
            }
        });
    }
}
