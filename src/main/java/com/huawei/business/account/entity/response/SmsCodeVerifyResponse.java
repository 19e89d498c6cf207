/*
 * Holds the operCode returned once an SMS code is verified.
 */
package com.huawei.business.account.entity.response;

public class SmsCodeVerifyResponse {
    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
