/*
 * Sends vehicle health-check creation and retrieval to HealthCheckService through a proxy created
 * by RetrofitUtils on each call, then hands each call with the caller's callback to
 * LogUtils2.callbackWrap.
 */
package com.huawei.business.vehbutler.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehbutler.healthcheck.HealthCheckService;
import com.huawei.business.vehbutler.api.IVhrHealthCheckApi;
import com.huawei.business.vehbutler.entity.request.GetHealCheckReq;
import com.huawei.business.vehbutler.entity.response.CreateHealthCheckResponse;
import com.huawei.business.vehbutler.entity2.response.GetHealthCheckResponse;

import app.core.LogUtils2;

public class VhrHealthCheckApiImpl implements IVhrHealthCheckApi {

    @Override
    public void createHealthCheck(long vehicleId, ICallback<CreateHealthCheckResponse, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(HealthCheckService.class).createHealthCheck(vehicleId));
    }

    @Override
    public void getHealthCheck(long vehicleId, GetHealCheckReq getHealCheckReq, ICallback<GetHealthCheckResponse, BasicError> callback) {
        // Retrieval sends the vehicle id with a GetHealCheckReq body. Its response type comes from
        // the entity2 package, unlike the create response.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(HealthCheckService.class).getHealthCheck(vehicleId, getHealCheckReq));
    }
}
