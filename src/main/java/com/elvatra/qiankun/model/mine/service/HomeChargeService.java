/*
 * Declares one Retrofit GET call, sent with the access_token header, that returns the user's bound
 * chargers as a list wrapped in BaseResp.
 */
package com.elvatra.qiankun.model.mine.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.mine.resp.BindEVChargerInfoRsp;

import retrofit2.http.GET;
import app.core.ValueList;
import retrofit2.Call;

import java.util.List;

public interface HomeChargeService {
    /**
     * 获取用户绑定的充电桩信息列表
     */
    @retrofit2.http.Headers({"token_type:access_token"})
    @GET("/ecos/homecharge/v1/app/evchargers")
    Call<BaseResp<List<BindEVChargerInfoRsp>>> queryMyHomeCharger();
}
