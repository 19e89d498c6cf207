/*
 * Implements remote-diagnosis calls by building a request on the Retrofit RemoteDiagnosisApi and
 * passing it, with the callback, to LogUtils2.callbackWrap. The authorization methods come in
 * pairs, and the overloads without EnvConfig pass null. The EnvConfig versions then use the shared
 * RetrofitUtils client for null, or a client from RetrofitHelper.createWithRefresh otherwise. The
 * list, awake-status, signature and awake-submit methods always use the shared client.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.ivm.RemoteDiagnosisApi;
import com.huawei.business.vehmgmt.api.IRemoteDiagnosisApi;
import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;
import com.huawei.business.vehmgmt.entity.response.VehicleEnableSignRsp;

import app.core.LogUtils2;

import java.util.Objects;

/**
 * 远程诊断api
 */
public class RemoteDiagnosisApiImpl implements IRemoteDiagnosisApi {
    /**
     * Passing null for envConfig makes the overload below use the shared RetrofitUtils client.
     */
    @Override
    public void cancelAuthorization(long hgId, ICallback<Void, BasicError> callback) {
        this.cancelAuthorization(null, hgId, callback);
    }

    @Override
    public void getAuthorizationInfo(long hgId, ICallback<RemoteDiagnosisAuthInfo, BasicError> callback) {
        this.getAuthorizationInfo(null, hgId, callback);
    }

    @Override
    public void submitAuthorizationInfo(RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo, ICallback<Void, BasicError> callback) {
        this.submitAuthorizationInfo(null, remoteDiagnosisAuthInfo, callback);
    }

    @Override
    public void cancelAuthorization(EnvConfig envConfig, long hgId, ICallback<Void, BasicError> callback) {
        // A null envConfig picks the shared client; otherwise the environment-specific client
        // comes from RetrofitHelper.
        RemoteDiagnosisApi api;
        if (Objects.isNull(envConfig)) {
            api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        } else {
            api = RetrofitHelper.getInstance().createWithRefresh(envConfig, RemoteDiagnosisApi.class);
        }
        LogUtils2.callbackWrap(callback, api.cancelAuthorization(hgId));
    }

    @Override
    public void getAuthorizationInfo(EnvConfig envConfig, long hgId, ICallback<RemoteDiagnosisAuthInfo, BasicError> callback) {
        RemoteDiagnosisApi api;
        if (Objects.isNull(envConfig)) {
            api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        } else {
            api = RetrofitHelper.getInstance().createWithRefresh(envConfig, RemoteDiagnosisApi.class);
        }
        // The authorization is looked up by hgId alone; the result arrives as a
        // RemoteDiagnosisAuthInfo.
        LogUtils2.callbackWrap(callback, api.getAuthorization(hgId));
    }

    @Override
    public void submitAuthorizationInfo(EnvConfig envConfig, RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo, ICallback<Void, BasicError> callback) {
        RemoteDiagnosisApi api;
        if (Objects.isNull(envConfig)) {
            api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        } else {
            api = RetrofitHelper.getInstance().createWithRefresh(envConfig, RemoteDiagnosisApi.class);
        }
        // The vehicle id is read from the info object and unboxed with longValue(). Both
        // remoteDiagnosisAuthInfo and its vehicle id must therefore be non-null, or a
        // NullPointerException is thrown before any request is built.
        LogUtils2.callbackWrap(callback, api.submitAuthorization(remoteDiagnosisAuthInfo.getVehicleId().longValue(), remoteDiagnosisAuthInfo));
    }

    /**
     * No EnvConfig variant exists, so this always uses the shared client. The full list arrives as
     * one RemoteDiagnosisAuthListResp.
     */
    @Override
    public void getAuthorizations(long hgId, ICallback<RemoteDiagnosisAuthListResp, BasicError> callback) {
        RemoteDiagnosisApi api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        LogUtils2.callbackWrap(callback, api.queryAuthorizations(hgId));
    }

    /**
     * Keyed by vehicleId, unlike the authorization calls, which take hgId; shared client only.
     */
    @Override
    public void getRemoteAwakeStatusInfo(long vehicleId, ICallback<RemoteAwakeStatusInfo, BasicError> callback) {
        RemoteDiagnosisApi api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        LogUtils2.callbackWrap(callback, api.getAwakeStatus(vehicleId));
    }

    /**
     * Only vehicleId is sent to getEnableSignature; no authorization id is passed.
     */
    @Override
    public void queryEnableSignatureWithAuthorizationId(long vehicleId, ICallback<VehicleEnableSignRsp, BasicError> callback) {
        RemoteDiagnosisApi api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        LogUtils2.callbackWrap(callback, api.getEnableSignature(vehicleId));
    }

    /**
     * req is sent alongside vehicleId, and the callback reports only success or a BasicError.
     */
    @Override
    public void submitAwakeStatus(long vehicleId, SubmitAwakeStatusReq req, ICallback<Void, BasicError> callback) {
        RemoteDiagnosisApi api = RetrofitUtils.getInstance().create(RemoteDiagnosisApi.class);
        LogUtils2.callbackWrap(callback, api.submitAwakeStatus(vehicleId, req));
    }
}
