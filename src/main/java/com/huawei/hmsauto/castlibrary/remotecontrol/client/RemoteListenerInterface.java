package com.huawei.hmsauto.castlibrary.remotecontrol.client;

import com.huawei.hmsauto.castlibrary.common.event.Event;

/**
 * 远端客户端回调接口
 *
 */
public interface RemoteListenerInterface {
    /**
     * 连接成功回调
     */
    void onConnectedSuccess();

    /**
     * 连接失败回调
     */
    void onConnectedFail();

    /**
     * 断开连接回调
     */
    void onDisconnected();

    /**
     * 接收数据异常时回调
     */
    void onDataError();

    /**
     * 事件回调
     *
     * @param event 事件
     */
    void onEvent(Event event);
}
