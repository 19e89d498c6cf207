package com.elvatra.qiankunapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Host stand-in for AMap's place search (AMap's servers are a host this machine lacks): a nearby search gets, on the
 * main thread as the SDK answers, one place at the asked centre, named by its coordinates and in no region, handed to the listener.
 */
@Implements(value = PoiSearchV2.class, isInAndroidSdk = false)
public class ShadowPoiSearchV2 {
    private PoiSearchV2.Query query;
    private PoiSearchV2.SearchBound bound;
    private PoiSearchV2.OnPoiSearchListener listener;

    @Implementation
    protected void __constructor__(Context context, PoiSearchV2.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setBound(PoiSearchV2.SearchBound bound) {
        this.bound = bound;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearchV2.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItemV2> places = new ArrayList<>();
            if (bound != null) {
                LatLonPoint point = bound.getCenter();
                String name = String.format(Locale.ROOT, "北纬 %.4f 东经 %.4f", point.getLatitude(), point.getLongitude());
                PoiItemV2 place = new PoiItemV2("poi-" + name, point, name, name);
                place.setProvinceCode(""); // no region here: the app reads them as given
                place.setProvinceName("");
                place.setCityCode("");
                place.setCityName("");
                places.add(place);
            }
            listener.onPoiSearched(PoiResultV2.createPagedResult(query, bound, 1, places), 1000);
        });
    }
}
