/*
 * Holds an order number and a policy number as strings with plain accessors; the class is not
 * Serializable, and both fields stay null until set.
 */
package com.huawei.business.vehbutler.entity.request;

public class QueryOrderInfoReq {
    private String orderNo;
    private String policyNo;

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}
