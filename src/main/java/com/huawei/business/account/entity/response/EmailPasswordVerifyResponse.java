/*
 * Holds the operCode returned by an email password check; the field is spelled opercode, while the
 * accessors use operCode.
 */
package com.huawei.business.account.entity.response;

public class EmailPasswordVerifyResponse {
    private String opercode;

    public String getOperCode() {
        return opercode;
    }

    public void setOperCode(String opercode) {
        this.opercode = opercode;
    }
}
