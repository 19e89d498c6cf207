/*
 * Static logging front end: each error, debug, info and warn call is forwarded to one shared HSLog
 * instance, which LogUtil is constructed with the "hspacelink" name.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

public class HSLog extends LogUtil {
    /**
     * Single instance created at class load; getInstance returns this same object.
     */
    private static final HSLog THIS = new HSLog();

    public static <T> void error(String tag, String msg, T... args) {
        THIS.e(tag, msg, args);
    }

    public static void error(String tag, Throwable t) {
        THIS.e(tag, t);
    }

    public static <T> void debug(String tag, String msg, T... args) {
        THIS.d(tag, msg, args);
    }

    public static HSLog getInstance() {
        return THIS;
    }

    public static <T> void info(String tag, String msg, T... args) {
        THIS.i(tag, msg, args);
    }

    public static <T> void warn(String tag, String msg, T... args) {
        THIS.w(tag, msg, args);
    }

    private HSLog() {
        super("hspacelink");
    }
}
