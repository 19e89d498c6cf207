package com.huawei.business.cloudlive.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.bean.CloudLiveRoomRsp;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

import retrofit2.Response;

import java.io.IOException;

/**
 * Per-vehicle cloud live server calls. Most methods are asynchronous and report through the
 * callback. getReadyStateSync blocks the calling thread and signals network failure as
 * IOException, so it must not run on the main thread.
 */
public interface CloudLiveService {

    /**
     * 请求房间号
     *
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    void queryRoom(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 同步查询云直播是否可以启动
     *
     * @param vehicleId vehicleId
     * @return 云直播状态响应
     */
    Response<CloudLiveReadyStateRsp> getReadyStateSync(long vehicleId)
    throws IOException;

    /**
     * 查询云直播是否可以启动
     *
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    void queryState(long vehicleId,
            ICallback<CloudLiveReadyStateRsp, BasicError> callback);

    /**
     * 重新开启云直播
     *
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    void retry(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 查询房间
     *
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    void queryRoomInfo(long vehicleId,
            ICallback<CloudLiveRoomRsp, BasicError> callback);

    /**
     * 发送云直播健康检测和远控协议
     *
     * @param vehicleId vehicleId
     * @param req req
     * @param callback 回调方法
     */
    void sendProjectControl(long vehicleId,
            ProjectCtrlReqBean<BaseDataBean> req, ICallback<Void, BasicError> callback);

    /**
     * 获取激活地址
     *
     * @param vehicleId 车辆编号
     * @param callback 回调方法
     */
    void getActivationUrl(long vehicleId,
            ICallback<ActivationUrlRsp, BasicError> callback);
}
