package com.huawei.hh.edm.callback;

/**
 * Both methods hand over a raw string body and leave parsing to the implementer.
 */
public interface IHHEdmBridgeCallback {
    /**
     * onFinish
     *
     * @param messageBody 回调信息
     */
    void onFinish(String messageBody);

    /**
     * onFail
     *
     * @param errorBody 错误信息
     */
    void onFail(String errorBody);
}
