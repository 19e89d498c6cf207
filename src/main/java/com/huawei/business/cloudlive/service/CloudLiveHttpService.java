package com.huawei.business.cloudlive.service;

import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.bean.CloudLiveRoomRsp;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

import app.core.DD;
import app.core.HG;
import app.core.M40;
import app.core.Oa;
import retrofit2.Call;

/**
 * Every endpoint takes the vehicle id through the "X-Vehicle-Id" annotation, so one instance can
 * serve any vehicle.
 */
public interface CloudLiveHttpService {
    /**
     * 启动云对讲业务
     */
    @M40("/vmedia/v1/app/clive/start")
    Call<Void> startLive(@HG("X-Vehicle-Id") long vehicleId);

    /**
     * Unlike start, this call also sends the ProjectCtrlReqBean as a body, for example one
     * carrying a LiveVideoParam.
     */
    @M40("/vmedia/v1/app/clive/protect-start")
    Call<Void> startProtectLive(@HG("X-Vehicle-Id") long vehicleId, @Oa ProjectCtrlReqBean<BaseDataBean> baseDataBeanProjectCtrlReqBean);

    /**
     * 关闭云对讲业务
     */
    @M40("/vmedia/v1/app/clive/stop")
    Call<Void> stopLive(@HG("X-Vehicle-Id") long vehicleId);

    /**
     * 查询就绪状态
     */
    @DD("/vmedia/v1/app/clive/ready-states")
    Call<CloudLiveReadyStateRsp> getReadyStates(@HG("X-Vehicle-Id") long vehicleId);

    /**
     * Returns room details such as appId, roomId and signature for the vehicle.
     */
    @DD("/vmedia/v1/app/clive/rooms")
    Call<CloudLiveRoomRsp> getRooms(@HG("X-Vehicle-Id") long vehicleId);

    @DD("/vmedia/v1/app/clive/activation-url")
    Call<ActivationUrlRsp> getActivationUrl(@HG("X-Vehicle-Id") long vehicleId);

}
