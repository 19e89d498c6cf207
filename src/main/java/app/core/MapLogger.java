package app.core;

import android.util.Log;

/** The map SDK's log line, written to the Android log. */
public final class MapLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
