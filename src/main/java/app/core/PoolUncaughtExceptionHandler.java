package app.core;

import android.util.Log;

/**
 * Logs a throwable that ends a pool thread.
 */
public final class PoolUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ThreadUtils", "uncaught in " + thread.getName(), throwable);
    }
}
