/*
 * Static logging front end whose every call forwards to a swappable runtime logger. That logger
 * starts as a shared console logger at ERROR level. setLogger replaces the runtime logger, and
 * passing null restores the default. setDefaultLoggerLevel changes only the default logger's
 * level, so it does not affect output while another logger is installed.
 */
package com.huawei.it.wmcore.log;

import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class WmLog {
    public static final WmBaseLog defaultLogger = new WmConsoleLog(Log.ERROR);
    public static IWmLog runtimeLogger = defaultLogger;

    public static void d(String tag, String msg) {
        runtimeLogger.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        runtimeLogger.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        runtimeLogger.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        runtimeLogger.w(tag, msg);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        runtimeLogger.d(tag, msg, throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        runtimeLogger.e(tag, msg, throwable);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        runtimeLogger.i(tag, msg, throwable);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        runtimeLogger.w(tag, msg, throwable);
    }

    public static void setDefaultLoggerLevel(int logLevel) {
        // The level sticks to the default logger, so it still applies if setLogger(null) later
        // reinstalls it.
        defaultLogger.setLogLevel(logLevel);
    }

    public static void setLogger(IWmLog logger) {
        if (logger != null) {
            runtimeLogger = logger;
        } else {
            runtimeLogger = defaultLogger;
        }
    }
}
