/*
 * A process-wide registry, reached through getInstance, that holds one implementation each of
 * AvpSDDataRequest, LightParkDataRequest and ParkingAreaDataRequest, plus a list of
 * SearchingMapSelectedListener callbacks. Other code installs the implementations with the setters
 * and looks them up with the getters. Each getter returns null until its setter has run, and a
 * later set replaces the earlier value. Selection events reach every registered listener through
 * dispatchSupportMapSelectedEvent. Only getInstance is synchronized; the fields and the list are
 * not.
 */
package com.huawei.ads.location.loc;

import com.huawei.ads.location.listener.AvpSDDataRequest;
import com.huawei.ads.location.listener.LightParkDataRequest;
import com.huawei.ads.location.listener.ParkingAreaDataRequest;
import com.huawei.ads.location.listener.SearchingMapSelectedListener;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * LocationController
 */
public class LocationController {
    private static final String TAG = "LocationController";
    private LightParkDataRequest mLightParkingAreaDataRequest;

    private ParkingAreaDataRequest parkingAreaDataRequest;

    private AvpSDDataRequest avpSDDataRequest;
    /**
     * Duplicates are allowed, so a listener added twice is called twice per event. Removing it
     * drops only the first matching entry.
     */
    private final List<SearchingMapSelectedListener> supportMapSelectedListeners = new ArrayList<>();

    private LocationController() {
    }

    /**
     * 单例
     *
     * @return LocationController
     */
    public static synchronized LocationController getInstance() {
        // The holder's static field is created when SingletonHolder is first loaded, on the first
        // call here, so the instance is built lazily and only once.
        return LocationController.SingletonHolder.instance;
    }

    /**
     * 添加 SupportMapSelectedListener
     *
     * @param listener listener
     */
    public void addSupportMapSelectedListener(SearchingMapSelectedListener listener) {
        supportMapSelectedListeners.add(listener);
    }

    /**
     * 分发 SupportMapSelectedEvent事件
     *
     * @param parkingAreaInfo parkingAreaInfo
     */
    public void dispatchSupportMapSelectedEvent(UAvpParkingAreaInfo parkingAreaInfo) {
        // Listeners run in the order they were added, on the caller's thread. A listener that adds
        // or removes a listener from inside onMapSelected makes this for-each throw
        // ConcurrentModificationException.
        for (SearchingMapSelectedListener item : supportMapSelectedListeners) {
            item.onMapSelected(parkingAreaInfo);
        }
    }

    /**
     * getAvpSDDataRequestImpl
     *
     * @return AvpSDDataRequest
     */
    public AvpSDDataRequest getAvpSDDataRequestImpl() {
        return avpSDDataRequest;
    }

    /**
     * getLightParkDataRequestImpl
     *
     * @return LightParkDataRequest
     */
    public LightParkDataRequest getLightParkDataRequestImpl() {
        return mLightParkingAreaDataRequest;
    }

    /**
     * getParkingAreaDataRequestImpl
     *
     * @return ParkingAreaDataRequest
     */
    public ParkingAreaDataRequest getParkingAreaDataRequestImpl() {
        return parkingAreaDataRequest;
    }

    /**
     * 移除 SupportMapSelectedListener
     *
     * @param listener listener
     */
    public void removeSupportMapSelectedListener(SearchingMapSelectedListener listener) {
        supportMapSelectedListeners.remove(listener);
    }

    /**
     * setAvpSDDataRequestImpl
     *
     * @param avpSDDataRequest avpSDDataRequest
     */
    public void setAvpSDDataRequestImpl(AvpSDDataRequest avpSDDataRequest) {
        this.avpSDDataRequest = avpSDDataRequest;
    }

    /**
     * setLightParkDataRequestImpl
     *
     * @param lightParkDataRequest lightParkDataRequest
     */
    public void setLightParkDataRequestImpl(LightParkDataRequest lightParkDataRequest) {
        this.mLightParkingAreaDataRequest = lightParkDataRequest;
    }

    /**
     * setParkingAreaDataRequestImpl
     *
     * @param parkingAreaDataRequest parkingAreaDataRequest
     */
    public void setParkingAreaDataRequestImpl(ParkingAreaDataRequest parkingAreaDataRequest) {
        this.parkingAreaDataRequest = parkingAreaDataRequest;
    }

    /**
     * SingletonHolder
     */
    public static class SingletonHolder {
        private static final LocationController instance = new LocationController();

        private SingletonHolder() {
        }
    }
}
