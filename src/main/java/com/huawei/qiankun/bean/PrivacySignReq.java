/*
 * Request body for signing a privacy agreement. It names the app version, device, language and
 * privacy id, plus a list of per-service results. Each SignBean pairs a service id with a boolean
 * result, and PrivacyUpdateRsp reuses SignBean for its own sign list.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  隐私服务签署请求体
 */
public class PrivacySignReq implements Serializable {
    private static final long serialVersionUID = 3036515888659532459L;

    private String appVersion;

    private String deviceId;

    private String language;

    private String privacyId;

    /**
     * Null until set, and stored by reference, so the caller's later edits to the list show up
     * here.
     */
    private List<SignBean> signList;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public String getPrivacyId() {
        return privacyId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SignBean> getSignList() {
        return signList;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }

    public void setSignList(List<SignBean> signList) {
        this.signList = signList;
    }

    /**
     * A single service entry, pairing a service id with whether it was signed.
     */
    public static class SignBean implements Serializable {
        private static final long serialVersionUID = 8621538569498330994L;

        /**
         * Primitive boolean, so it is false until set.
         */
        private boolean result;

        private String serviceId;

        public String getServiceId() {
            return serviceId;
        }

        /**
         * Reads false when setResult was never called.
         */
        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
    }
}
