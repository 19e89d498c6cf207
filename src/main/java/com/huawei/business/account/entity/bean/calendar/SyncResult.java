/*
 * Carries a calendar sync outcome: a list of SyncEvent groups, each holding a list of CalEvent
 * entries, plus a syncTimeMillis timestamp. Lists are stored and returned as the same references
 * passed in, with no copying or null handling.
 */
package com.huawei.business.account.entity.bean.calendar;

import com.huawei.business.basebiz.database.entry.calendar.CalEvent;

import java.util.List;

/**
 * 同步结果
 */
public class SyncResult {

    /**
     * 日程结果
     */
    private List<SyncEvent> syncEvents;

    /**
     * 时间戳
     */
    private long syncTimeMillis;

    public List<SyncEvent> getSyncEvents() {
        return syncEvents;
    }

    public long getSyncTimeMillis() {
        return syncTimeMillis;
    }

    public void setSyncEvents(List<SyncEvent> syncEvents) {
        this.syncEvents = syncEvents;
    }

    /**
     * A primitive long, so it reads 0 when never set.
     */
    public void setSyncTimeMillis(long syncTimeMillis) {
        this.syncTimeMillis = syncTimeMillis;
    }

    /**
     * 同步日程
     */
    public static class SyncEvent {

        /**
         * 日程实体
         */
        private List<CalEvent> calEvents;

        public List<CalEvent> getCalEvents() {
            return calEvents;
        }

        public void setCalEvents(List<CalEvent> calEvents) {
            this.calEvents = calEvents;
        }
    }
}
