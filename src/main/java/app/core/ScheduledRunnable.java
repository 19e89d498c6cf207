package app.core;

import android.os.Handler;

/**
 * Work posted to an Android Handler; disposing it takes it off the handler's queue. An error it throws goes to the
 * project's copy of RxJava's plugins (ChargeSdkUtils), whose handler the SDK sets (RxJavaUtil.setErrorHandler).
 */
public final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable delegate;
    private volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            ChargeSdkUtils.onError(t);
        }
    }

    @Override
    public void dispose() {
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
