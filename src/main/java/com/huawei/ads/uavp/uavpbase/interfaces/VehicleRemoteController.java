package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * 车辆交互接口
 */
public interface VehicleRemoteController {

    /**
     * 发送车辆开机命令
     *
     * @param accessToken         用户的锁车令牌
     * @param transactionCallback 操作的结果返回，成功则返回指令下发结果
     * @return 下发是否成功
     */
    boolean sendPowerOnCommand(@NonNull String accessToken, @NonNull TransactionCallback<Map<String, Object>> transactionCallback);

    /**
     * 发送车辆关机命令
     *
     * @param accessToken         用户的锁车令牌
     * @param transactionCallback 操作的结果返回，成功则返回指令下发结果
     * @return 下发是否成功
     */
    boolean sendPowerOffCommand(@NonNull String accessToken, @NonNull TransactionCallback<Map<String, Object>> transactionCallback);
}
