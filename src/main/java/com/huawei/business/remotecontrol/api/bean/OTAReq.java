/*
 * Plain holder for an OTA update request: whether the update is scheduled, plus a timestamp
 * string, an hour and a minute. Each field has only a getter and a setter with no checks, so hour
 * and minute stay null until set and appointment starts as false.
 */
package com.huawei.business.remotecontrol.api.bean;

import java.io.Serializable;

/**
 *OTA对象
 *
 */
public class OTAReq implements Serializable {

    private static final long serialVersionUID = 8620429771906605155L;

    /**
     * 是否预约更新
     */
    private boolean appointment;

    /**
     * 时间戳
     */
    private String timestamp;

    /**
     * 更新小时
     */
    private Integer hour;

    /**
     * 更新分钟
     */
    private Integer minute;

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
