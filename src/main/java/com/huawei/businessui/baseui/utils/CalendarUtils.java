/*
 * Reads and writes events in the Android calendar provider and maps them to and from CalEvent,
 * Attendee, Reminder and ExtendedProperty objects. getCalendarEvents selects events in a window
 * around the current time and converts each row with providerDataToCalEvent. It then runs one
 * query each for that event's attendees, reminders and extended properties. insertCalendarEvent
 * writes the event row first and uses the new row id as EVENT_ID for every child row; when the
 * provider returns a URI, the new id is written back into the object passed in. Inserts go through
 * asSyncAdapter URIs whose account name is the calendar id from getCalendarAccountId, and text
 * fields pass through HtmlCompat to drop markup.
 */
package com.huawei.businessui.baseui.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.ExtendedProperties;
import android.provider.CalendarContract.Reminders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.huawei.business.basebiz.database.entry.calendar.Attendee;
import com.huawei.business.basebiz.database.entry.calendar.CalEvent;
import com.huawei.business.basebiz.database.entry.calendar.ExtendedProperty;
import com.huawei.business.basebiz.database.entry.calendar.Reminder;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless static helpers that hold no fields beyond constants. Most methods use the Context only
 * for its ContentResolver; insertSysCalendarEvent resolves the calendar id through Utils.getApp()
 * instead.
 */
public class CalendarUtils {
    private static final String TAG = "CalendarUtils";

    /**
     * Source value stamped on every CalEvent built from a provider row in providerDataToCalEvent.
     */
    private static final String SOURCE_PHONE = "phone";

    /**
     * Appended to the format in generateSelection, where %4$s is filled with the ORGANIZER column
     * name, so events whose organizer is the literal 'local' are left out. Under SQL null
     * comparison, rows with a null organizer also fail this test.
     */
    private static final String NOT_LOCAL_EVENT_CONDITION = "(%4$s != " + "'local')";

