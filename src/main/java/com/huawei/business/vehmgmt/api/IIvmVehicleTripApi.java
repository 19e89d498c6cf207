/*
 * Declares asynchronous calls for a vehicle's trip history and for a generic IVM lookup. Both take
 * an EnvConfig so the caller can target a custom environment. Each reports through an ICallback
 * whose success type wraps the payload in BaseResp and whose error type is BasicError.
 */
package com.huawei.business.vehmgmt.api;

import com.google.gson.JsonElement;
import com.huawei.business.basebiz.bean.base.BaseResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.request.IvmGetReq;
import com.huawei.business.vehmgmt.entity.request.QueryTripReq;
import com.huawei.business.vehmgmt.entity.response.TripBriefInfo;

import java.util.List;

/**
 * ivmGet keeps its payload as a Gson JsonElement, so the caller must interpret the JSON tree
 * itself.
 */
public interface IIvmVehicleTripApi {
    /**
     * 驾驶历史列表
     *
     * @param customEnvConfig  自定义环境
     * @param queryTripReq     请求数据
     * @param queryTripRspCallback    请求回调
     */
    void queryList(EnvConfig customEnvConfig,
                   QueryTripReq queryTripReq,
                   ICallback<BaseResp<List<TripBriefInfo>>, BasicError> queryTripRspCallback);

    /**
     * 通用配置项
     *
     * @param customEnvConfig  自定义环境
     * @param ivmGetReq        请求数据
     * @param ivmGetRspCallback    请求回调
     */
    void ivmGet(EnvConfig customEnvConfig,
                IvmGetReq ivmGetReq,
                ICallback<BaseResp<JsonElement>, BasicError> ivmGetRspCallback);
}
