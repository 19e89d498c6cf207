/*
 * Holds a connected device's ID, the channel type it is reached over, and its InnerDevice record.
 * Only the InnerDevice reference is volatile, so a replacement set on one thread is seen by
 * readers on other threads; the ID and channel type are plain fields with no such guarantee.
 */
package com.huawei.hmsauto.feeler.entity;

/**
 * 已连接设备实体类
 */
public class ConnectedDevice {
    private String deviceId;
    private ChannelType channelType;
    private volatile InnerDevice innerDevice;

    /**
     * 获取通讯方式
     *
     * @return ChannelType
     */
    public ChannelType getChannelType() {
        return channelType;
    }

    /**
     * 获取设备ID
     *
     * @return String
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 获取内部设备对象
     *
     * @return InnerDevice
     */
    public InnerDevice getInnerDevice() {
        return innerDevice;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInnerDevice(InnerDevice innerDevice) {
        this.innerDevice = innerDevice;
    }
}
