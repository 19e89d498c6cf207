package app.core;

import android.util.Log;

/**
 * The app's logger under the name most of its screens use: each call joins its message parts and
 * writes one line through {@link Logger2#writeLog} when its level reaches {@link #minLevel}
 * (3 debug, 4 info, 5 warn, 6 error). A Throwable among the parts is written with its stack trace.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger logger = INSTANCE;

    /** Lowest level written. */
    public static int minLevel = 3;

    private Logger() {
    }

    /** Writes msg at level ("D", "I", "W" or "E"); sync writes on the calling thread. */
    public static void log(String level, String tag, String msg, boolean sync) {
        Logger2.writeLog(level, tag, msg, sync);
    }

    public static void log(String tag, Object... msg) {
        write(4, "I", tag, msg);
    }

    public static void d(String tag, Object... msg) {
        write(3, "D", tag, msg);
    }

    public static void debug(String tag, Object... msg) {
        write(3, "D", tag, msg);
    }

    public static void i(String tag, Object... msg) {
        write(4, "I", tag, msg);
    }

    public static void info(String tag, Object... msg) {
        write(4, "I", tag, msg);
    }

    public static void infoArgs(String tag, Object... msg) {
        write(4, "I", tag, msg);
    }

    public static void cs(String tag, Object... msg) {
        write(4, "I", tag, msg);
    }

    public static void w(String tag, Object... msg) {
        write(5, "W", tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        write(5, "W", tag, msg);
    }

    public static void warnArgs(String tag, Object... msg) {
        write(5, "W", tag, msg);
    }

    public static void e(String tag, Object... msg) {
        write(6, "E", tag, msg);
    }

    public static void error(String tag, Object... msg) {
        write(6, "E", tag, msg);
    }

    /** Writes msg and the stack trace of throwable at error level. */
    public static void logException(String tag, String msg, Throwable throwable, boolean sync) {
        Logger2.printError(tag, msg, throwable, sync);
    }

    private static void write(int level, String letter, String tag, Object... parts) {
        if (minLevel > level) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Throwable) {
                    builder.append('\n').append(Log.getStackTraceString((Throwable) part));
                } else {
                    builder.append(part);
                }
            }
        }
        Logger2.writeLog(letter, tag, builder.toString(), false);
    }
}
