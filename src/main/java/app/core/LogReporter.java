package app.core;

import android.util.Log;

/**
 * Passes library log records on to the Android log, at the priority of their level name
 * ("trace", "debug", "info", "warn", "error").
 */
public final class LogReporter {
    private static final String TAG = "InternalLog";

    private LogReporter() {
    }

    public static void report(Object message, String level) {
        if (message == null) {
            return;
        }
        Log.println(priorityOf(level), TAG, message.toString());
    }

    static int priorityOf(String level) {
        if ("trace".equals(level)) {
            return Log.VERBOSE;
        } else if ("debug".equals(level)) {
            return Log.DEBUG;
        } else if ("warn".equals(level)) {
            return Log.WARN;
        } else if ("error".equals(level)) {
            return Log.ERROR;
        }
        return Log.INFO;
    }
}