    /**
     * getCalendarEvents
     *
     * @param context context
     * @return map
     */
    public static Map<Long, CalEvent> getCalendarEvents(Context context) {
        // The window bounds are written into the selection as literal numbers, so the query passes
        // no selection arguments.
        String select = generateSelection();

        Map<Long, CalEvent> calEventMap = new HashMap<>();
        // A null projection returns all columns, which the lookups by column name in
        // providerDataToCalEvent rely on.
        Cursor cursor = context.getContentResolver().query(Events.CONTENT_URI, null, select, null,
                CalendarContract.Events.DTSTART + " ASC");

        if (cursor != null) {
            // A null cursor or one with no rows yields an empty map rather than an error.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    CalEvent event = providerDataToCalEvent(cursor);
                    int calendarId = cursor.getInt(cursor.getColumnIndex(Events.CALENDAR_ID));
                    Logger.d(TAG, "calendar_Id:" + calendarId + "event_id:" + event.getEventId());

                    // Each matched event triggers three further provider queries keyed by its
                    // local _ID, so cost grows with the number of events in the window.
                    List<Attendee> attendees = getCalendarAttendees(context, event.getLocalEventId());
                    List<Reminder> reminders = getCalendarReminders(context, event.getLocalEventId());
                    List<ExtendedProperty> extendedProperties = getCalendarExtendedProperties(context,
                            event.getLocalEventId());

                    event.setAttendees(attendees);
                    event.setExtendedProperties(extendedProperties);
                    event.setReminders(reminders);

                    // Keyed by provider _ID; the ascending DTSTART order requested from the query
                    // is not kept, because a HashMap has no ordering.
                    calEventMap.put(event.getLocalEventId(), event);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return calEventMap;
    }

    @NonNull
    private static CalEvent providerDataToCalEvent(Cursor cursor) {
        // Copies one Events row into a new CalEvent; the cursor must already sit on a row. Only
        // the local id comes from _ID; the CalEvent's own event id is not set here.
        CalEvent event = new CalEvent();
        event.setSource(SOURCE_PHONE);
        event.setTitle(cursor.getString(cursor.getColumnIndex(Events.TITLE)));
        event.setLocalEventId(cursor.getLong(cursor.getColumnIndex(Events._ID)));
        event.setOrganizer(cursor.getString(cursor.getColumnIndex(Events.ORGANIZER)));
        event.setLocation(cursor.getString(cursor.getColumnIndex(Events.EVENT_LOCATION)));
        event.setDesc(cursor.getString(cursor.getColumnIndex(Events.DESCRIPTION)));
        event.setStatus(cursor.getInt(cursor.getColumnIndex(Events.STATUS)));
        // DTSTART and DTEND are epoch milliseconds; DURATION is copied as well, and
        // insertSysCalendarEvent writes all three back, so either form of event length survives a
        // round trip.
        event.setDtStart(cursor.getLong(cursor.getColumnIndex(Events.DTSTART)));
        event.setDtEnd(cursor.getLong(cursor.getColumnIndex(Events.DTEND)));

        event.setEventTimezone(cursor.getString(cursor.getColumnIndex(Events.EVENT_TIMEZONE)));
        event.setEventEndTimezone(cursor.getString(cursor.getColumnIndex(Events.EVENT_END_TIMEZONE)));

        event.setDuration(cursor.getString(cursor.getColumnIndex(Events.DURATION)));
        event.setAllDay(cursor.getInt(cursor.getColumnIndex(Events.ALL_DAY)));
        event.setAvailability(cursor.getInt(cursor.getColumnIndex(Events.AVAILABILITY)));

        event.setRRule(cursor.getString(cursor.getColumnIndex(Events.RRULE)));
        event.setRDate(cursor.getString(cursor.getColumnIndex(Events.RDATE)));
        event.setExDate(cursor.getString(cursor.getColumnIndex(Events.EXDATE)));
        event.setExRule(cursor.getString(cursor.getColumnIndex(Events.EXRULE)));

        event.setGuestsCanModify(cursor.getInt(cursor.getColumnIndex(Events.GUESTS_CAN_MODIFY)));
        event.setGuestsCanInviteOthers(cursor.getInt(cursor.getColumnIndex(Events.GUESTS_CAN_INVITE_OTHERS)));
        event.setGuestsCanSeeOthers(cursor.getInt(cursor.getColumnIndex(Events.GUESTS_CAN_SEE_GUESTS)));

        // LAST_DATE is one of the columns tested by the window in generateSelection, and on insert
        // it is written only when nonzero.
        event.setLastDate(cursor.getLong(cursor.getColumnIndex(Events.LAST_DATE)));
        return event;
    }

    @NonNull
    private static String generateSelection() {
        // The window runs from 15 minutes before now to 30 days after now. Example: at 10:00, an
        // event starting at 09:50 matches by DTSTART, and one that started at 09:00 but ends at
        // 10:30 matches by DTEND.
        Calendar startTime = Calendar.getInstance();
        startTime.add(Calendar.MINUTE, -15);
        Calendar endTime = Calendar.getInstance();
        endTime.add(Calendar.DATE, 30);
        // An event matches when its DTSTART, DTEND or LAST_DATE lies in the window, with both
        // bounds inclusive, or when LAST_DATE is null. In every case the organizer condition must
        // also hold. Arguments are 1 DTSTART, 2 DTEND, 3 LAST_DATE, 4 ORGANIZER, 5 window start, 6
        // window end. With the null test, an event with no LAST_DATE matches whatever its start,
        // such as one that began a year ago.
        String selectionFormat = "(" + "(%1$s >=" + " %5$d AND %1s <= %6$d) OR " + "(%2$s >= %5$d AND %2s <= %6$d) OR "
                + "((%3$s >= %5$d AND %3$s <= %6$d) OR %3$s is null)) AND " + NOT_LOCAL_EVENT_CONDITION;

        return String.format(selectionFormat, CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND, CalendarContract.Events.LAST_DATE, CalendarContract.Events.ORGANIZER,
                startTime.getTimeInMillis(), endTime.getTimeInMillis());
    }

    /**
     * Returns without writing anything when ArrayUtils.isEmpty reports the list empty. Otherwise
     * it inserts one row per attendee, and every insertAttendeeRow call queries the calendar id
     * again through asSyncAdapter.
     */
    private static void insertSysCalendarAttendee(Context context, List<Attendee> attendees, long eventId) {
        if (ArrayUtils.isEmpty(attendees)) {
            return;
        }
        attendees.forEach(attendee -> insertAttendeeRow(eventId, context, attendee));
    }

    /**
     * Same pattern as for attendees: skips an empty list, otherwise inserts one Reminders row per
     * reminder under eventId.
     */
    private static void insertSysCalendarReminder(Context context, List<Reminder> reminders, long eventId) {
        if (ArrayUtils.isEmpty(reminders)) {
            return;
        }
        reminders.forEach(reminder -> insertReminderRow(eventId, context, reminder));
    }

    /**
     * Same pattern again for extended properties, one row each under eventId.
     */
    private static void insertSysCalendarExtendProp(Context context, List<ExtendedProperty> extendedProperties,
                                                    long eventId) {
        if (ArrayUtils.isEmpty(extendedProperties)) {
            return;
        }
        extendedProperties.forEach(
                extendedProperty -> insertExtendedPropertyRow(eventId, context, extendedProperty));
    }

    /**
     * Builds one Attendees row for eventId and inserts it as a sync adapter. Identity, namespace
     * and name are null-checked first and then run through fromHtml, so "A &amp; B" is stored as
     * "A & B" and tags are dropped. Email, relationship, status and type are stored unchanged.
     */
    public static void insertAttendeeRow(long eventId, Context context, Attendee attendee) {
        ContentValues values = new ContentValues();
        values.put(Attendees.EVENT_ID, eventId);
        values.put(Attendees.ATTENDEE_EMAIL, attendee.getEmail());
        values.put(Attendees.ATTENDEE_IDENTITY,
                HtmlCompat.fromHtml(attendee.getIdentity() != null ? attendee.getIdentity() : "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        .toString());
        values.put(Attendees.ATTENDEE_ID_NAMESPACE,
                HtmlCompat.fromHtml(attendee.getIdNamespace() != null ? attendee.getIdNamespace() : "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        .toString());
        values.put(Attendees.ATTENDEE_NAME,
                HtmlCompat.fromHtml(attendee.getName() != null ? attendee.getName() : "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        .toString());

        values.put(Attendees.ATTENDEE_RELATIONSHIP, attendee.getRelationship());
        values.put(Attendees.ATTENDEE_STATUS, attendee.getStatus());
        values.put(Attendees.ATTENDEE_TYPE, attendee.getType());

        // A null URI means the provider created no row; the attendee's id is then left as it was,
        // and the caller is not told.
        Uri uri = context.getContentResolver().insert(asSyncAdapter(Attendees.CONTENT_URI, context), values);
        if (uri != null) {
            attendee.setId(ContentUris.parseId(uri));
        }
    }

    /**
     * Method and minutes are copied as they are; no text conversion applies to reminders.
     */
    public static void insertReminderRow(long eventId, Context context, Reminder reminder) {
        ContentValues values = new ContentValues();
        values.put(Reminders.EVENT_ID, eventId);
        values.put(Reminders.METHOD, reminder.getMethod());
        values.put(Reminders.MINUTES, reminder.getMinutes());
        // On success the new Reminders row id is stored on the passed Reminder, just as for
        // attendees.
        Uri uri = context.getContentResolver().insert(asSyncAdapter(Reminders.CONTENT_URI, context), values);
        if (uri != null) {
            reminder.setId(ContentUris.parseId(uri));
        }
    }

    /**
     * Name and value are both null-checked and run through fromHtml before storage, so markup in
     * either is reduced to plain text.
     */
    public static void insertExtendedPropertyRow(long eventId, Context context, ExtendedProperty extendedProperty) {
        ContentValues values = new ContentValues();
        values.put(ExtendedProperties.EVENT_ID, eventId);
        values.put(ExtendedProperties.NAME,
                HtmlCompat.fromHtml(extendedProperty.getName() != null ? extendedProperty.getName() : "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        .toString());
        values.put(ExtendedProperties.VALUE,
                HtmlCompat.fromHtml(extendedProperty.getValue() != null ? extendedProperty.getValue() : "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        .toString());

        Uri uri = context.getContentResolver().insert(asSyncAdapter(ExtendedProperties.CONTENT_URI, context), values);
        if (uri != null) {
            extendedProperty.setId(ContentUris.parseId(uri));
        }
    }

    /**
     * Adds CALLER_IS_SYNCADAPTER=true plus an account name and type, which the provider reads
     * alongside the sync-adapter flag. The account name is the calendar _ID as text, for example
     * "3", or "-1" when no calendar is found; the type is ACCOUNT_TYPE_LOCAL. Each call runs one
     * Calendars query.
     */
    public static Uri asSyncAdapter(Uri uri, Context context) {
        return uri.buildUpon()
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, String.valueOf(getCalendarAccountId(context)))
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
    }

    /**
     * Deletes the event by id appended to Events.CONTENT_URI, then its attendees and reminders by
     * an EVENT_ID selection on plain URIs, and its extended properties through a sync-adapter URI.
     * An id with no rows deletes nothing and raises no error; only the event row count is logged.
     */
    public static void deleteCalendarEvent(Context context, long destinationLocalEventid) {
        Uri deleteCalendar = ContentUris.withAppendedId(Events.CONTENT_URI, destinationLocalEventid);
        int row = context.getContentResolver().delete(deleteCalendar, null, null);
        Logger.d(TAG, "deleteCalendarEvent:row" + row);
        context.getContentResolver().delete(Attendees.CONTENT_URI, CalendarContract.Attendees.EVENT_ID + " =?",
                new String[]{String.valueOf(destinationLocalEventid)});
        context.getContentResolver().delete(Reminders.CONTENT_URI, CalendarContract.Reminders.EVENT_ID + " =?",
                new String[]{String.valueOf(destinationLocalEventid)});

        context.getContentResolver()
                .delete(asSyncAdapter(ExtendedProperties.CONTENT_URI, context),
                        CalendarContract.ExtendedProperties.EVENT_ID + " =?",
                        new String[]{String.valueOf(destinationLocalEventid)});
    }

    /**
     * insertCalendarEvent
     *
     * @param context       context
     * @param syncCalendarVo syncCalendarVo
     */
    public static void insertCalendarEvent(Context context, CalEvent syncCalendarVo) {
        // The child lists are read before the insert; insertSysCalendarEvent then sets the local
        // event id on this same object.
        List<Attendee> attendeeVoList = syncCalendarVo.getAttendees();
        List<ExtendedProperty> extendedPropertyVoList = syncCalendarVo.getExtendedProperties();
        List<Reminder> reminderVoList = syncCalendarVo.getReminders();
        Uri uri = insertSysCalendarEvent(context, syncCalendarVo);
        // A failed event insert, including one whose exception was caught in getEventUri, stops
        // here, so no child rows are written without a parent.
        if (uri == null) {
            return;
        }
        // The new event row id from the URI becomes EVENT_ID for every child row. Each of the
        // three child inserts uses only this id, not the results of the others.
        long eventId = ContentUris.parseId(uri);
        insertSysCalendarAttendee(context, attendeeVoList, eventId);
        insertSysCalendarReminder(context, reminderVoList, eventId);
        insertSysCalendarExtendProp(context, extendedPropertyVoList, eventId);
    }

    /**
     * getCalendarAttendees
     *
     * @param context context
     * @param eventId eventId
     * @return List
     */
    public static List<Attendee> getCalendarAttendees(Context context, long eventId) {
        // Returns a new list, empty when the cursor is null or has no rows. The long eventId is
        // written straight into the selection, so only digits and a sign reach the SQL.
        List<Attendee> attendees = new ArrayList<>();
        String select = "(" + CalendarContract.Attendees.EVENT_ID + " = " + eventId + ")";

        Cursor cursor = context.getContentResolver()
                .query(CalendarContract.Attendees.CONTENT_URI, null, select, null, null);
        if (cursor == null) {
            return attendees;
        }

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                Attendee attendee = new Attendee();
                // Each row becomes a new Attendee whose id is the provider _ID; that is the same
                // id insertAttendeeRow writes back after an insert.
                attendee.setId(cursor.getLong(cursor.getColumnIndex(CalendarContract.Attendees._ID)));
                attendee.setEventId(cursor.getLong(cursor.getColumnIndex(CalendarContract.Attendees.EVENT_ID)));
                attendee.setEmail(
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_EMAIL)));
                attendee.setIdentity(
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_IDENTITY)));
                attendee.setIdNamespace(
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_ID_NAMESPACE)));
                attendee.setRelationship(
                        cursor.getInt(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP)));
                attendee.setStatus(cursor.getInt(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_STATUS)));
                attendee.setType(cursor.getInt(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_TYPE)));
                attendee.setName(cursor.getString(cursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_NAME)));

                attendees.add(attendee);
            } while (cursor.moveToNext());
        }
        // The cursor is closed on the normal path once every row has been read.
        cursor.close();
        return attendees;
    }

    /**
     * getCalendarAccountId
     *
     * @param context context
     * @return int
     */
    public static int getCalendarAccountId(Context context) {
        // Queries every calendar with no selection or sort order, so the id returned is from
        // whichever row the provider lists first. The result feeds both CALENDAR_ID on insert and
        // the account name in asSyncAdapter.
        Cursor cursor = context.getContentResolver()
                .query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            // Returns -1 when the provider gives no cursor.
            return -1;
        }
        try {
            // Returns -1 when no calendar exists; the finally block closes the cursor on this path
            // and on the success path.
            if (cursor.getCount() <= 0) {
                return -1;
            }
            // The count check above guarantees there is a first row to move to.
            cursor.moveToFirst();
            int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            return id;
        } finally {
            cursor.close();
        }
    }

    /**
     * 获取系统日历事件 ExtendedProperties
     *
     * @param context context
     * @param eventId eventId
     * @return List<ExtendedProperty>
     */
    public static List<ExtendedProperty> getCalendarExtendedProperties(Context context, long eventId) {
        // Returns a new list, empty when the cursor is null or has no rows.
        List<ExtendedProperty> extendedProperties = new ArrayList<>();

        // Builds the same kind of equality selection as the other getters, for example "(event_id
        // = 42)" for eventId 42.
        StringBuilder select = new StringBuilder();
        select.append("(");
        select.append(CalendarContract.ExtendedProperties.EVENT_ID);
        select.append(" = ");
        select.append(eventId);
        select.append(")");

        Cursor cursor = context.getContentResolver()
                .query(CalendarContract.ExtendedProperties.CONTENT_URI, null, select.toString(), null, null);
        if (cursor == null) {
            return extendedProperties;
        }

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                ExtendedProperty extendedProperty = new ExtendedProperty();
                extendedProperty.setId(
                        cursor.getLong(cursor.getColumnIndex(CalendarContract.ExtendedProperties._ID)));
                extendedProperty.setEventId(
                        cursor.getLong(cursor.getColumnIndex(CalendarContract.ExtendedProperties.EVENT_ID)));
                extendedProperty.setName(
                        cursor.getString(cursor.getColumnIndex(CalendarContract.ExtendedProperties.NAME)));
                extendedProperty.setValue(
                        cursor.getString(cursor.getColumnIndex(CalendarContract.ExtendedProperties.VALUE)));

                extendedProperties.add(extendedProperty);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return extendedProperties;
    }

    /**
     * 获取系统日历事件 Reminders
     *
     * @param context context
     * @param eventId eventId
     * @return reminders
     */
    public static List<Reminder> getCalendarReminders(Context context, long eventId) {
        // Returns a new list, empty when the cursor is null or has no rows; each row becomes a
        // Reminder with id, event id, method and minutes.
        List<Reminder> reminders = new ArrayList<>();
        String select = "(" + CalendarContract.Reminders.EVENT_ID + " = " + eventId + ")";

        Cursor cursor = context.getContentResolver()
                .query(CalendarContract.Reminders.CONTENT_URI, null, select, null, null);
        if (cursor == null) {
            return reminders;
        }

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                Reminder reminder = new Reminder();
                reminder.setId(cursor.getLong(cursor.getColumnIndex(CalendarContract.Reminders._ID)));
                reminder.setEventId(cursor.getLong(cursor.getColumnIndex(CalendarContract.Reminders.EVENT_ID)));
                reminder.setMethod(cursor.getInt(cursor.getColumnIndex(CalendarContract.Reminders.METHOD)));
                reminder.setMinutes(cursor.getInt(cursor.getColumnIndex(CalendarContract.Reminders.MINUTES)));
                reminders.add(reminder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminders;
    }

    @Nullable
    private static Uri insertSysCalendarEvent(Context context, CalEvent syncCalendarVo) {
        // Builds the Events row from the CalEvent. CALENDAR_ID comes from getCalendarAccountId
        // through Utils.getApp() rather than through the context argument, and it is -1 when no
        // calendar exists.
        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, getCalendarAccountId(Utils.getApp()));
        values.put(Events.ALL_DAY, syncCalendarVo.getAllDay());
        values.put(Events.AVAILABILITY, syncCalendarVo.getAvailability());
        // Description, location, organizer and title are null-checked and converted from HTML to
        // plain text. The time, recurrence and guest fields are copied unchanged.
        values.put(Events.DESCRIPTION, HtmlCompat.fromHtml((syncCalendarVo.getDesc() != null ? syncCalendarVo.getDesc() : ""),
                HtmlCompat.FROM_HTML_MODE_COMPACT).toString());
        values.put(Events.DTEND, syncCalendarVo.getDtEnd());
        values.put(Events.DTSTART, syncCalendarVo.getDtStart());
        values.put(Events.DURATION, syncCalendarVo.getDuration());
        values.put(Events.EVENT_END_TIMEZONE, syncCalendarVo.getEventEndTimezone());
        values.put(Events.EVENT_TIMEZONE, syncCalendarVo.getEventTimezone());
        values.put(Events.EXDATE, syncCalendarVo.getExDate());
        values.put(Events.EXRULE, syncCalendarVo.getExRule());
        values.put(Events.GUESTS_CAN_INVITE_OTHERS, syncCalendarVo.getGuestsCanInviteOthers());
        values.put(Events.GUESTS_CAN_MODIFY, syncCalendarVo.getGuestsCanModify());
        values.put(Events.GUESTS_CAN_SEE_GUESTS, syncCalendarVo.getGuestsCanSeeOthers());

        // A last date of 0 counts as absent, so the column is left out of the values rather than
        // stored as 0.
        if (syncCalendarVo.getLastDate() != 0) {
            values.put(Events.LAST_DATE, syncCalendarVo.getLastDate());
        }
        values.put(Events.EVENT_LOCATION,
                HtmlCompat.fromHtml((syncCalendarVo.getLocation() != null ? syncCalendarVo.getLocation()
                        : ""), HtmlCompat.FROM_HTML_MODE_COMPACT).toString());
        values.put(Events.ORGANIZER,
                HtmlCompat.fromHtml((syncCalendarVo.getOrganizer() != null ? syncCalendarVo.getOrganizer() : ""),
                        HtmlCompat.FROM_HTML_MODE_COMPACT).toString());
        values.put(Events.RDATE, syncCalendarVo.getRDate());
        values.put(Events.RRULE, syncCalendarVo.getRRule());
        values.put(Events.STATUS, syncCalendarVo.getStatus());
        values.put(Events.TITLE, HtmlCompat.fromHtml((syncCalendarVo.getTitle() != null ? syncCalendarVo.getTitle() : ""),
                HtmlCompat.FROM_HTML_MODE_COMPACT).toString());

        // The insert itself, and writing the new id back into the CalEvent, happen in getEventUri.
        return getEventUri(context, syncCalendarVo, values);
    }

    /**
     * Inserts the values as a sync adapter and catches any exception, so a provider failure
     * becomes a null return. On success it stores the row id as the CalEvent's local event id
     * before returning, so callers can read the id from the object or from the URI.
     */
    private static Uri getEventUri(Context context, CalEvent syncCalendarVo, ContentValues values) {
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(asSyncAdapter(Events.CONTENT_URI, context), values);
        } catch (Exception e) {
            Logger.e(TAG, "insertSysCalendarEvent error", e);
        }

        if (uri == null) {
            Logger.d(TAG, "insertSysCalendarEvent:uuId" + syncCalendarVo.getEventId() + "| insert provider failure");
            return null;
        }
        long eventId = ContentUris.parseId(uri);
        syncCalendarVo.setLocalEventId(eventId);
        Logger.d(TAG,
                "insertSysCalendarEvent:uuId" + syncCalendarVo.getEventId() + "| eventID:" + ContentUris.parseId(uri));
        return uri;
    }
}
