/*
 * Error body for a safe-code check, adding the number of retries still allowed to the inherited
 * code and message.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.net.BasicError;

/**
 * 校验安全码业务错误体
 *
 */
public class CheckSafeCodeError extends BasicError {

    /**
     * 允许重试次数
     */
    private Integer retryQuantity;

    public Integer getRetryQuantity() {
        return retryQuantity;
    }

    public void setRetryQuantity(Integer retryQuantity) {
        this.retryQuantity = retryQuantity;
    }

    @Override
    public String toString() {
        // retryQuantity is an Integer, so it prints as null when the server left it out.
        return "CheckSafeCodeError{" + "code='" + getCode() + '\'' + ", msg='" + getMsg() + '\'' + ", retryQuantity='"
            + retryQuantity + '\'' + '}';
    }
}
