/*
 * Collects the filters for querying salespeople: an account number type, a region code, and a list
 * of sales country codes.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查询销售人员参数
 *
 */
public class QuerySalesReq {
    /**
     * 账号标识信息类型
     */
    private String accountNumberType;

    /**
     * dcs地域中心码
     */
    private String dcsRegion;

    /**
     * 销售国编码
     */
    private List<String> salesCountries;

    /**
     * Starts with an empty list, so callers can add countries through getSalesCountries without a
     * null check.
     */
    public QuerySalesReq() {
        salesCountries = new ArrayList<>();
    }

    public String getAccountNumberType() {
        return this.accountNumberType;
    }

    public String getDcsRegion() {
        return this.dcsRegion;
    }

    public List<String> getSalesCountries() {
        return this.salesCountries;
    }

    public void setAccountNumberType(String accountNumberType) {
        this.accountNumberType = accountNumberType;
    }

    public void setDcsRegion(String dcsRegion) {
        this.dcsRegion = dcsRegion;
    }

    /**
     * Replaces that list with the caller's own reference; passing null undoes the empty default.
     */
    public void setSalesCountries(List<String> salesCountries) {
        this.salesCountries = salesCountries;
    }
}
