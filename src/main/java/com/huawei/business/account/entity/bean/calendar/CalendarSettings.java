/*
 * Holds one autoSync flag, which is false until setAutoSync(true) is called.
 */
package com.huawei.business.account.entity.bean.calendar;

public class CalendarSettings {
    /**
     * 自动同步设置
     */
    private boolean autoSync;

    public boolean isAutoSync() {
        return autoSync;
    }

    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }
}
