package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.ServiceContent;

public interface ServiceContentCallback {

    /**
     * onSent and onFailure default to no-ops, so implementers must supply only onSuccess and
     * onError.
     */
    default void onSent(ServiceContent serviceContent) {

    }

    /**
     * 消息发送、接收成功回调
     *
     * @param serviceContent 接收到的消息内容
     */
    void onSuccess(ServiceContent serviceContent);

    /**
     * 消息发送失败回调
     *
     * @param serviceContent 消息内容
     * @param result         失败原因
     */
    default void onFailure(ServiceContent serviceContent, int result) {

    }

    /**
     * 消息发送、接收发送错误回调
     *
     * @param serviceContent 发送的消息内容
     */
    void onError(ServiceContent serviceContent);
}
