/*
 * Room entity for the calendar_event table, keyed on eventId, that also carries attendee, reminder
 * and extended-property lists and an action code in memory only. equals decides whether two events
 * hold the same content. It checks the scalar fields in two groups, then compares each list with
 * null and empty treated alike, sorting both lists first so element order does not matter. Element
 * equality comes from the element classes; Attendee and Reminder ignore row ids, so events whose
 * children differ only in row ids compare equal. hashCode follows this by hashing list sizes
 * rather than list contents.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import app.core.ContactSortComparator;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Only eventId is the key; localEventId is a separate column.
 */
@Entity(tableName = "calendar_event", primaryKeys = "eventId")
public class CalEvent {
    @NonNull
    @ColumnInfo
    private String eventId;

    /**
     * Compared by equals alongside eventId, so the same eventId with a different local id makes
     * two events unequal.
     */
    @ColumnInfo
    private long localEventId;

    @ColumnInfo
    private String title;

    @ColumnInfo
    private String organizer;

    @ColumnInfo
    private String location;

    @ColumnInfo
    private String desc;

    @ColumnInfo
    private String source;

    @ColumnInfo
    private int status;

    @ColumnInfo
    private long dtStart;

    @ColumnInfo
    private long dtEnd;

    @ColumnInfo
    private String eventTimezone;

    @ColumnInfo
    private String eventEndTimezone;

    @ColumnInfo
    private String duration;

    @ColumnInfo
    private int allDay;

    @ColumnInfo
    private int availability;

    @ColumnInfo
    private String rRule;

    @ColumnInfo
    private String rDate;

    @ColumnInfo
    private String exDate;

    @ColumnInfo
    private String exRule;

    @ColumnInfo
    private int guestsCanModify;

    @ColumnInfo
    private int guestsCanInviteOthers;

    @ColumnInfo
    private int guestsCanSeeOthers;

    @ColumnInfo
    private long lastDate;

    /**
     * Ignore keeps these lists and action out of the calendar_event table; they exist only on the
     * in-memory object, while Attendee and Reminder rows have their own tables.
     */
    @Ignore
    private List<Attendee> attendees;

    @Ignore
    private List<Reminder> reminders;

    @Ignore
    private List<ExtendedProperty> extendedProperties;

    /**
     * In-memory only and not compared by equals; the Action class defines codes 1 to 3 named NEW,
     * UPDATE and DELETE.
     */
    @Ignore
    private int action;

    public CalEvent() {
    }

    public int getAction() {
        return action;
    }

    public int getAllDay() {
        return allDay;
    }

    public List<Attendee> getAttendees() {
        return attendees;
    }

    public int getAvailability() {
        return availability;
    }

    public String getDesc() {
        return desc;
    }

    public long getDtEnd() {
        return dtEnd;
    }

    public long getDtStart() {
        return dtStart;
    }

    public String getDuration() {
        return duration;
    }

