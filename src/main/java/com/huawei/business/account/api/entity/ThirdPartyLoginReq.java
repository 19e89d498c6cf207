/*
 * Request for a third-party token login, holding platform, token and appserverId as strings plus a
 * nested device description. ThirdPartyLoginDevice is a static nested class, so it can be built
 * without an outer instance and then attached through setDevice.
 */
package com.huawei.business.account.api.entity;

/**
 * ThirdPartyLoginReq
 *
 */
public class ThirdPartyLoginReq {
    private String platform;
    private String token;
    private String appserverId;
    /**
     * Held by reference and null until setDevice is called.
     */
    private ThirdPartyLoginDevice device;

    public String getAppserverId() {
        return appserverId;
    }

    public ThirdPartyLoginDevice getDevice() {
        return device;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public void setAppserverId(String appserverId) {
        this.appserverId = appserverId;
    }

    public void setDevice(ThirdPartyLoginDevice device) {
        this.device = device;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class ThirdPartyLoginDevice {
        private String id;
        private String model;
        /**
         * Boxed Integer so an unset type stays null instead of defaulting to 0.
         */
        private Integer type;

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public Integer getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
