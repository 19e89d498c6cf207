/*
 * Holds the operation code returned after an SMS code is verified.
 */
package com.huawei.business.vehmgmt.entity.response;

public class VehSmsCodeVerifyResp {
    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
