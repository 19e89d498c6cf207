/*
 * Wraps a single dealer code string with a plain getter and setter; it is null until set.
 */
package com.huawei.business.vehmgmt.entity.response;

/**
 * 经销代码响应
 *
 */
public class OperCodeRsp {

    /**
     * 经销代码
     */
    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
