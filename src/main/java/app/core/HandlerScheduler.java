/*
 * Runs Runnables on an Android Handler's thread, either directly through scheduleDirect or through
 * workers from createWorker. Every message it posts is marked asynchronous.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends DefaultValue {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = true;
    }

    @Override
    public final SchedulerWorker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            Handler handler2 = this.handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler2, runnable);
            Message obtain = Message.obtain(handler2, scheduled);
            // Asynchronous messages are not held back by the looper's synchronization barriers.
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            // The delay is converted to milliseconds, so 2 SECONDS becomes 2000. The returned
            // ScheduledRunnable is the Disposable handle for this one task.
            handler2.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            return scheduled;
        } else {
            throw new NullPointerException("unit == null");
        }
    }
}
