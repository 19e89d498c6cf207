package app.core;

import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.CrashLogUtil;
import com.huawei.ads.embed.IOUtil;
import com.huawei.ads.embed.FileUtils;
import com.huawei.business.basebiz.database.entry.calendar.Attendee;
import com.huawei.business.basebiz.database.entry.calendar.CalEvent;
import com.huawei.business.basebiz.database.entry.calendar.ExtendedProperty;
import com.huawei.business.basebiz.database.entry.calendar.Reminder;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator for several sorts; the type picks the order, each handing on to the compare
 * method that the sorted class holds: 3 IOUtil (newest first), 4 crash files by name, 5 crash
 * log entries by time, 6 crash files by name descending, 9 FileUtils (by last modified), 11 cities
 * by first letter, 15 to 20 the child lists of CalEvent by id.
 */
public final class ContactSortComparator implements Comparator {
    public final int type;

    public ContactSortComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (type) {
            case 3:
                return IOUtil.compareByLastModified((File) obj, (File) obj2);
            case 4:
                return CrashLogUtil.compareByFileName((File) obj, (File) obj2);
            case 5:
                return CrashLogUtil.compareByTimestamp((CrashLogUtil.LogEntry) obj, (CrashLogUtil.LogEntry) obj2);
            case 6:
                return CrashLogUtil.compareByFileNameDescending((File) obj, (File) obj2);
            case 9:
                return FileUtils.compareByLastModified((File) obj, (File) obj2);
            case 11:
                return ((CityItem) obj).getFirstLetter().compareTo(((CityItem) obj2).getFirstLetter());
            case 15:
                return CalEvent.compareReminderA((Reminder) obj, (Reminder) obj2);
            case 16:
                return CalEvent.compareReminderB((Reminder) obj, (Reminder) obj2);
            case 17:
                return CalEvent.compareExtendedPropertyA((ExtendedProperty) obj, (ExtendedProperty) obj2);
            case 18:
                return CalEvent.compareExtendedPropertyB((ExtendedProperty) obj, (ExtendedProperty) obj2);
            case 19:
                return CalEvent.compareAttendeeA((Attendee) obj, (Attendee) obj2);
            default:
                return CalEvent.compareAttendeeB((Attendee) obj, (Attendee) obj2);
        }
    }
}
