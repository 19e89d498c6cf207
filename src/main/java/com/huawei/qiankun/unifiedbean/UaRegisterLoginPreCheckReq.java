/*
 * Request body for the one-click login pre-check, holding a device description and a token; the
 * getters and setters read and write these two fields with no checks, so either one may stay null.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 一键登录预校验请求参数
 */
public class UaRegisterLoginPreCheckReq implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7365714634615706447L;

    /**
     * 设备信息
     */
    private RegisterV2Req.DeviceEntity device;

    /**
     * 登录Token
     */
    private String token;

    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    public String getToken() {
        return token;
    }

    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
