/*
 * Wraps one ads token, fixed at construction, as a request body.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

/**
 * 获取厂商token的请求参数
 */
public class AppTokenReq {
    private final String adsToken;

    public AppTokenReq(String adsToken) {
        this.adsToken = adsToken;
    }
}
