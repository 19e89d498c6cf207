package app.core;

import android.util.Log;

/**
 * A pool thread that logs a throwable escaping its task, so the failure is not lost silently.
 */
public final class PoolThread extends Thread {
    public PoolThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable t) {
            Log.e("ThreadUtils", "Request threw uncaught throwable", t);
        }
    }
}
