/*
 * Retrofit interface with two endpoints, each returning a Call for the caller to run. imagePs
 * posts an ImagePsReq as the request body and sends both token_type header values. queryWhiteList
 * issues a GET whose X-Cache-Control header is supplied on each call.
 */
package com.elvatra.qiankun.model.h5.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.h5.ImagePsReq;
import com.elvatra.qiankun.model.h5.ImagePsResp;
import com.elvatra.qiankun.model.h5.WhiteResp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.Call;

import java.util.List;

public interface H5Service {
    @POST("/cmp/community-content/v1/image-ps/generate")
    @Headers({"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<ImagePsResp>> imagePs(@Body ImagePsReq req);

    @GET("/cmp/my-profile/v1/url-whitelist/query")
    @Headers({"token_type:app_token"})
    Call<BaseResp<List<WhiteResp>>> queryWhiteList(@Header("X-Cache-Control") String cacheControl);
}
