package com.elvatra.ads.qiankun.userservice.common.transaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事务的处理结果
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TransactionStatus {
    /**
     * 未知
     */
    int UNKNOWN = -1;
    /**
     * 加载中
     */
    int LOADING = 0;
    /**
     * 成功
     */
    int SUCCESS = 1;
    /**
     * 失败
     */
    int FAILURE = 2;

    /**
     * 业务触发的取消
     */
    int CANCEL = 3;
}
