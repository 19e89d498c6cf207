/*
 * Holds one fence message about a vehicle: its id and plate number, the fence centre with its
 * coordinate-system name and radius, the vehicle's own latitude and longitude, and the push time.
 * Every field except the two strings is a primitive, so a missing numeric value reads as 0 rather
 * than null.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * 电子栅栏业务类实体类
 */
public class GeoFenceMsgBean implements Serializable {
    /**
     * 序列化随机序列号
     */
    private static final long serialVersionUID = -9017655253978901615L;

    /**
     * 车辆id
     */
    private long vehicleId;

    /**
     * 中心点纬度
     */
    private double centerLatitude;

    /**
     * 中心点经度
     */
    private double centerLongitude;

    /**
     * 中心点坐标系名称
     */
    private String centerCoordinate;

    /**
     * 栅栏半径
     */
    private long radius;

    /**
     * 车辆纬度
     */
    private double latitude;

    /**
     * 车辆经度
     */
    private double longitude;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 推送消息时间
     */
    private long time;

    /**
     * Names the coordinate system of the centre point only; no label is stored for the vehicle's
     * own position.
     */
    public String getCenterCoordinate() {
        return centerCoordinate;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlateNo() {
        return plateNo;
    }

    /**
     * The radius is a long here but an int in GeoFenceData, so copying it across needs a narrowing
     * cast.
     */
    public long getRadius() {
        return radius;
    }

    public long getTime() {
        return time;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setCenterCoordinate(String centerCoordinate) {
        this.centerCoordinate = centerCoordinate;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
