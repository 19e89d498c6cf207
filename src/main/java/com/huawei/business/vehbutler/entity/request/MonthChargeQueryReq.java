/*
 * Holds one month date string, set by the one-argument constructor or the setter; the no-argument
 * constructor leaves it null.
 */
package com.huawei.business.vehbutler.entity.request;

public class MonthChargeQueryReq {
    private String monthDate;

    public MonthChargeQueryReq() {
    }

    public MonthChargeQueryReq(String monthDate) {
        this.monthDate = monthDate;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }
}
