package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.request.QueryHealthStatusReq;
import com.huawei.business.vehmgmt.entity.response.QueryHealthStatusResp;
import com.huawei.business.vehmgmt.entity.response.QueryHealthTaskReq;
import com.huawei.business.vehmgmt.entity.response.QueryHealthTaskResp;
import com.huawei.business.vehmgmt.entity.response.QueryStatusResp;
import com.huawei.business.vehmgmt.entity.response.StartHealthTaskResp;

import okhttp3.ResponseBody;

/**
 * 车控健康检查接口
 *
 */
public interface IIvmVehicleHealthApi {
    /**
     * 车控健康检查 - 查询
     *
     * @param vehicleId 车辆id
     * @param callback  响应回调
     */
    void query(long vehicleId, ICallback<QueryStatusResp, BasicError> callback);

    /**
     * 车控健康检查 - 摘要
     *
     * @param vehicleId 车辆id
     * @param callback  响应回调
     */
    void briefInfo(long vehicleId, ICallback<ResponseBody, BasicError> callback);

    /**
     * 车控健康检查 - 详情
     *
     * @param vehicleId 车辆id
     * @param callback      响应回调
     */
    void detailInfo(long vehicleId, ICallback<ResponseBody, BasicError> callback);

    /**
     * 开启车控健康检查任务
     *
     * @param vehicleId 车辆id
     * @param callback  响应回调
     */
    void startTask(long vehicleId, ICallback<StartHealthTaskResp, BasicError> callback);

    /**
     * 查询车控健康检查任务详情
     *
     * @param vehicleId       车辆id
     * @param queryTaskReq queryTaskReq
     * @param callback        响应回调
     */
    void queryTask(long vehicleId, QueryHealthTaskReq queryTaskReq, ICallback<QueryHealthTaskResp, BasicError> callback);

    /**
     * 查询车控健康状态
     *
     * @param vehicleId           车辆id
     * @param customEnvConfig     自定义环境
     * @param queryHealthStatusReq queryHealthStatusReq
     * @param callback            响应回调
     */
    void queryHealthStatus(long vehicleId, EnvConfig customEnvConfig, QueryHealthStatusReq queryHealthStatusReq, ICallback<QueryHealthStatusResp, BasicError> callback);

    /**
     * 查询车控健康状态
     *
     * @param vehicleId            车辆id
     * @param queryHealthStatusReq queryHealthStatusReq
     * @param callback             响应回调
     */
    void queryHealthStatus(long vehicleId, QueryHealthStatusReq queryHealthStatusReq, ICallback<QueryHealthStatusResp, BasicError> callback);
}
