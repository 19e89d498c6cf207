/*
 * Inserts one calendar child row per accepted item under a fixed calendar id, so one Consumer
 * class serves reminders, attendees and extended properties. The kind fixed at construction picks
 * which CalendarUtils insert runs.
 */
package app.core;

import android.content.Context;

import com.huawei.business.basebiz.database.entry.calendar.Attendee;
import com.huawei.business.basebiz.database.entry.calendar.ExtendedProperty;
import com.huawei.business.basebiz.database.entry.calendar.Reminder;
import com.huawei.businessui.baseui.utils.CalendarUtils;

import java.util.function.Consumer;

public final class CalendarItemConsumer implements Consumer {
    public final int kind;
    public final long calendarId;
    public final Context context;

    public CalendarItemConsumer(Context context, int i, long j) {
        this.kind = i;
        this.calendarId = j;
        this.context = context;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        long j = this.calendarId;
        Context context = this.context;
        // Kind 0 expects Reminder items, kind 1 Attendee items, and any other value
        // ExtendedProperty items. An item of another type fails the cast with ClassCastException.
        switch (i) {
            case 0:
                CalendarUtils.insertReminderRow(j, context, (Reminder) obj);
                return;
            case 1:
                CalendarUtils.insertAttendeeRow(j, context, (Attendee) obj);
                return;
            default:
                CalendarUtils.insertExtendedPropertyRow(j, context, (ExtendedProperty) obj);
                return;
        }
    }
}
