package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Makes the per-thread format of a log line's time, such as "2024-05-01 09:30:12.345".
 */
public final class DayFormatInitializer implements Function0<ThreadLocal<SimpleDateFormat>> {
    public static final DayFormatInitializer INSTANCE = new DayFormatInitializer();

    @Override
    public ThreadLocal<SimpleDateFormat> invoke() {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()));
    }
}
