package com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback;

/**
 * Outcome of one send attempt on the socket.
 */
public interface CoapCallback {

    /**
     * 发送时出错回调
     *
     * @param error 异常
     */
    void onError(Throwable error);

    /**
     * 发送成功回调
     */
    void onSent();
}
