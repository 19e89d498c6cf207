/*
 * Gives each thread its own lazily built SimpleDateFormat with millisecond precision, because one
 * SimpleDateFormat must not serve several threads at once.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatThreadLocal extends ThreadLocal<DateFormat> {
    @Override // java.lang.ThreadLocal
    public final DateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA);
    }
}
