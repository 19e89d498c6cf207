package com.huawei.business.vehmgmt.api.ivm;

import com.google.gson.JsonElement;
import com.huawei.business.basebiz.bean.base.BaseResp;
import com.huawei.business.vehmgmt.entity.response.TripBriefInfo;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

/**
 * 行程API
 */
public interface TripApi {
    /**
     * 查询行程列表
     * @param vehicleId 车辆ID
     * @param req 请求参数
     * @return 行程列表
     */
    @POST("/ivm/v1/vehicle-trips/list")
    Call<BaseResp.Response<List<TripBriefInfo>>> queryTripList(@Header("X-Vehicle-Id") long vehicleId,
            @Body HashMap<String,Object> req);

    /**
     * 按路径查询数据
     * @param url  请求路径
     * @param queryMap 查询参数
     * @param body 请求参数
     * @return 响应数据
     */
    @POST("/ivm/{path}")
    Call<BaseResp.Response<JsonElement>> queryByPath(@Path(value = "path", encoded = true) String url,
            @QueryMap HashMap<String,String> queryMap, @Body HashMap<String,Object> body);
}
