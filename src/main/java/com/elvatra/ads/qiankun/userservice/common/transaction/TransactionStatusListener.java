package com.elvatra.ads.qiankun.userservice.common.transaction;

import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.BaseException;

/**
 * 事务处理的状态监听器
 */
public interface TransactionStatusListener {

    /**
     * 通知事务处理结果
     *
     * @param status    {@link TransactionStatus}
     * @param exception 事务错误信息
     */
    void notify(@TransactionStatus int status, @Nullable BaseException exception);
}
