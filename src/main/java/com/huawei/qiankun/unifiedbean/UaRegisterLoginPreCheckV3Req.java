/*
 * Request body for the V3 one-click login pre-check. Unlike UaRegisterLoginPreCheckReq, the token
 * is not a top-level field but sits in a nested OneClickLoginCredential with a supplier string,
 * and a method string travels beside it. A caller fills supplier and token on the credential, then
 * attaches it with setOneClickLoginCredential; until then getOneClickLoginCredential returns null.
 * The nested class is serializable with its own serialVersionUID, so it is versioned apart from
 * the outer class.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 一键登录（V3）预校验请求参数
 */
public class UaRegisterLoginPreCheckV3Req implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -8131327147761560950L;

    /**
     * 设备信息
     */
    private RegisterV2Req.DeviceEntity device;

    /**
     * 登录方式
     */
    private String method;

    /**
     * 一键登录参数
     */
    private OneClickLoginCredential oneClickLoginCredential;

    /**
     * 一键登录参数
     */
    public static final class OneClickLoginCredential implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -5605684738498335333L;

        /**
         * 一键登录平台
         */
        private String supplier;

        /**
         * 一键登录Token
         */
        private String token;

        public String getSupplier() {
            return supplier;
        }

        public String getToken() {
            return token;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setToken(String token) {
            this.token = token;
        }

    }

    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Returns the stored credential object itself, not a copy, so changes made through it after
     * this call are seen by this request.
     */
    public OneClickLoginCredential getOneClickLoginCredential() {
        return oneClickLoginCredential;
    }

    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOneClickLoginCredential(
        OneClickLoginCredential oneClickLoginCredential) {
        this.oneClickLoginCredential = oneClickLoginCredential;
    }

}
