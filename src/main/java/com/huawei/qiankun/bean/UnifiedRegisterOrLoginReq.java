/*
 * Carries a register-or-login request as a tree of serializable beans. The outer object holds the
 * operation type and the method, and refers to two nested beans: one describes the device and one
 * holds the phone credential with its SMS code. Every accessor stores or returns its value
 * unchanged, and nothing here validates or fills defaults, so callers must set each part before
 * the request is sent.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * 注册或登录请求实体: the operation, the method ("phone"), the device that signs in and the phone credential.
 */
public class UnifiedRegisterOrLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primitive int, so an unset operation type reads as 0, not null; the device type behaves the
     * same way.
     */
    private int operType;
    private String method;
    /**
     * The nested beans are stored by reference, so a device or credential that is never set stays
     * null in the request.
     */
    private DeviceBean device;
    private PhoneRegisterCredentialBean phoneRegisterCredential;

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public PhoneRegisterCredentialBean getPhoneRegisterCredential() {
        return phoneRegisterCredential;
    }

    public void setPhoneRegisterCredential(PhoneRegisterCredentialBean phoneRegisterCredential) {
        this.phoneRegisterCredential = phoneRegisterCredential;
    }

    /**
     * 设备信息
     */
    public static class DeviceBean implements Serializable {
        /**
         * The nested beans implement Serializable themselves, which the outer class needs so that
         * its fields serialize without error.
         */
        private static final long serialVersionUID = 1L;
        private String id;
        private String model;
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 手机号注册凭据
     */
    public static class PhoneRegisterCredentialBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String countryCode;
        private String phone;
        private String smsCode;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }
}
