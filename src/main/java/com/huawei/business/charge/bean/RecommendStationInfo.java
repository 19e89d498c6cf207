/*
 * Serializable description of a station, as held by RecommendStation: identity, name, address,
 * coordinates and a charger count. Each field is reached through a plain getter and setter pair
 * with no validation.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class RecommendStationInfo implements Serializable {
    private static final long serialVersionUID = 7661689807793804342L;
    private String address;
    /**
     * chargerNums is a primitive int, so an absent count reads as 0.
     */
    private int chargerNums;
    private String stationId;
    /**
     * Coordinates are doubles that default to 0.0 when unset, so a station never given a position
     * reads as latitude 0, longitude 0 rather than as missing.
     */
    private double stationLat;
    private double stationLng;
    private String stationName;

    public String getAddress() {
        return address;
    }

    public int getChargerNums() {
        return chargerNums;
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
