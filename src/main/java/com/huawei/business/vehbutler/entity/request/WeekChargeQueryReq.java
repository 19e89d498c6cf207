/*
 * Holds one week start string, set by the one-argument constructor or the setter; the no-argument
 * constructor leaves it null.
 */
package com.huawei.business.vehbutler.entity.request;

public class WeekChargeQueryReq {
    private String weekStart;

    public WeekChargeQueryReq() {
    }

    public WeekChargeQueryReq(String weekStart) {
        this.weekStart = weekStart;
    }

    public String getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(String weekStart) {
        this.weekStart = weekStart;
    }
}
