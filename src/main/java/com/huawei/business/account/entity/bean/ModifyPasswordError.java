package com.huawei.business.account.entity.bean;

import com.huawei.business.basebiz.net.BasicError;

/**
 * Error of a password change; on a rate-limited answer (429) it also carries the Retry-After
 * header, the time before another try is allowed.
 */
public class ModifyPasswordError extends BasicError {
    private String rateLimitRemainingTime;

    public void setRateLimitRemainingTime(String rateLimitRemainingTime) {
        this.rateLimitRemainingTime = rateLimitRemainingTime;
    }
}
