/*
 * Declares a Retrofit POST that refreshes tokens. Every argument goes out as a request header: two
 * refresh tokens with their client ids, plus a trace id. No body is sent, and the reply arrives as
 * an Observable of UserTokenReq.
 */
package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.model.dto.UserTokenReq;

import app.core.Observable;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.ValueList;

public interface AdsTokenService {
    @retrofit2.http.POST("/user-center/mobile/v1/user/refresh-token-for-qk")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<UserTokenReq> updateAccessToken(@retrofit2.http.Header("hw-refreshToken") String hwRefreshToken, @retrofit2.http.Header("hw-clientId") String hwClientId,
                                               @retrofit2.http.Header("qk-refreshToken") String qkRefreshToken, @retrofit2.http.Header("qk-clientId") String qkClientId, @retrofit2.http.Header("X-Client-Trace-Id") String traceId);
}
