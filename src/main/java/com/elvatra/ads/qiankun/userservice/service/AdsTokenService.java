package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.model.dto.UserTokenReq;

import app.core.Observable;
import app.core.HeaderValue;
import app.core.LogTag;
import app.core.ValueList;

/**
 * Exchanges both refresh token pairs in one request; each header is sent under its own name, so
 * swapping the hw and qk arguments sends the wrong token under each name.
 */
public interface AdsTokenService {
    @LogTag("/user-center/mobile/v1/user/refresh-token-for-qk")
    @ValueList("Content-Type: application/json")
    Observable<UserTokenReq> updateAccessToken(@HeaderValue("hw-refreshToken") String hwRefreshToken, @HeaderValue("hw-clientId") String hwClientId,
                                               @HeaderValue("qk-refreshToken") String qkRefreshToken, @HeaderValue("qk-clientId") String qkClientId, @HeaderValue("X-Client-Trace-Id") String traceId);
}
