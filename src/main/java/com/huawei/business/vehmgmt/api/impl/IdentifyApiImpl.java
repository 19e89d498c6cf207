/*
 * Wraps the identity and SIM requests of IdentifyApi: operator config, H5 URL, live code, SIM data
 * usage, real-name status and registration, and unbinding. Every method creates an IdentifyApi
 * service and hands the resulting call with the callback to LogUtils2.callbackWrap. Only the
 * EnvConfig overload of getMnoConfig can build its service through RetrofitHelper. All other
 * methods use the shared RetrofitUtils instance.
 */
package com.huawei.business.vehmgmt.api.impl;

import app.core.LogUtils2;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IIdentifyApi;
import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.GetLiveCodeReq;
import com.huawei.business.vehmgmt.entity.request.identify.QueryRealNameStatusReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;
import com.huawei.business.vehmgmt.api.vcam.IdentifyApi;

public class IdentifyApiImpl implements IIdentifyApi {
    @Override
    public void getMnoConfig(String version, ICallback<GetMnoConfigResp, BasicError> callback) {
        // The null literal resolves to the EnvConfig overload because a long parameter cannot take
        // null, so this call uses the default service.
        getMnoConfig(null, version, callback);
    }

    @Override
    public void getMnoConfig(EnvConfig envConfig, String version, ICallback<GetMnoConfigResp, BasicError> callback) {
        // Both branches call getMnoConfigByCode with the version as its argument. Only the way the
        // service is built differs: RetrofitHelper.createWithRefresh when a config is given,
        // RetrofitUtils otherwise.
        LogUtils2.callbackWrap(callback, (envConfig == null)
            ? RetrofitUtils.getInstance().create(IdentifyApi.class).getMnoConfigByCode(version)
            : RetrofitHelper.getInstance().createWithRefresh(envConfig, IdentifyApi.class).getMnoConfigByCode(version));
    }

    @Override
    public void getMnoConfig(long ahtId, String code, ICallback<GetMnoConfigResp, BasicError> callback) {
        // Unlike the other two overloads, this one calls the getMnoConfig endpoint with the ahtId
        // and code rather than getMnoConfigByCode.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).getMnoConfig(ahtId, code));
    }

    @Override
    public void getH5Url(GetH5UrlReq req, ICallback<GetH5UrlResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).getH5Url(req));
    }

    @Override
    public void getLiveCode(String vehicleId, ICallback<GetLiveCodeResp, BasicError> callback) {
        // The caller gives only a vehicle id. It is wrapped in a fresh request object, and a null
        // id is stored unchanged.
        GetLiveCodeReq req = new GetLiveCodeReq();
        req.setVehicleId(vehicleId);
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).getLiveCode(req));
    }

    @Override
    public void getSimDataUsage(long ahtId, ICallback<SimDataUsageResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).getSimDataUsage(ahtId));
    }

    @Override
    public void queryRealNameStatus(String vehicleId, ICallback<QueryRealNameStatusResp, BasicError> callback) {
        // Built the same way as in getLiveCode: a new request holding only the vehicle id.
        QueryRealNameStatusReq req = new QueryRealNameStatusReq();
        req.setVehicleId(vehicleId);
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).queryRealNameStatus(req));
    }

    @Override
    public void realNameLiveReg(RealNameLiveRegReq req, ICallback<RealNameLiveRegResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).registerRealNameLive(req));
    }

    @Override
    public void unbindVehicle(UnbindVehicleReq req, ICallback<Void, BasicError> callback) {
        // The reply has no body, so on success the callback receives a Void result.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(IdentifyApi.class).unbindIdentifiedVehicle(req));
    }
}
