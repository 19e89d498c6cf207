/*
 * Wraps the single trunk-operation status code from a command result.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * 后备箱操作故障返回结果
 */
public class RearFault implements Serializable {
    /**
     * 序列化随机序列号
     */
    private static final long serialVersionUID = -3588146613217278846L;

    /**
     * 后备箱操作状态
     */
    private Integer rearFault;

    /**
     * Returns null when the response had no trunk status.
     */
    public Integer getRearFault() {
        return rearFault;
    }

    public void setRearFault(Integer rearFault) {
        this.rearFault = rearFault;
    }
}
