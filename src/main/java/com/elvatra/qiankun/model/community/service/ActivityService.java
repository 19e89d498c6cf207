/*
 * Retrofit declarations for activity lists, province and city codes, and vehicle brands; each
 * returns an unsent Call wrapping a BaseResp. Both token_type entries are kept, as Retrofit adds
 * repeated header names from @Headers as separate headers.
 */
package com.elvatra.qiankun.model.community.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.community.activity.ActivityBrandVo;
import com.elvatra.qiankun.model.community.activity.ProvinceVo;
import com.elvatra.qiankun.model.community.activity.QueryActivityReq;
import com.elvatra.qiankun.model.community.activity.QueryActivityResp;
import com.elvatra.qiankun.model.community.activity.QueryCityReq;

import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;

public interface ActivityService {
    /**
     * The caller sets X-Cache-Control per request; Retrofit omits the header when the value is
     * null.
     */
    @retrofit2.http.POST(value="/cmp/community-activity/v1/activity/query")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<QueryActivityResp>> queryActivities(@retrofit2.http.Body QueryActivityReq req, @Header(value="X-Cache-Control") String cacheControl);

    @retrofit2.http.POST(value="/cmp/community-activity/v1/area-codes/query")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<ProvinceVo>>> queryCities(@retrofit2.http.Body QueryCityReq req);

    /**
     * Sends no request body, and its path lies outside the community-activity prefix.
     */
    @retrofit2.http.POST(value="/cmp/my-vehicle/v1/brands/query")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<ActivityBrandVo>>> queryBrands();
}
