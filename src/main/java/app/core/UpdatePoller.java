package app.core;

import android.os.Handler;

/** Polls the map SDK's update check; the tasks posted on handler retry or check again. */
public final class UpdatePoller {
    public Handler handler;
    public Runnable retryTask;
    public Runnable recheckTask;
}
