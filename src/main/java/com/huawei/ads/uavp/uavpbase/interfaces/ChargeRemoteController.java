package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * 车辆信息获取
 */
public interface ChargeRemoteController {
    /**
     * 设置最大充电电量
     *
     * @param accessToken 用户的锁车令牌
     * @param chargePercentageMax 最大电量
     * @param transactionCallback 操作的结果返回
     * @return 下发是否成功
     */
    boolean setChargePercentageMax(@NonNull String accessToken, float chargePercentageMax, @NonNull TransactionCallback<Boolean> transactionCallback);

    /**
     * 获取车辆基础信息
     *
     * @param accessToken         用户的锁车令牌
     * @param transactionCallback 操作的结果返回，成功则返回车辆信息
     * @return 下发是否成功
     */
    boolean getVehicleStaticInfo(@NonNull String accessToken, @NonNull TransactionCallback<String> transactionCallback);
}
