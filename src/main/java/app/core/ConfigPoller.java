package app.core;

import android.os.Handler;

/**
 * Polls the map SDK's config: state 1 after a failed poll, 2 after an answer; the tasks posted on
 * handler retry, or act on a disabled or enabled answer.
 */
public final class ConfigPoller {
    public Handler handler;
    public volatile int state;
    public Runnable retryTask;
    public Runnable disabledTask;
    public Runnable enabledTask;
}
