/*
 * Holds a single operCode string behind a getter and setter; it stays null until set.
 */
package com.huawei.business.vehmgmt.entity.response.identify;

/**
 * getOperCodeBySmsCode Rsp.
 */
public class GetOperCodeBySmsCodeResp {

    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

}
