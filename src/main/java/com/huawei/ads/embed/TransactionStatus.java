package com.huawei.ads.embed;

import androidx.annotation.StringDef;

/**
 * The interface Transaction status.
 */
@StringDef({TransactionStatus.SUCCESS, TransactionStatus.CANCELLED, TransactionStatus.FAILED})
public @interface TransactionStatus {

    /**
     * Cancelled transaction status.
     */
    String CANCELLED = "cancelled";

    /**
     * Failed transaction status.
     */
    String FAILED = "failed";

    /**
     * Successful transaction status.
     */
    String SUCCESS = "success";

}
