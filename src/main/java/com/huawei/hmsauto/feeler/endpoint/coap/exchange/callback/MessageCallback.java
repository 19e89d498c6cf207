package com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback;

/**
 * Outcomes reported for a message over its whole lifetime.
 */
public interface MessageCallback {

    /**
     * 发送时出错回调
     *
     * @param error 异常
     */
    void onError(Throwable error);

    /**
     * 云侧在超时多次重传之后没有回应
     */
    void onTimeout();

    /**
     * 收到云侧取消订阅响应后回调
     */
    void onCancel();
}
