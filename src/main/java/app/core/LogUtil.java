package app.core;

/**
 * Static log calls (tag, message parts) of the vehicle-cloud, account and ads code; each hands on to Logger2, which
 * applies the level threshold and writes the line.
 */
public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static void d(String tag, Object... msg) {
        Logger2.d(tag, msg);
    }

    public static void debug(String tag, Object... msg) {
        Logger2.d(tag, msg);
    }

    public static void i(String tag, Object... msg) {
        Logger2.i(tag, msg);
    }

    public static void log(String tag, Object... msg) {
        Logger2.log(tag, msg);
    }

    public static void info(String tag, Object... msg) {
        Logger2.info(tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        Logger2.warn(tag, msg);
    }

    public static void error(String tag, Object... msg) {
        Logger2.error(tag, msg);
    }

    public static void lgi(String tag, Object... msg) {
        Logger2.info(tag, msg);
    }

    public static void lge(String tag, Object... msg) {
        Logger2.error(tag, msg);
    }
}
