/*
 * Fetches a device location fix and publishes it, or an address derived from it, as an Event on
 * eventLiveData. getCurrentLocation and getCurrentLocAddress set routing flags and call
 * requestLocation. requestLocation snapshots the flags and asks CurrentLocationUtil for a fix when
 * the network is available. The listener restores the snapshot before returnData picks one of
 * three outputs: the raw MyLocation, a province-and-city string, or a full address. Status 0 marks
 * success, 1 a null fix and 2 an unavailable network.
 */
package com.huawei.businessui.basemap.viewmodel;

import com.amap.api.location.AMapLocation;
import com.huawei.businessui.basemap.utils.CurrentLocationUtil;
import com.huawei.businessui.basemap.utils.LocationUtils;
import com.huawei.core.base.utils.NetworkUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.vcloud.ivcs.base.viewmodel.Event;

/**
 * 地图模块自定义Viewmodel
 *
 */

public class MyLocationViewModelImpl extends MyLocationViewModel {

    /**
     * Set by getCurrentLocation, captured and cleared by requestLocation, and restored for the
     * matching fix just before returnData routes it.
     */
    private boolean isGetCurrentLocation;
    /**
     * Only read when isGetCurrentLocation is false. It is never reset; requestLocation captures it
     * and restores it for the matching fix, so each fix is routed by its own request.
     */
    private boolean isGetProvinceAndCityOnly;

    /**
     * Requests a fix whose result is the MyLocation object itself rather than an address string.
     */
    @Override
    public void getCurrentLocation() {
        isGetCurrentLocation = true;
        requestLocation();
    }

    /**
     * Requests a fix that resolves to an address string: true asks for province and city only,
     * false for the full address.
     */
    @Override
    public void getCurrentLocAddress(boolean isProvinceCityOnly) {
        this.isGetProvinceAndCityOnly = isProvinceCityOnly;
        requestLocation();
    }

    private void requestLocation() {
        final Event event = new Event.Builder()
                .type(MyLocationEventType.GET_CURRENT_LOCATION)
                .build();
        // The flags are copied before isGetCurrentLocation is cleared, so a getCurrentLocAddress
        // call made while this fix is pending still gets an address instead of inheriting the
        // raw-location route.
        final boolean isCurrentRequest = isGetCurrentLocation;
        final boolean isProvinceCityRequest = isGetProvinceAndCityOnly;
        isGetCurrentLocation = false;

        // Without network no fix is requested, and status 2 is published at once with no data.
        if (NetworkUtils.isNetworkAvailable()) {
            CurrentLocationUtil.requestLocation(Utils.getApp(), new CurrentLocationUtil.ILocationUpdateListener() {
                @Override
                public void onLocationUpdate(AMapLocation aMapLocation) {
                    if (aMapLocation == null) {
                        // A null fix publishes status 1 with no data and skips returnData.
                        eventLiveData.setValue(event.setStatus(1));
                    } else {
                        MyLocation myLocation = new MyLocation();
                        myLocation.setLatitude(aMapLocation.getLatitude());
                        myLocation.setLongitude(aMapLocation.getLongitude());
                        myLocation.setCityCode(aMapLocation.getCityCode());
                        myLocation.setAdCode(aMapLocation.getAdCode());
                        myLocation.setDistrict(aMapLocation.getDistrict());
                        // Restoring the copies here lets returnData route by the request that
                        // started this fix, even if other calls changed the fields meanwhile.
                        isGetCurrentLocation = isCurrentRequest;
                        isGetProvinceAndCityOnly = isProvinceCityRequest;
                        returnData(event, myLocation);
                    }
                    // The listener removes itself after its first update, so this request does not
                    // publish again from later updates.
                    CurrentLocationUtil.removeListener(this);
                }
            });
        } else {
            eventLiveData.setValue(event.setStatus(2));
        }
    }

    private void returnData(Event event, MyLocation myLocation) {
        if (isGetCurrentLocation) {
            // Cleared again so the flag cannot route a later fix to the raw-location branch.
            isGetCurrentLocation = false;
            eventLiveData.setValue(event.setStatus(0).setReturnData(myLocation));
        } else if(isGetProvinceAndCityOnly){
            LocationUtils.getProvinceCity(Utils.getApp(), myLocation.getLatitude(), myLocation.getLongitude(), false,
                    address -> postReturnData0(event, address));
        } else {
            LocationUtils.getAddress(Utils.getApp(), myLocation.getLatitude(), myLocation.getLongitude(), false,
                    address -> postReturnData1(event, address));
        }
    }

    /**
     * Publishes the resolved province-and-city string with status 0 on the same event.
     */
    private void postReturnData0(Event event, String getAddress) {
        eventLiveData.setValue(event.setStatus(0).setReturnData(getAddress));
    }

    /**
     * Publishes the resolved full address with status 0 on the same event.
     */
    private void postReturnData1(Event event, String getAddress) {
        eventLiveData.setValue(event.setStatus(0).setReturnData(getAddress));
    }

}
