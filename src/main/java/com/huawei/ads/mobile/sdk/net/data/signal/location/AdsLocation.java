package com.huawei.ads.mobile.sdk.net.data.signal.location;

import com.huawei.ads.sdk.mobile.net.proto.Location;

import java.util.List;

/**
 * The vehicle's position as the car reports it: the GCJ-02 location, the map point, heading and
 * orientations in both frames, and the map, layers, floor, area and parking space it is in.
 */
public class AdsLocation {
    private Gcj02Location locationData;

    private UtmPoint point;

    private double direction;

    private Location.Quaternion quaternionAVP;

    private Location.Quaternion quaternionSD;

    private List<Integer> avpLayers;

    private String mapId;

    private String floor;

    private String area;

    private String parkSpaceNo;

    public Gcj02Location getLocationData() {
        return locationData;
    }

    public void setLocationData(Gcj02Location locationData) {
        this.locationData = locationData;
    }

    public UtmPoint getPoint() {
        return point;
    }

    public void setPoint(UtmPoint point) {
        this.point = point;
    }

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public Location.Quaternion getQuaternionAVP() {
        return quaternionAVP;
    }

    public void setQuaternionAVP(Location.Quaternion quaternionAVP) {
        this.quaternionAVP = quaternionAVP;
    }

    public Location.Quaternion getQuaternionSD() {
        return quaternionSD;
    }

    public void setQuaternionSD(Location.Quaternion quaternionSD) {
        this.quaternionSD = quaternionSD;
    }

    public List<Integer> getAvpLayers() {
        return avpLayers;
    }

    public void setAvpLayers(List<Integer> avpLayers) {
        this.avpLayers = avpLayers;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getParkSpaceNo() {
        return parkSpaceNo;
    }

    public void setParkSpaceNo(String parkSpaceNo) {
        this.parkSpaceNo = parkSpaceNo;
    }
}
