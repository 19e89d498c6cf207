/*
 * Routes a StandardResponse to one of three outcomes. A server failure, or a successful reply
 * without data, goes to the listener as a failure TransactionMsg. Only a successful reply carrying
 * data reaches convert.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

/**
 * 服务响应
 *
 * @param <I> I
 * @param <O> O
 */
public abstract class ApiResponseHandler<I, O> extends ResultListenerBase<StandardResponse<I>, O>
        implements
        Converter4<I> {

    /**
     * 响应失败或无数据时通知监听者，否则转换数据
     *
     * @param response response
     */
    @Override
    public void onSuccess(StandardResponse<I> response) {
        SuccessListener<O> listener = getListener();
        I data = response.getData();
        if (!response.isSuccess()) {
            // With no listener set, the failure is dropped silently.
            if (listener != null) {
                listener.notify(TransactionMsg.failureMsg(response.getMessage()));
            }
        } else if (data == null) {
            if (listener != null) {
                listener.notify(TransactionMsg.failureMsg("网络请求失败"));

            }
        } else {
            convert(data);
        }
    }

}
