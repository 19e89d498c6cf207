package app.core;

import android.util.Log;

/**
 * The charging SDK's log sink: Android's log.
 */
public final class ChargeSdkLoggerSink implements LoggerSink {
    @Override
    public void write(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
