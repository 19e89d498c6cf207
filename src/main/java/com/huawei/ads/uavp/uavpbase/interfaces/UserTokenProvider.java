package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * 当前类用于IEM内鉴权，所有的命令都需要通过客户端传入accessToken才能保证下发到云端
 */
public interface UserTokenProvider {
    /**
     * 获取令牌，在每次下发指令和查询指令时都需要
     *
     * @return 令牌
     */
    String getAccessToken();

    /**
     * 获取令牌失败时的刷新
     *
     * @param interfacePrepared 操作的结果返回
     */
    void refreshAccessToken(@NonNull TransactionCallback<String> interfacePrepared);
}
