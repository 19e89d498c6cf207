package com.huawei.business.basebiz.database.entry.calendar;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

/**
 * One name/value row of a calendar event's extended properties (CalendarContract.ExtendedProperties).
 * id is the primary key, but equals ignores both id and eventId, as Reminder's and Attendee's do.
 */
@Entity(tableName = "calendar_extended_property", primaryKeys = "id")
public class ExtendedProperty {
    @ColumnInfo
    private long id;

    @ColumnInfo
    private long eventId;

    @ColumnInfo
    private String name;

    @ColumnInfo
    private String value;

    public ExtendedProperty() {
    }

    public long getEventId() {
        return eventId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Two properties match when name and value agree. TextUtils.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExtendedProperty)) {
            return false;
        }
        ExtendedProperty property = (ExtendedProperty) obj;
        return TextUtils.equals(name, property.getName()) && TextUtils.equals(value, property.getValue());
    }

    /**
     * Uses exactly the fields that equals checks, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
