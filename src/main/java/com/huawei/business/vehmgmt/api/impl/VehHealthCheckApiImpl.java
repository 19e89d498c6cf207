/*
 * Wraps the vehicle health-check service. Each method obtains HealthCheckApi from the shared
 * RetrofitUtils client, builds the call for hgId and hands it with the callback to
 * LogUtils2.callbackWrap. Start and stop report only success or a BasicError, while results arrive
 * as GetVhcResultRsp.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehmgmt.api.vcam.HealthCheckApi;
import com.huawei.business.vehmgmt.api.IVehHealthCheckApi;
import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;

import app.core.LogUtils2;

/**
 * vhc的api
 */
public class VehHealthCheckApiImpl implements IVehHealthCheckApi {
    /**
     * The service is fetched from RetrofitUtils inside each method rather than kept in a field, so
     * this class holds no state between calls.
     */
    @Override
    public void getHealthCheckResult(long hgId, ICallback<GetVhcResultRsp, BasicError> callback) {
        HealthCheckApi healthCheckApi = RetrofitUtils.getInstance().create(HealthCheckApi.class);
        LogUtils2.callbackWrap(callback, healthCheckApi.getHealthCheckResults(hgId));
    }

    @Override
    public void startHealthCheck(long hgId, ICallback<Void, BasicError> callback) {
        HealthCheckApi healthCheckApi = RetrofitUtils.getInstance().create(HealthCheckApi.class);
        LogUtils2.callbackWrap(callback, healthCheckApi.startHealthCheck(hgId));
    }

    @Override
    public void stopHealthCheck(long hgId, ICallback<Void, BasicError> callback) {
        HealthCheckApi healthCheckApi = RetrofitUtils.getInstance().create(HealthCheckApi.class);
        LogUtils2.callbackWrap(callback, healthCheckApi.stopHealthCheck(hgId));
    }
}
