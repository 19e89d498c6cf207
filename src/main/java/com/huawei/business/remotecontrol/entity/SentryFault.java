/*
 * Holds the power/lock fault code and the sentry control fault code from a command result.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * 车锁、起动机、电动车窗及天窗操作故障返回结果
 */
public class SentryFault implements Serializable {
    /**
     * 动力和车锁状态
     */
    private Integer powerFault;

    /**
     * 哨兵控制状态
     */
    private Integer sentryFault;

    /**
     * Both codes are boxed Integers, so null means the response did not include that status.
     */
    public Integer getPowerFault() {
        return powerFault;
    }

    public Integer getSentryFault() {
        return sentryFault;
    }

    public void setPowerFault(Integer powerFault) {
        this.powerFault = powerFault;
    }

    public void setSentryFault(Integer sentryFault) {
        this.sentryFault = sentryFault;
    }
}
