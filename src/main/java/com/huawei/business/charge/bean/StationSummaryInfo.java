/*
 * Serializable flat summary of one station: identity, name, address, coordinates, operator, a
 * poiFlag string, a quality score, charger counts and a distance held as a double. The fields are
 * independent, so none is derived from another. Setters store values as given and getters return
 * them unchanged.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class StationSummaryInfo implements Serializable {
    private static final long serialVersionUID = 6069961560782893079L;
    private String address;
    private int chargerNums;
    /**
     * distance is a double here, while StationDetailResponse.StationInfosEntity keeps distance as
     * a String, so copying between them needs a conversion by the caller.
     */
    private double distance;
    /**
     * freeChargerNums is a boxed Integer and may be null, unlike chargerNums, which reads 0 when
     * unset. Nothing checks that the free count does not exceed the total, so freeChargerNums 5
     * with chargerNums 3 is stored as is.
     */
    private Integer freeChargerNums;
    private String operatorAlias;
    private String poiFlag;
    private int quality;
    private String stationId;
    private double stationLat;
    private double stationLng;
    private String stationName;

    public String getAddress() {
        return address;
    }

    public int getChargerNums() {
        return chargerNums;
    }

    public double getDistance() {
        return distance;
    }

    public Integer getFreeChargerNums() {
        return freeChargerNums;
    }

    public String getOperatorAlias() {
        return operatorAlias;
    }

    public String getPoiFlag() {
        return poiFlag;
    }

    public int getQuality() {
        return quality;
    }

    public String getStationId() {
        return stationId;
    }

    public double getStationLat() {
        return stationLat;
    }

    public double getStationLng() {
        return stationLng;
    }

    public String getStationName() {
        return stationName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChargerNums(int chargerNums) {
        this.chargerNums = chargerNums;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFreeChargerNums(Integer freeChargerNums) {
        this.freeChargerNums = freeChargerNums;
    }

    public void setOperatorAlias(String operatorAlias) {
        this.operatorAlias = operatorAlias;
    }

    public void setPoiFlag(String poiFlag) {
        this.poiFlag = poiFlag;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationLat(double stationLat) {
        this.stationLat = stationLat;
    }

    public void setStationLng(double stationLng) {
        this.stationLng = stationLng;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
