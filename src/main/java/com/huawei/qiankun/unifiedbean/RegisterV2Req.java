/*
 * Assembles a registration request: a device description, a method string and three credential
 * holders, each a nested serializable class. Nothing here checks which credential matches the
 * method, so all three can be set, or none. UnifiedAccountApi passes this class to both
 * registerV2Account and registerV3Account, and BindCertReq and SecurityCheckReq reuse
 * DeviceEntity, so editing the nested classes reaches those requests too. Every nested class is
 * static, so each can be built without an outer RegisterV2Req.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 注册请求
 */
public class RegisterV2Req implements Serializable {
    /**
     * Fixed serial version; changing it stops older serialized instances from loading.
     */
    private static final long serialVersionUID = -1965309561273116997L;

    private DeviceEntity device;

    /**
     * Free-form String; no enum or check ties it to a credential field.
     */
    private String method;

    /**
     * Holds an operCode, a phone digest and a public key, with no plain phone number.
     */
    private OneClickOperCodeCredential oneClickOperCodeCredential;

    /**
     * Holds country code, phone, operCode and public key, but no password.
     */
    private OperCodeCredential operCodeCredential;

    /**
     * The only credential with a password and a signAlgo field.
     */
    private PhoneRegisterCredential phoneRegisterCredential;

    public DeviceEntity getDevice() {
        return device;
    }

    public String getMethod() {
        return method;
    }

    public OneClickOperCodeCredential getOneClickOperCodeCredential() {
        return oneClickOperCodeCredential;
    }

    public OperCodeCredential getOperCodeCredential() {
        return operCodeCredential;
    }

    public PhoneRegisterCredential getPhoneRegisterCredential() {
        return phoneRegisterCredential;
    }

    /**
     * Stores the reference, so later changes to that DeviceEntity show up in this request.
     */
    public void setDevice(DeviceEntity device) {
        this.device = device;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOneClickOperCodeCredential(OneClickOperCodeCredential oneClickOperCodeCredential) {
        this.oneClickOperCodeCredential = oneClickOperCodeCredential;
    }

    public void setOperCodeCredential(OperCodeCredential operCodeCredential) {
        this.operCodeCredential = operCodeCredential;
    }

    public void setPhoneRegisterCredential(PhoneRegisterCredential phoneRegisterCredential) {
        this.phoneRegisterCredential = phoneRegisterCredential;
    }

    /**
     * 一键注册凭证
     */
    public static class OneClickOperCodeCredential implements Serializable {
        /**
         * Each nested class keeps its own serial version, so each is versioned separately.
         */
        private static final long serialVersionUID = 6422329128299692638L;

        private String operCode;

        /**
         * Stored as given; no hashing happens in this class.
         */
        private String phoneDigest;

        private String pubKey;

        public String getOperCode() {
            return operCode;
        }

        public String getPhoneDigest() {
            return phoneDigest;
        }

        public String getPubKey() {
            return pubKey;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public void setPhoneDigest(String phoneDigest) {
            this.phoneDigest = phoneDigest;
        }

        public void setPubKey(String pubKey) {
            this.pubKey = pubKey;
        }
    }

    /**
     * 操作凭证
     */
    public static class OperCodeCredential implements Serializable {
        private static final long serialVersionUID = -6049713497628134538L;

        private String countryCode;

        private String operCode;

        private String phone;

        private String pubKey;

        public String getCountryCode() {
            return countryCode;
        }

        public String getOperCode() {
            return operCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getPubKey() {
            return pubKey;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPubKey(String pubKey) {
            this.pubKey = pubKey;
        }
    }

    /**
     * 设备信息封装类
     */
    public static class DeviceEntity implements Serializable {
        private static final long serialVersionUID = 9046284440614415566L;

        private String id;

        private String model;

        private String platform;

        /**
         * Boxed Boolean, so it can stay null, which differs from false; getTrusted and setTrusted
         * drop the is prefix.
         */
        private Boolean isTrusted;

        /**
         * Primitive int, so it reads as 0 when never set and cannot express absence.
         */
        private int type;

        /**
         * Also primitive, so an unset vehicleId reads as 0, indistinguishable from an explicit 0.
         */
        private int vehicleId;

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getPlatform() {
            return platform;
        }

        /**
         * Returns the boxed value, so unboxing a null result in a boolean context throws
         * NullPointerException.
         */
        public Boolean getTrusted() {
            return isTrusted;
        }

        public int getType() {
            return type;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * Accepts null, which getTrusted then returns unchanged.
         */
        public void setTrusted(Boolean trusted) {
            isTrusted = trusted;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }
    }

    /**
     * 手机号注册封装类
     */
    public static class PhoneRegisterCredential implements Serializable {
        private static final long serialVersionUID = 1286570838383887665L;

        private String countryCode;

        private String operCode;

        /**
         * Stored exactly as passed to setPassword; this bean applies no transformation.
         */
        private String password;

        private String phone;

        private String pubKey;

        /**
         * A free-form string; nothing here checks it against known algorithms.
         */
        private String signAlgo;

        public String getCountryCode() {
            return countryCode;
        }

        public String getOperCode() {
            return operCode;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPubKey() {
            return pubKey;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPubKey(String pubKey) {
            this.pubKey = pubKey;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }
    }
}
