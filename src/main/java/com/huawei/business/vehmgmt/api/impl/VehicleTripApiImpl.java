/*
 * Sends trip requests through TripApi: a generic GET by path and a trip list query. Both methods
 * build the service through RetrofitHelper.createWithRefresh when an EnvConfig is given, or from
 * the shared RetrofitUtils instance when it is null. They then pass the call and callback to
 * LogUtils2.callbackWrap.
 */
package com.huawei.business.vehmgmt.api.impl;

import app.core.LogUtils2;
import com.google.gson.JsonElement;
import com.huawei.business.basebiz.bean.base.BaseResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IIvmVehicleTripApi;
import com.huawei.business.vehmgmt.entity.request.IvmGetReq;
import com.huawei.business.vehmgmt.entity.request.QueryTripReq;
import com.huawei.business.vehmgmt.entity.response.TripBriefInfo;
import com.huawei.business.vehmgmt.api.ivm.TripApi;

import java.util.List;

public class VehicleTripApiImpl implements IIvmVehicleTripApi {
    @Override
    public void ivmGet(EnvConfig envConfig, IvmGetReq req, ICallback<BaseResp<JsonElement>, BasicError> callback) {
        // The path, headers and query maps are all read from req, which must not be null, or a
        // NullPointerException is thrown before any request is made. Replies come back as a
        // BaseResp around a JsonElement.
        LogUtils2.callbackWrap(callback, envConfig != null
            ? RetrofitHelper.getInstance().createWithRefresh(envConfig, TripApi.class)
            .queryByPath(req.path, req.headers, req.queryMaps)
            : RetrofitUtils.getInstance().create(TripApi.class).queryByPath(req.path, req.headers, req.queryMaps));
    }

    @Override
    public void queryList(EnvConfig envConfig, QueryTripReq req,
        ICallback<BaseResp<List<TripBriefInfo>>, BasicError> callback) {
        // Same branch on envConfig as ivmGet. Here req supplies the vehicle id and query maps.
        LogUtils2.callbackWrap(callback, envConfig != null
            ? RetrofitHelper.getInstance().createWithRefresh(envConfig, TripApi.class)
            .queryTripList(req.vehicleId, req.queryMaps)
            : RetrofitUtils.getInstance().create(TripApi.class).queryTripList(req.vehicleId, req.queryMaps));
    }
}
