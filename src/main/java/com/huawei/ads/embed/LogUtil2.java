package com.huawei.ads.embed;

/**
 * Log facade of the SDK: the short forms d/e/i/w/v/ex, the filters and the anonymizers come from
 * {@link Log2}; the long forms info/error/warn/debug/logException write at the same levels.
 */
public class LogUtil2 extends Log2 {
    protected LogUtil2() {
    }

    public static void info(String tag, Object... msg) {
        i(tag, msg);
    }

    public static void error(String tag, Object... msg) {
        e(tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        w(tag, msg);
    }

    public static void debug(String tag, Object... msg) {
        d(tag, msg);
    }

    public static void logException(String tag, Throwable throwable, Object... msg) {
        ex(tag, throwable, msg);
    }
}
