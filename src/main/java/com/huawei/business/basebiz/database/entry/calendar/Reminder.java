/*
 * Room entity for the calendar_reminder table, holding one reminder's minutes and method, tied to
 * an event by eventId.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

@Entity(tableName = "calendar_reminder", primaryKeys = "id")
public class Reminder {
    @ColumnInfo
    private long id;

    @ColumnInfo
    private long eventId;

    @ColumnInfo
    private int minutes;

    @ColumnInfo
    private int method;

    public Reminder() {
    }

    public long getEventId() {
        return eventId;
    }

    public long getId() {
        return id;
    }

    public int getMethod() {
        return method;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    /**
     * Two reminders are equal when method and minutes match; id and eventId are ignored, so a
     * 15-minute reminder with the same method matches across events and row ids.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) obj;
        if (method != reminder.getMethod()) {
            return false;
        }
        if (minutes != reminder.getMinutes()) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, which keeps equal reminders hashing alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(method, minutes);
    }
}
