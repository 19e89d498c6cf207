package com.huawei.hmsauto.feeler.service;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.service.callback.IMessageCallback;

/**
 * 设备间通信业务类接口
 *
 */
public interface ResultService {
    /**
     * 功能描述：响应设备间通信协处理
     *
     * @param resultMessage 返回结果集数据
     */
    void dealResultMsg(ResultMessage resultMessage);

    /**
     * 功能描述：发送并等待结果，结果或超时错误通过callback回传
     *
     * @param message 发送消息
     * @param command 发送Runnable任务体
     * @param callback 消息回传监听体
     * @param checkTimeout 超时时间
     */
    void sendAndWait(CommonMessage message, Runnable command, IMessageCallback<ResultMessage> callback, Long checkTimeout);
}
