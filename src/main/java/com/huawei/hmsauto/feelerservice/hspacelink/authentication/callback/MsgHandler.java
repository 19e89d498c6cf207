package com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;

/**
 * 消息回调处理接口
 */
public interface MsgHandler {
    /**
     * 收到通道消息的处理，具体方法由上层实现
     *
     * @param message 连接请求接收到的 信息结构体，其中包含各种设备身份标识。
     */
    void handleMessage(InnerMessage message);

    /**
     * 收到通道消息的处理，具体方法由上层实现
     *
     * @param message 连接请求接收到的 信息结构体，其中包含各种设备身份标识。
     * @param isMail 是否来自邮箱消息。
     */
    default void handleMessage(InnerMessage message, boolean isMail) {
    }
}
