/*
 * Reverse-geocodes a coordinate through the AMap GeocodeSearch SDK and reports the outcome to an
 * IGeoSearchCallback. initGeocodeSearch must run first: it builds the searcher and installs the
 * listener that holds the callback, and sendPlaceQueryByLatLng only logs and returns while the
 * searcher is null. Results arrive asynchronously in onRegeocodeSearched, which also bumps the
 * shared AmapKpiCntUtils geocode counters. getPlacePoiFromAddress is a separate helper that cuts a
 * place name out of a result's address.
 */
package com.huawei.ads.location.service;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.AmapKpiCntUtils;

/**
 * <p>
 * default geography search service impl class </p>
 */
public class GeoSearchService {
    private static final String TAG = "GeoSearchService";
    private GeocodeSearch mGeocodeSearch;

    /**
     * Returns the tail of the formatted address, starting at the last occurrence of the first AOI
     * name found in it, or "" when no AOI name occurs or the list is empty. For example, with
     * address "X City Y Road Z Park" and AOI "Z Park", the result is "Z Park". A null formatted
     * address makes lastIndexOf throw NullPointerException once an AOI is present.
     */
    public String getPlacePoiFromAddress(RegeocodeAddress regeocodeAddress) {
        String poiName = "";
        String formatAddress = regeocodeAddress.getFormatAddress();
        for (AoiItem aoiItem : regeocodeAddress.getAois()) {
            int index = formatAddress.lastIndexOf(aoiItem.getAoiName());
            if (index != -1) {
                poiName = formatAddress.substring(index);
                break;
            }
        }
        return poiName;
    }

    /**
     * init GeocodeSearch and set its search listener
     */
    public void initGeocodeSearch(Context context, IGeoSearchCallback callBack) {
        try {
            // If the constructor throws AMapException, the assignment never happens and
            // mGeocodeSearch keeps its old value (null on a first call), so later queries are
            // refused.
            mGeocodeSearch = new GeocodeSearch(context);
            mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Counts every callback, success or not; the fail counter rises only on the
                    // failure path, so fail divided by all gives the failure rate.
                    AmapKpiCntUtils.geoDecodeAllCnt++;
                    // Success needs all four checks, so updateGeoCodeSuccess always receives a
                    // result with a non-null address and formatted address.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null &&
                            result.getRegeocodeAddress() != null &&
                            result.getRegeocodeAddress().getFormatAddress() != null) {
                        callBack.updateGeoCodeSuccess(result);
                        return;
                    }
                    AdsLocLogManager.getLog().w(TAG,
                            "query gaoDe sdk onRegeocodeSearched fail: " + rCode);
                    callBack.updateGeoCodeFail(rCode);
                    AmapKpiCntUtils.geoDecodeFailCnt++;
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // not use now
                }
            });
        } catch (AMapException e) {
            AdsLocLogManager.getLog().e(TAG,
                    "query gaoDe sdk initGeocodeSearch: " + e.getMessage());
        }
    }

    /**
     * query gaoDe sdk
     */
    public void sendPlaceQueryByLatLng(LatLng latLng) {
        if (latLng == null) {
            AdsLocLogManager.getLog().e(TAG, "query gaoDe sdk sendCarParkingPlaceQuery " +
                    "latLng is null!");
            return;
        }
        if (mGeocodeSearch == null) {
            AdsLocLogManager.getLog().e(TAG, "query gaoDe sdk sendPlaceQueryByLatLng " +
                    "mGeocodeSearch is null!");
            return;
        }
        LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        // The point is read in the AMap coordinate system, so latLng must already be in that
        // system; 2000 is the search radius passed to the query.
        RegeocodeQuery query = new RegeocodeQuery(point, 2000, GeocodeSearch.AMAP);
        // EXTENSIONS_ALL asks for the extended result, which carries the AOI list
        // getPlacePoiFromAddress reads.
        query.setExtensions(GeocodeSearch.EXTENSIONS_ALL);
        mGeocodeSearch.getFromLocationAsyn(query);
    }
}
