/*
 * Serializable record of a storage card status reply, holding a device id, two times, rate,
 * capacity, format, mount status, type and status code behind plain accessors with no validation.
 */
package com.huawei.business.dashcam.bean;

import java.io.Serializable;

/**
 * <SD卡状态响应内容>
 *
 */
public class MediaStorgeStatusBean implements Serializable {
    /**
     * Fixed serialVersionUID; serialized forms carrying a different value fail to deserialize into
     * this class with InvalidClassException.
     */
    private static final long serialVersionUID = -201790991405729088L;
    private String deviceId;
    /**
     * recordTime and time are longs that read 0 until set; the code attaches no unit to either.
     */
    private long recordTime;
    /**
     * 流量
     */
    private int rate;
    /**
     * Primitive ints such as capacity, rate and mountStatus read 0 until set, so an unset value
     * cannot be told apart from a real zero.
     */
    private int capacity;
    /**
     * 格式化进度
     */
    private String format;

    /**
     * mountStatus
     */
    private int mountStatus;

    private String type;
    /**
     * statusCode is a String, unlike the int mountStatus, and stays null until set.
     */
    private String statusCode;
    /**
     * time
     */
    private long time;

    public int getCapacity() {
        return capacity;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFormat() {
        return format;
    }

    public int getMountStatus() {
        return mountStatus;
    }

    public int getRate() {
        return rate;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMountStatus(int mountStatus) {
        this.mountStatus = mountStatus;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
