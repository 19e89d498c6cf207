package com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;

/**
 * 连接授权回调接口
 */
public interface AuthCallback {
    /**
     * 收到请求连接的回调接口。
     *
     * @param message 连接请求接收到的 信息结构体，其中包含各种设备身份标识。
     */
    void onAuthenticationRequest(@NonNull InnerMessage message);

    /**
     * 连接处理执行后返回结果的回调接口。
     *
     * @param endType     连接通道的类型
     * @param authMessage 连接结果的信息。
     */
    void onAuthenticationResult(@NonNull ChannelType endType, @NonNull ResultMessage authMessage);
}
