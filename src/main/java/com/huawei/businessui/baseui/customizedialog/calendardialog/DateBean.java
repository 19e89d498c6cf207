package com.huawei.businessui.baseui.customizedialog.calendardialog;

import java.util.Date;

/**
 * One cell of the calendar dialog: a month title (item type 2), a day, or an empty placeholder day, with the
 * selection state the dialog gives it.
 */
public class DateBean {
    private Date date;

    private String day;

    private String monthStr;

    private int itemType;

    private int itemState;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }
}
