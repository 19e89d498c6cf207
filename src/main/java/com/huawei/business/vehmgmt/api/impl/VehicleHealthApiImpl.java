/*
 * Issues vehicle health requests through VehicleHealthApi: health status, brief and detail info as
 * raw response bodies, a status summary, and querying or starting a health task. Each method hands
 * one service call and the callback to LogUtils2.callbackWrap. Only the queryHealthStatus overload
 * that takes an EnvConfig can build the service through RetrofitHelper. Every other method uses
 * the shared RetrofitUtils instance.
 */
package com.huawei.business.vehmgmt.api.impl;

import app.core.LogUtils2;
import okhttp3.ResponseBody;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IIvmVehicleHealthApi;
import com.huawei.business.vehmgmt.entity.request.QueryHealthStatusReq;
import com.huawei.business.vehmgmt.entity.response.QueryHealthStatusResp;
import com.huawei.business.vehmgmt.entity.response.QueryHealthTaskReq;
import com.huawei.business.vehmgmt.entity.response.QueryHealthTaskResp;
import com.huawei.business.vehmgmt.entity.response.QueryStatusResp;
import com.huawei.business.vehmgmt.entity.response.StartHealthTaskResp;
import com.huawei.business.vehmgmt.api.ivm.VehicleHealthApi;

public class VehicleHealthApiImpl implements IIvmVehicleHealthApi {
    @Override
    public void queryHealthStatus(long ahtId, QueryHealthStatusReq req,
        ICallback<QueryHealthStatusResp, BasicError> callback) {
        // Sends the same call as the EnvConfig overload does with a null config, but builds the
        // service directly instead of delegating to it.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleHealthApi.class).queryHealthStatus(ahtId, req));
    }

    @Override
    public void queryHealthStatus(long ahtId, EnvConfig config, QueryHealthStatusReq req,
        ICallback<QueryHealthStatusResp, BasicError> callback) {
        // The test here is for a non-null config, the reverse of the other files, but the outcome
        // is the same: a config selects RetrofitHelper.createWithRefresh, and null selects the
        // default service.
        LogUtils2.callbackWrap(callback, (config != null)
            ? RetrofitHelper.getInstance()
            .createWithRefresh(config, VehicleHealthApi.class)
            .queryHealthStatus(ahtId, req)
            : RetrofitUtils.getInstance()
            .create(VehicleHealthApi.class)
            .queryHealthStatus(ahtId, req));
    }

    /**
     * briefInfo and detailInfo both return ResponseBody and differ only in the endpoint
     * called.
     */
    @Override
    public void briefInfo(long ahtId, ICallback<ResponseBody, BasicError> callback) {
        // The callback is typed with the raw ResponseBody, so no response type is decoded here.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleHealthApi.class).queryBriefInfo(ahtId));
    }

    @Override
    public void detailInfo(long ahtId, ICallback<ResponseBody, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleHealthApi.class).queryDetailInfo(ahtId));
    }

    @Override
    public void query(long vehicleId, ICallback<QueryStatusResp, BasicError> callback) {
        // The last three methods key on vehicleId rather than ahtId. This one calls
        // queryHealthStatusSummary, not queryHealthStatus.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleHealthApi.class).queryHealthStatusSummary(vehicleId));
    }

    @Override
    public void queryTask(long vehicleId, QueryHealthTaskReq req, ICallback<QueryHealthTaskResp, BasicError> callback) {
        // The vehicle id and the request go to queryHealthTask as separate arguments.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleHealthApi.class).queryHealthTask(vehicleId, req));
    }

    @Override
    public void startTask(long vehicleId, ICallback<StartHealthTaskResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleHealthApi.class).startHealthTask(vehicleId));
    }
}
