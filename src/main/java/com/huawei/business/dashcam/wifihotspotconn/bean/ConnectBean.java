/*
 * Carries what a connection to a dashcam-side service needs: host, port, vehicle id, a random
 * number and a VIN, plus this phone's device id and brand. The constructor fills the two phone
 * fields itself, and equals and hashCode both use all seven fields. Every field has a setter, so a
 * bean used as a hash key changes its hash when any field is changed.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean;

import android.os.Build;

import com.huawei.business.basebiz.helper.DeviceIdHelper;

import java.util.Arrays;
import java.util.Objects;

/**
 * 连接信息
 */
public class ConnectBean {
    /**
     * 服务host
     */
    private String host;

    /**
     * 服务端口
     */
    private int port;

    /**
     * 设备ID
     */
    private long vehicleId;

    /**
     * 随机数
     */
    private String randomNo;

    /**
     * Phone deviceId
     */
    private String deviceId;

    /**
     * Phone brand
     */
    private String deviceName;

    private String vin;

    /**
     * deviceId and deviceName are not parameters: they come from DeviceIdHelper and Build.BRAND,
     * so any two beans built on the same phone start with the same values for them.
     */
    public ConnectBean(String host, int port, long vehicleId, String randomNo, String vin) {
        this.host = host;
        this.port = port;
        this.vehicleId = vehicleId;
        this.randomNo = randomNo;
        this.deviceId = DeviceIdHelper.getDeviceId();
        this.deviceName = Build.BRAND;
        this.vin = vin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectBean)) {
            return false;
        }
        ConnectBean connectBean = (ConnectBean) o;
        // All seven comparisons run and the beans are equal only if none is false; for example,
        // two beans that differ only in randomNo give one false and are not equal, and a null
        // argument fails the instanceof check and returns false.
        return !Arrays.asList(Objects.equals(host, connectBean.getHost()),
                Objects.equals(port, connectBean.getPort()),
                Objects.equals(vehicleId, connectBean.getVehicleId()),
                Objects.equals(randomNo, connectBean.getRandomNo()),
                Objects.equals(deviceId, connectBean.getDeviceId()),
                Objects.equals(deviceName, connectBean.getDeviceName()),
                Objects.equals(vin, connectBean.getVin())).contains(false);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getRandomNo() {
        return randomNo;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Uses the same seven fields as equals, so equal beans always give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(host, port, vehicleId, randomNo, deviceId, deviceName, vin);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setRandomNo(String randomNo) {
        this.randomNo = randomNo;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
