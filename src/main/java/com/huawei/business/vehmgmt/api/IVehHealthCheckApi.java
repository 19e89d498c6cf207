package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;

/**
 * 车辆健康检查接口
 *
 */
public interface IVehHealthCheckApi {
    /**
     * 开始车辆健康检查
     *
     * @param vehicleId 车辆id
     * @param callback  响应回调
     */
    void startHealthCheck(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 停止车辆健康检查
     *
     * @param vehicleId 车辆id
     * @param callback  响应回调
     */
    void stopHealthCheck(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 获取车辆健康检查结果
     *
     * @param vehicleId 车辆id
     * @param callback  响应回调
     */
    void getHealthCheckResult(long vehicleId, ICallback<GetVhcResultRsp, BasicError> callback);
}
