/*
 * Retrofit declaration of the OAuth2 authorize endpoint, which sends each map entry as a
 * form-encoded POST field.
 */
package com.elvatra.qiankun.wecode.service;

import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeRsp;

import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;

import java.util.Map;

/**
 * 统一帐号接口
 *
 */
public interface UnifiedAccountService {
    /**
     * A leading slash makes Retrofit resolve this against the host root, dropping any base URL
     * path.
     */
    @POST("/oauth2/v2/authorize")
    @FormUrlEncoded
    Call<Oauth2AuthorizeRsp> oauth2Authorize(@FieldMap Map<String, String> map);

}
