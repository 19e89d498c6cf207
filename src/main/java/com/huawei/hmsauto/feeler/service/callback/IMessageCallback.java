package com.huawei.hmsauto.feeler.service.callback;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

/**
 * 异步消息回传
 *
 */
public interface IMessageCallback<T extends CommonMessage>{
    /**
     * 功能描述：异步消息回传
     *
     * @param message 接收到的message消息实体实现类
     */
    void onReceiveMessage(T message);
}
