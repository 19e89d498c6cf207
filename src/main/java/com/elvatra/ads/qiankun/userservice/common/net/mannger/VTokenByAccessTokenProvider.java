/*
 * Synchronously exchanges a given access token for a vToken string.
 */
package com.elvatra.ads.qiankun.userservice.common.net.mannger;

/**
 * vToken 获取器
 * 同步调用
 */
public interface VTokenByAccessTokenProvider {
    String syncGetVTokenByAccessToken(String token);
}
