/*
 * Callback for route-calculation transactions. Implementers must handle notify, while
 * notifyInMain, meant for main-thread delivery, only logs the message unless it is overridden.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public interface CarRouteCalculateListener {
    /**
     * 监听原始请求任务的执行情况
     *
     * @param msg 原始事务
     */
    void notify(@NonNull TransactionMsg msg);

    /**
     * 在主线程监听原始请求任务的执行情况，默认仅打印日志
     *
     * @param msg 原始事务
     */
    default void notifyInMain(@NonNull TransactionMsg msg) {
        LogUtil2.info("TransactionStatusListener", "notifyInMain => msg = ", msg);
    }
}
