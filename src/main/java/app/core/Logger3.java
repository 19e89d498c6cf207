package app.core;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The map engine's error log: a caught Throwable is written with the short names of the class
 * and the method where it was caught, and handed on to the reporter that ErrorReporter holds.
 * An instance also logs plain tag/message lines at a priority.
 */
public final class Logger3 {
    /** One background thread for report work, kept alive only while reports arrive. */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Context context;

    public Logger3(Context context) {
        this.context = context;
    }

    /** Writes the error under the class name and hands it to ErrorReporter's logger. */
    public static void logError(Throwable th, String className, String methodName) {
        Log.e(className, methodName, th);
        ErrorReporter.report(th, className, methodName);
    }

    public static void logException(Throwable th, String className, String methodName) {
        logError(th, className, methodName);
    }

    public static void reportError(Throwable th, String className, String methodName) {
        logError(th, className, methodName);
    }

    public static void error(Throwable th, String className, String methodName) {
        logError(th, className, methodName);
    }

    /** level 1 is an error; any other level is written as a warning. */
    public void log(int level, String className, String methodName, Throwable th) {
        if (level == 1) {
            Log.e(className, methodName, th);
        } else {
            Log.w(className, methodName, th);
        }
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
