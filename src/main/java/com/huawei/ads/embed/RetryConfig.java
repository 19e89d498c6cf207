/*
 * Binds CreateRetryWithDelay to WebApiRequestException with fixed arguments 3 and
 * RETRY_DELAY_TIME.
 */
package com.huawei.ads.embed;

public class RetryConfig extends CreateRetryWithDelay {
    private static final int RETRY_DELAY_TIME = 2;
    public RetryConfig() {
        super(WebApiRequestException.class, null, 3, RETRY_DELAY_TIME);
    }
}
