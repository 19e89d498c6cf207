// Stand-in for com.huawei.hms.framework.common.Logger of the HMS network framework (not served by any registry):
// logs to android.util.Log; a message with arguments is a String.format pattern, and a Throwable given as the
// last argument is logged as the cause.
package com.huawei.hms.framework.common;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private Logger() {
    }

    private static Throwable causeOf(Object[] args) {
        return args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }

    private static String text(String message, Object[] args) {
        Object[] formatArgs = causeOf(args) == null ? args : Arrays.copyOf(args, args.length - 1);
        return formatArgs.length == 0 || message == null ? String.valueOf(message) : String.format(message, formatArgs);
    }

    public static void i(String tag, String message, Object... args) {
        Log.i(tag, text(message, args), causeOf(args));
    }

    public static void w(String tag, String message, Object... args) {
        Log.w(tag, text(message, args), causeOf(args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, text(message, args), causeOf(args));
    }
}
