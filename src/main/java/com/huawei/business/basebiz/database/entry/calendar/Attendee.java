/*
 * Room entity for the calendar_attendee table, holding one attendee row linked to an event by
 * eventId. Its equals and hashCode compare only the attendee's descriptive fields. This lets
 * CalEvent compare the attendee lists of two events by content rather than by row ids.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

/**
 * Keyed on id alone; eventId is an ordinary column, so the attendees of many events share one
 * table.
 */
@Entity(tableName = "calendar_attendee", primaryKeys = "id")
public class Attendee {
    @ColumnInfo
    private long id;

    @ColumnInfo
    private long eventId;

    @ColumnInfo
    private String name;

    @ColumnInfo
    private String email;

    @ColumnInfo
    private int status;

    @ColumnInfo
    private int relationship;

    @ColumnInfo
    private int type;

    @ColumnInfo
    private String identity;

    @ColumnInfo
    private String idNamespace;

    public Attendee() {
    }

    public String getEmail() {
        return email;
    }

    public long getEventId() {
        return eventId;
    }

    public long getId() {
        return id;
    }

    public String getIdNamespace() {
        return idNamespace;
    }

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public int getRelationship() {
        return relationship;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdNamespace(String idNamespace) {
        this.idNamespace = idNamespace;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compares name, email, status, relationship, type, identity and idNamespace, returning false
     * at the first difference. id and eventId are ignored, so the same person copied under a new
     * row id still matches. TextUtils.equals treats two null strings as equal, and a null argument
     * fails the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Attendee)) {
            return false;
        }
        Attendee attendee = (Attendee) obj;
        if (!TextUtils.equals(name, attendee.getName())) {
            return false;
        }
        if (!TextUtils.equals(email, attendee.getEmail())) {
            return false;
        }
        if (status != attendee.getStatus()) {
            return false;
        }
        if (relationship != attendee.getRelationship()) {
            return false;
        }
        if (type != attendee.getType()) {
            return false;
        }
        if (!TextUtils.equals(identity, attendee.getIdentity())) {
            return false;
        }
        if (!TextUtils.equals(idNamespace, attendee.getIdNamespace())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal attendees get equal hashes;
     * changing one method without the other breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, email, status, relationship, type, identity, idNamespace);
    }
}
