package com.huawei.business.vehmgmt.api.ota;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * OTA升级状态的回调函数
 *
 */
public interface IUpgradeStatusListener {
    /**
     * 查询车辆OTA升级状态信息任务执行成功
     *
     * @param resp 回调结果
     */
    void onSuccess(QueryUpgradeStatusResp resp);

    /**
     * 查询车辆OTA升级状态信息任务执行失败，网络请求失败
     *
     * @param throwable 抛出异常
     */
    void onNetworkError(Throwable throwable);

    /**
     * 查询车辆OTA升级状态信息任务执行失败，业务错误
     *
     * @param error 错误信息
     */
    void onBusinessError(BasicError error);
}