    public String getEventEndTimezone() {
        return eventEndTimezone;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventTimezone() {
        return eventTimezone;
    }

    public String getExDate() {
        return exDate;
    }

    public String getExRule() {
        return exRule;
    }

    public List<ExtendedProperty> getExtendedProperties() {
        return extendedProperties;
    }

    public int getGuestsCanInviteOthers() {
        return guestsCanInviteOthers;
    }

    public int getGuestsCanModify() {
        return guestsCanModify;
    }

    public int getGuestsCanSeeOthers() {
        return guestsCanSeeOthers;
    }

    public long getLastDate() {
        return lastDate;
    }

    public long getLocalEventId() {
        return localEventId;
    }

    public String getLocation() {
        return location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getRDate() {
        return rDate;
    }

    public String getRRule() {
        return rRule;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDtEnd(long dtEnd) {
        this.dtEnd = dtEnd;
    }

    public void setDtStart(long dtStart) {
        this.dtStart = dtStart;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventEndTimezone(String eventEndTimezone) {
        this.eventEndTimezone = eventEndTimezone;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTimezone(String eventTimezone) {
        this.eventTimezone = eventTimezone;
    }

    public void setExDate(String exDate) {
        this.exDate = exDate;
    }

    public void setExRule(String exRule) {
        this.exRule = exRule;
    }

    public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setGuestsCanInviteOthers(int guestsCanInviteOthers) {
        this.guestsCanInviteOthers = guestsCanInviteOthers;
    }

    public void setGuestsCanModify(int guestsCanModify) {
        this.guestsCanModify = guestsCanModify;
    }

    public void setGuestsCanSeeOthers(int guestsCanSeeOthers) {
        this.guestsCanSeeOthers = guestsCanSeeOthers;
    }

    public void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    public void setLocalEventId(long localEventId) {
        this.localEventId = localEventId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setRDate(String rDate) {
        this.rDate = rDate;
    }

    public void setRRule(String rRule) {
        this.rRule = rRule;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Compares the identity, text and timing fields, from eventId through duration, and returns
     * false at the first mismatch; strings go through TextUtils.equals, so two nulls match.
     */
    private boolean isVarGroup1Equals(CalEvent event) {
        if (!TextUtils.equals(eventId, event.getEventId())) {
            return false;
        }
        if (localEventId != event.getLocalEventId()) {
            return false;
        }
        if (!TextUtils.equals(title, event.getTitle())) {
            return false;
        }
        if (!TextUtils.equals(organizer, event.getOrganizer())) {
            return false;
        }
        if (!TextUtils.equals(location, event.getLocation())) {
            return false;
        }
        if (!TextUtils.equals(desc, event.getDesc())) {
            return false;
        }
        if (status != event.getStatus()) {
            return false;
        }
        if (dtStart != event.getDtStart()) {
            return false;
        }
        if (dtEnd != event.getDtEnd()) {
            return false;
        }
        if (!TextUtils.equals(eventTimezone, event.getEventTimezone())) {
            return false;
        }
        if (!TextUtils.equals(eventEndTimezone, event.getEventEndTimezone())) {
            return false;
        }
        if (!TextUtils.equals(duration, event.getDuration())) {
            return false;
        }
        return true;
    }

    /**
     * Compares all-day, availability, the recurrence rule and date strings and the three guest
     * permission flags, ending with lastDate; equals needs both groups to pass.
     */
    private boolean isVarGroup2Equals(CalEvent event) {
        if (allDay != event.getAllDay()) {
            return false;
        }
        if (availability != event.getAvailability()) {
            return false;
        }
        if (!TextUtils.equals(rRule, event.getRRule())) {
            return false;
        }
        if (!TextUtils.equals(rDate, event.getRDate())) {
            return false;
        }
        if (!TextUtils.equals(exDate, event.getExDate())) {
            return false;
        }
        if (!TextUtils.equals(exRule, event.getExRule())) {
            return false;
        }
        if (guestsCanModify != event.getGuestsCanModify()) {
            return false;
        }
        if (guestsCanInviteOthers != event.getGuestsCanInviteOthers()) {
            return false;
        }
        if (guestsCanSeeOthers != event.getGuestsCanSeeOthers()) {
            return false;
        }
        return lastDate == event.getLastDate();
    }

    /**
     * Null and empty lists are interchangeable: null against empty gives true, a null or empty
     * list against a non-empty one gives false, and lists of sizes 2 and 3 give false before any
     * sorting. Lists of equal size are sorted with ContactSortComparator and then compared with
     * List.equals, which pairs elements by position and calls Attendee.equals on each pair.
     */
    private boolean compareAttendee(List<Attendee> list1, List<Attendee> list2) {
        if (list1 == null || list1.size() == 0) {
            if (list2 == null || list2.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            if (list2 == null) {
                return false;
            }
            if (list1.size() != list2.size()) {
                return false;
            }
            // Collections.sort reorders both lists in place, including the list held by the other
            // event, so a call to equals changes the order callers see afterwards. Sorting first
            // is what lets lists holding the same elements in a different order match.
            Collections.sort(list1, new ContactSortComparator(19));
            Collections.sort(list2, new ContactSortComparator(20));
            return list1.equals(list2);
        }

    }

    /**
     * Follows the same null, empty and size rules as compareAttendee; after both lists are sorted
     * in place, Reminder.equals checks each pair on method and minutes only.
     */
    private boolean compareReminder(List<Reminder> list1, List<Reminder> list2) {
        if (list1 == null || list1.size() == 0) {
            if (list2 == null || list2.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            if (list2 == null) {
                return false;
            }
            if (list1.size() != list2.size()) {
                return false;
            }
            Collections.sort(list1, new ContactSortComparator(15));
            Collections.sort(list2, new ContactSortComparator(16));
            return list1.equals(list2);
        }
    }

    /**
     * The same shape again for extended properties; element equality comes from
     * ExtendedProperty.equals, and both lists are reordered in place.
     */
    private boolean compareExtendedProperty(List<ExtendedProperty> list1, List<ExtendedProperty> list2) {
        if (list1 == null || list1.size() == 0) {
            if (list2 == null || list2.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            if (list2 == null) {
                return false;
            }
            if (list1.size() != list2.size()) {
                return false;
            }
            Collections.sort(list1, new ContactSortComparator(17));
            Collections.sort(list2, new ContactSortComparator(18));
            return list1.equals(list2);
        }
    }

    /**
     * Runs the cheap scalar groups first and the three list checks last, so sorting happens only
     * when every scalar field already matches. A null or non-CalEvent argument returns false at
     * once. The action field is not compared, so events that differ only in action are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CalEvent)) {
            return false;
        }
        CalEvent event = (CalEvent) obj;
        if (!isVarGroup1Equals(event)) {
            return false;
        }
        if (!isVarGroup2Equals(event)) {
            return false;
        }
        if (!compareAttendee(attendees, event.getAttendees())) {
            return false;
        }
        if (!compareReminder(reminders, event.getReminders())) {
            return false;
        }
        if (!compareExtendedProperty(extendedProperties, event.getExtendedProperties())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the sizes of the lists, with null counted as empty, because equals treats null and
     * empty as equal and ignores list order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(eventId, localEventId, title, organizer, location, desc, status, dtStart, dtEnd,
                eventTimezone, eventEndTimezone, duration, allDay, availability, rRule, rDate, exDate, exRule,
                guestsCanModify, guestsCanInviteOthers, guestsCanSeeOthers, lastDate, listSize(attendees),
                listSize(reminders), listSize(extendedProperties));
    }

    /**
     * Example: null and an empty list both give 0, and a list of three attendees gives 3.
     */
    private static int listSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Orders attendees by id through the difference of the two ids narrowed to int: ids 7 and 3
     * give 4, so the first sorts after the second, and equal ids give 0.
     */
    private static int attendeeIdDiffA(Attendee attendeeA, Attendee attendeeB) {
        return (int) (attendeeA.getId() - attendeeB.getId());
    }

    /**
     * Public entry point for the id ordering, with the shape of a Comparator method reference; the
     * A and B variants compute the same result.
     */
    public static int compareAttendeeA(Attendee attendeeA, Attendee attendeeB) {
        return CalEvent.attendeeIdDiffA(attendeeA, attendeeB);
    }

    private static int attendeeIdDiffB(Attendee attendeeA, Attendee attendeeB) {
        return (int) (attendeeA.getId() - attendeeB.getId());
    }

    public static int compareAttendeeB(Attendee attendeeA, Attendee attendeeB) {
        return CalEvent.attendeeIdDiffB(attendeeA, attendeeB);
    }

    /**
     * Reminder counterpart of the attendee ordering: ids 2 and 5 give -3, which places the first
     * reminder earlier.
     */
    private static int reminderIdDiffA(Reminder reminderA, Reminder reminderB) {
        return (int) (reminderA.getId() - reminderB.getId());
    }

    public static int compareReminderA(Reminder reminderA, Reminder reminderB) {
        return CalEvent.reminderIdDiffA(reminderA, reminderB);
    }

    private static int reminderIdDiffB(Reminder reminderA, Reminder reminderB) {
        return (int) (reminderA.getId() - reminderB.getId());
    }

    public static int compareReminderB(Reminder reminderA, Reminder reminderB) {
        return CalEvent.reminderIdDiffB(reminderA, reminderB);
    }

    /**
     * Extended-property counterpart, again ordering by id difference; the A and B pairs return
     * identical values.
     */
    private static int extendedPropertyIdDiffA(ExtendedProperty extendedPropertyA, ExtendedProperty extendedPropertyB) {
        return (int) (extendedPropertyA.getId() - extendedPropertyB.getId());
    }

    public static int compareExtendedPropertyA(ExtendedProperty extendedPropertyA, ExtendedProperty extendedPropertyB) {
        return CalEvent.extendedPropertyIdDiffA(extendedPropertyA, extendedPropertyB);
    }

    private static int extendedPropertyIdDiffB(ExtendedProperty extendedPropertyA, ExtendedProperty extendedPropertyB) {
        return (int) (extendedPropertyA.getId() - extendedPropertyB.getId());
    }

    public static int compareExtendedPropertyB(ExtendedProperty extendedPropertyA, ExtendedProperty extendedPropertyB) {
        return CalEvent.extendedPropertyIdDiffB(extendedPropertyA, extendedPropertyB);
    }

    /**
     * Codes for the in-memory action field; nothing in this class assigns or checks them.
     */
    public static final class Action {
        public static final int NEW = 1;
        public static final int UPDATE = 2;

        public static final int DELETE = 3;
    }

    /**
     * Text values grouped as sources; this class neither sets nor checks its source field against
     * them.
     */
    public static final class Source {
        public static final String PHONE = "phone";
        public static final String CAR = "car";
    }
}
