package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Worker of a HandlerScheduler: posts each task to the handler, tagged with this worker so that
 * disposing the worker removes all of its pending tasks.
 */
public final class HandlerWorker extends SchedulerWorker {
    private final Handler handler;
    private final boolean async;
    private volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, runnable);
        if (this.disposed) {
            scheduled.dispose();
            return scheduled;
        }
        Message message = Message.obtain(this.handler, scheduled);
        message.obj = this;
        if (this.async) {
            message.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Disposed while it was being posted: take it back off the queue.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduled);
            scheduled.dispose();
        }
        return scheduled;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
