/*
 * Implements the cloud live service by forwarding each call, keyed by vehicle id, to a Retrofit
 * interface built once in the constructor. Asynchronous methods hand the unexecuted Retrofit Call
 * and the caller's callback to LogUtils2.callbackWrap. getReadyStateSync instead executes the same
 * ready-state call on the calling thread and returns the raw Response.
 */
package com.huawei.business.cloudlive.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.api.CloudLiveService;
import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.bean.CloudLiveRoomRsp;
import com.huawei.business.cloudlive.service.CloudLiveHttpService;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

import app.core.LogUtils2;

import retrofit2.Response;

import java.io.IOException;

public class CloudLiveApiImpl implements CloudLiveService {
    /**
     * Created once in the constructor and shared by every request, so the factory chosen there
     * decides which client all calls use.
     */
    private final CloudLiveHttpService service;

    @Override

    public void retry(long vehicleId, ICallback<Void, BasicError> callback) {
        // Issues the plain start request for the vehicle; the Void type means a successful reply
        // carries no body.
        LogUtils2.callbackWrap(callback, service.startLive(vehicleId));
    }

    /**
     * 启动云对讲业务
     */

    @Override
    public void sendProjectControl(long vehicleId, ProjectCtrlReqBean<BaseDataBean> reqBean, ICallback<Void, BasicError> callback) {
        // Unlike the plain start used by retry, this posts the request bean to the protect-start
        // endpoint.
        LogUtils2.callbackWrap(callback, service.startProtectLive(vehicleId, reqBean));
    }

    @Override
    public Response<CloudLiveReadyStateRsp> getReadyStateSync(long vehicleId) throws IOException {
        // Blocks until the server replies, and network failures arrive as IOException rather than
        // through a callback, so the caller needs a thread that may block.
        return service.getReadyStates(vehicleId).execute();
    }

    public CloudLiveApiImpl(EnvConfig envConfig) {
        // A non-null envConfig builds the service through RetrofitHelper.createWithRefresh for
        // that environment; null falls back to the shared RetrofitUtils instance.
        this.service = envConfig != null
                ? RetrofitHelper.getInstance().createWithRefresh(envConfig, CloudLiveHttpService.class)
                : RetrofitUtils.getInstance().create(CloudLiveHttpService.class);
    }

    @Override

    public void queryRoom(long vehicleId, ICallback<Void, BasicError> callback) {
        // Sends the stop request for the vehicle.
        LogUtils2.callbackWrap(callback, service.stopLive(vehicleId));
    }

    @Override

    public void queryState(long vehicleId, ICallback<CloudLiveReadyStateRsp, BasicError> callback) {
        // Uses the same endpoint as getReadyStateSync, but the result is delivered through the
        // callback.
        LogUtils2.callbackWrap(callback, service.getReadyStates(vehicleId));
    }

    @Override

    public void queryRoomInfo(long vehicleId, ICallback<CloudLiveRoomRsp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, service.getRooms(vehicleId));
    }

    @Override
    public void getActivationUrl(long vehicleId, ICallback<ActivationUrlRsp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, service.getActivationUrl(vehicleId));
    }

}
