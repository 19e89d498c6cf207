/*
 * Retrofit service for digital-key endpoints; the response body is a BaseResp wrapping a list of
 * ParamResp entries.
 */
package com.elvatra.qiankun.model.digitalkey.api.service;

import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.base.BaseResp;

import retrofit2.http.GET;
import retrofit2.Call;
import app.core.ValueList;

import java.util.List;

public interface DigitalKeyService {
   /**
    * Fetches app parameters. Headers attaches token_type:app_token to this request.
    */
   @GET("/cmp/my-profile/v1/app-params")
   @retrofit2.http.Headers("token_type:app_token")
   Call<BaseResp<List<ParamResp>>> queryAppParams();
}
