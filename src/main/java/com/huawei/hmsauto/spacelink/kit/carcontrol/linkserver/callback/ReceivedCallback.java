package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

/**
 * Adds a typed success path next to the inherited error path.
 */
public interface ReceivedCallback<T> extends ErrorCallback {
    /**
     * 接收数据回调
     *
     * @param t 接收数据
     */
    void onReceived(T t);

}
