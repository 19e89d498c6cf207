/*
 * Plain mutable holder for an app id and secret plus the app ids used for WeChat Pay and Alipay;
 * values arrive through the constructor or the setters, and nothing is validated or derived.
 */
package com.elvatra.ads.qiankun.userservice.ads;

public class CurBaseInfo {
    private String appId;

    private String appSecret;

    /**
     * 微信appID
     */
    private String wechatPayAppId;

    /**
     * 支付宝appID
     */
    private String alipayAppId;

    /**
     * Leaves all four fields null until the matching setters are called.
     */
    public CurBaseInfo() {
    }

    /**
     * Arguments are assigned by position: app id, secret, WeChat Pay id, then Alipay id.
     */
    public CurBaseInfo(String appId, String appSecret, String wechatPayAppId, String alipayAppId) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.wechatPayAppId = wechatPayAppId;
        this.alipayAppId = alipayAppId;
    }

    public String getAlipayAppId() {
        return alipayAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getWechatPayAppId() {
        return wechatPayAppId;
    }

    public void setAlipayAppId(String alipayAppId) {
        this.alipayAppId = alipayAppId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setWechatPayAppId(String wechatPayAppId) {
        this.wechatPayAppId = wechatPayAppId;
    }
}
