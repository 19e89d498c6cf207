/*
 * Request body for a combined register-or-login call. The method string picks the login mode, the
 * device block describes the caller's device, and two credential blocks carry either phone and SMS
 * data or social sign-in data. The nested classes define these payload shapes and the string and
 * int constants used for method and device type. All state lives in plain fields set through
 * setters. The class does no validation, so callers fill in the credential block that fits the
 * chosen method.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.basebiz.bean.base.BasePhoneReq;

/**
 * 注册/登录接口请求bean
 */
public class RegisterOrLoginReq {
    /**
     * 登录方式，phone是手机号登录，phoneSocial是手机号加上Social登录
     */
    private String method;

    /**
     * 登录设备信息
     */
    private DeviceBean device;

    /**
     * social登录时的参数
     */
    private SocialCredentialBean socialCredential;

    /**
     * 手机号登录时的参数
     */
    private PhoneCredentialBean phoneCredential;

    public DeviceBean getDevice() {
        return device;
    }

    public String getMethod() {
        return method;
    }

    public PhoneCredentialBean getPhoneCredential() {
        return phoneCredential;
    }

    public SocialCredentialBean getSocialCredential() {
        return socialCredential;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPhoneCredential(PhoneCredentialBean phoneCredential) {
        this.phoneCredential = phoneCredential;
    }

    public void setSocialCredential(SocialCredentialBean socialCredential) {
        this.socialCredential = socialCredential;
    }

    /**
     * Device description, also reused by UnifiedOfflineBindReq for its own device field.
     */
    public static class DeviceBean {
        private String id;
        private String model;
        private Integer type;

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Int codes for the DeviceBean type field; LOGIN_DEVICE_PHONE is the only one defined.
         */
        public static class Type {
            public static final int LOGIN_DEVICE_PHONE = 1;
        }
    }

    /**
     * Constants for the method field, one for each of the two modes its comment lists; since
     * method is a String, compare with equals, not ==.
     */
    public static class Method {
        public static final String TYPE_PHONE = "phone";
        public static final String TYPE_PHONE_SOCIAL = "phoneSocial";
    }

    /**
     * Phone credential: the phone data comes from BasePhoneReq, and this subclass adds only the
     * SMS code.
     */
    public static class PhoneCredentialBean extends BasePhoneReq {

        private String smsCode;

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }

    /**
     * Social sign-in credential; all four parts are plain strings, stored and returned without
     * parsing.
     */
    public static class SocialCredentialBean {
        private String appId;
        private String code;
        private String operCode;
        private String type;

        public String getAppId() {
            return appId;
        }

        public String getCode() {
            return code;
        }

        public String getOperCode() {
            return operCode;
        }

        public String getType() {
            return type;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
