package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Makes the per-thread format of the date in a log file's name, such as "20240501", so that one
 * day's lines share one file.
 */
public final class FileDateFormatInitializer implements Function0<ThreadLocal<SimpleDateFormat>> {
    public static final FileDateFormatInitializer INSTANCE = new FileDateFormatInitializer();

    @Override
    public ThreadLocal<SimpleDateFormat> invoke() {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
    }
}
