/*
 * Monday through Sunday in declaration order, each with its display label; ordinal 0 is MONDAY.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

public enum WeekData {

    MONDAY("周一"),

    TUESDAY("周二"),

    WEDNESDAY("周三"),

    THURSDAY("周四"),

    FRIDAY("周五"),

    SATURDAY("周六"),

    SUNDAY("周日");


    WeekData(String date) {
        this.date = date;
    }

    private final String date;

    public final String getDate() {
        return date;
    }

}
