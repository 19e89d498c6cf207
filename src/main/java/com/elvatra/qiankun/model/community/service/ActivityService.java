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

/**
 * Each method lists both app and access token types; the cache header on queryActivities is chosen
 * by the caller.
 */
public interface ActivityService {
    @LogTag(value="/cmp/community-activity/v1/activity/query")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<QueryActivityResp>> queryActivities(@RuntimeMarker QueryActivityReq req, @Header(value="X-Cache-Control") String cacheControl);

    @LogTag(value="/cmp/community-activity/v1/area-codes/query")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<ProvinceVo>>> queryCities(@RuntimeMarker QueryCityReq req);

    /**
     * Takes no request body; only the token types are attached.
     */
    @LogTag(value="/cmp/my-vehicle/v1/brands/query")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<ActivityBrandVo>>> queryBrands();
}
