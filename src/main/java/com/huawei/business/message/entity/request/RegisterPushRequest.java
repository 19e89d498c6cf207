/*
 * Carries the fields for registering a device for push messages: app and device identifiers,
 * device model, an extra string and the push token.
 */
package com.huawei.business.message.entity.request;

/**
 * 消息推送注册bean对象
 *
 */
public class RegisterPushRequest {
    /**
     * All five fields are plain Strings stored as given; nothing here validates them or requires
     * any of them to be set before use.
     */
    private String appId;
    private String deviceId;
    private String deviceModel;
    private String extra;
    private String pushToken;

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getExtra() {
        return extra;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
