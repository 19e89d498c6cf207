package app.core;

import okhttp3.internal.concurrent.Task;

/**
 * OkHttp's queued task under the project's name: execute() runs it once and returns the delay in
 * nanoseconds before it runs again, or -1 when it is done.
 */
public abstract class QueueTask extends Task {

    public QueueTask(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long execute();

    @Override
    public final long runOnce() {
        return execute();
    }
}
