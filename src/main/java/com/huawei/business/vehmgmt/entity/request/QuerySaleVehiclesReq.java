/*
 * Adds an operation code to the fields of BasePhoneReq for the request that fetches vehicles;
 * operCode stays null unless set.
 */
package com.huawei.business.vehmgmt.entity.request;

import com.huawei.business.basebiz.bean.base.BasePhoneReq;

/**
 * @Description: 获取绑定的车请求
 *
 */
public class QuerySaleVehiclesReq extends BasePhoneReq {
    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
