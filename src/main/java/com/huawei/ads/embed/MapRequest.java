/*
 * A mutable carrier that bundles what a map request needs: map data, fusion conditions, parking
 * environment info, map info, a map id, a location and a route-calculation listener. Every field
 * is public and also has a plain getter and setter. Callers can therefore read or write either
 * way, and no value is checked or copied.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;

/**
 * map request
 */
public class MapRequest {
    public AvpMapDataDto avpMapDataDto;
    public FusionConditions fusionConditionsDto;
    public CarRouteCalculateListener listener;
    public AdsLocation location;
    /**
     * There is no constructor, so this and every other field stays null until it is assigned.
     */
    public String mapId;
    public MapInfo2 mapInfoDto;
    public ParkingEnvInfo svsEnvInfo;

    public AvpMapDataDto getAvpMapDataDto() {
        return avpMapDataDto;
    }

    public FusionConditions getFusionConditionsDto() {
        return fusionConditionsDto;
    }

    public CarRouteCalculateListener getListener() {
        return listener;
    }

    public AdsLocation getLocation() {
        return location;
    }

    public String getMapId() {
        return mapId;
    }

    public MapInfo2 getMapInfoDto() {
        return mapInfoDto;
    }

    public ParkingEnvInfo getSvsEnvInfo() {
        return svsEnvInfo;
    }

    public void setAvpMapDataDto(AvpMapDataDto avpMapDataDto) {
        this.avpMapDataDto = avpMapDataDto;
    }

    public void setFusionConditionsDto(FusionConditions fusionConditionsDto) {
        this.fusionConditionsDto = fusionConditionsDto;
    }

    public void setListener(CarRouteCalculateListener listener) {
        this.listener = listener;
    }

    public void setLocation(AdsLocation location) {
        this.location = location;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setMapInfoDto(MapInfo2 mapInfoDto) {
        this.mapInfoDto = mapInfoDto;
    }

    public void setSvsEnvInfo(ParkingEnvInfo svsEnvInfo) {
        this.svsEnvInfo = svsEnvInfo;
    }
}
