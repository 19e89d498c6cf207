/*
 * Declares one Retrofit POST, marked @UToken, that sends a VtokenReqBo body with an
 * X-Client-Trace-Id header. It returns an RxJava Single, which emits exactly one VTokenReq or an
 * error.
 */
package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.tag.UToken;
import com.elvatra.ads.qiankun.userservice.model.bo.VTokenReq;
import com.elvatra.ads.qiankun.userservice.model.bo.VtokenReqBo;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;

public interface IVtokenByAccessTokenService {
    @UToken
    @retrofit2.http.POST("ads/mobile/auth-service/v3/user/getVTokenByUToken")
    Single<VTokenReq> refreshVtokenByUtoken(@retrofit2.http.Body VtokenReqBo vtokenReqBo, @retrofit2.http.Header("X-Client-Trace-Id") String traceId);
}
