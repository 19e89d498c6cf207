package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * 获取token的接口类
 *
 */
public interface AccessTokenProvider {
    /**
     * 获取token
     *
     * @param authMode token类型
     * @return token
     */
    String getAccessToken(AuthModeEnum authMode);

    /**
     * 刷新token
     *
     * @param authMode token类型
     * @param callback 获取token的回调
     */
    void refreshAccessToken(AuthModeEnum authMode, @NonNull TransactionCallback<String> callback);
}
