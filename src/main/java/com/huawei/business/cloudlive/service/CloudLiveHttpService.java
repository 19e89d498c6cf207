/*
 * Retrofit interface declaring the HTTP endpoints of the cloud live feature. Every method sends
 * the vehicle id in the X-Vehicle-Id header and returns a Call that does nothing until it is
 * executed or enqueued. Start, protect-start and stop are POSTs with Void results, while ready
 * states, rooms and activation URL are GETs whose replies are parsed into their response beans.
 */
package com.huawei.business.cloudlive.service;

import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.bean.CloudLiveRoomRsp;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Call;

public interface CloudLiveHttpService {
    /**
     * 启动云对讲业务
     */
    @POST("/vmedia/v1/app/clive/start")
    Call<Void> startLive(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * Sends the request bean as the body, serialized by whichever converter the Retrofit instance
     * was built with.
     */
    @POST("/vmedia/v1/app/clive/protect-start")
    Call<Void> startProtectLive(@Header("X-Vehicle-Id") long vehicleId, @Body ProjectCtrlReqBean<BaseDataBean> baseDataBeanProjectCtrlReqBean);

    /**
     * 关闭云对讲业务
     */
    @POST("/vmedia/v1/app/clive/stop")
    Call<Void> stopLive(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询就绪状态
     */
    @GET("/vmedia/v1/app/clive/ready-states")
    Call<CloudLiveReadyStateRsp> getReadyStates(@Header("X-Vehicle-Id") long vehicleId);

    @GET("/vmedia/v1/app/clive/rooms")
    Call<CloudLiveRoomRsp> getRooms(@Header("X-Vehicle-Id") long vehicleId);

    @GET("/vmedia/v1/app/clive/activation-url")
    Call<ActivationUrlRsp> getActivationUrl(@Header("X-Vehicle-Id") long vehicleId);

}
