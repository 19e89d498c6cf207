/*
 * Request body carrying a single public type string, given at construction.
 */
package com.huawei.qiankun.bean;

public class AuditReadReq {

    public AuditReadReq(String type) {
        this.type = type;
    }

    public String type;
}
