/*
 * Returns a new millisecond-precision timestamp formatter on each call, so callers never share one
 * SimpleDateFormat, which is not thread-safe; Locale.ROOT keeps output independent of device
 * locale.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DateFormatProvider extends Lambda implements Function0 {
    public static final DateFormatProvider INSTANCE = new DateFormatProvider();

    public DateFormatProvider() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);
    }
}
