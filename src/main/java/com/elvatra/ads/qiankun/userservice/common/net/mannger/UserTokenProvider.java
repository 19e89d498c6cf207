/*
 * Contract with two calls: refresh and return an access token, and clear the token.
 */
package com.elvatra.ads.qiankun.userservice.common.net.mannger;

/**
 * uToken 获取器
 */
public interface UserTokenProvider {
    String refreshAccessToken();

    void cleanToken();
}
