/*
 * A one-shot completion flag with an optional error. result stays null until setSuccess or
 * setError fixes it to true or false, and later calls are ignored. Listeners added before
 * completion are stored and run when it settles, while the lock is held; listeners added
 * afterwards run at once on the adding thread. allOf combines many results, await blocks on one
 * with a timeout, and SUCCESS and FAILURE are settled at class load.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableResult {

    public static final CompletableResult SUCCESS;
    /**
     * Settled as failed with a null error.
     */
    public static final CompletableResult FAILURE;

    public final ArrayList callbacks;
    public Throwable error;
    public final Object lock;
    /**
     * null while pending, true on success, false on failure.
     */
    public Boolean result;

    public CompletableResult() {
        Boolean bVal = null;
        error = null;
        this.result = bVal;
        this.callbacks = new ArrayList();
        this.lock = new Object();
    }

    static {
        CompletableResult success = new CompletableResult();
        success.setSuccess();
        SUCCESS = success;
        CompletableResult failure = new CompletableResult();
        failure.setError(null);
        FAILURE = failure;
    }

    /**
     * An empty list returns the shared SUCCESS. Otherwise the combined result settles once every
     * input has settled: success if all succeeded, else failure with the error of whichever failed
     * input's listener ran last; for example, with three inputs where only the second fails, the
     * combined result fails with the second's error after the third settles.
     */
    public static CompletableResult allOf(ArrayList results) {

        if (results.isEmpty()) {
            return CompletableResult.SUCCESS;
        } else {
            CompletableResult combined = new CompletableResult();
            AtomicInteger countdown = new AtomicInteger(results.size());
            AtomicBoolean hasFailed = new AtomicBoolean();
            AtomicReference lastError = new AtomicReference();
            Iterator iterator = results.iterator();

            while (iterator.hasNext()) {
                CompletableResult item = (CompletableResult) iterator.next();
                item.addListener(() -> {
                    // A failed input marks the whole as failed and keeps its error; the last input to
                    // settle settles the combined result.
                    if (!item.isSuccess()) {
                        hasFailed.set(true);
                        lastError.set(item.error);
                    }
                    if (countdown.decrementAndGet() == 0) {
                        if (hasFailed.get()) {
                            combined.setError((Throwable) lastError.get());
                        } else {
                            combined.setSuccess();
                        }
                    }
                });
            }
            return combined;
        }
    }

    /**
     * Only the first settling call takes effect; stored listeners run inside the lock, and since
     * monitors are reentrant a listener may still call this object's methods on the same thread.
     */
    public final void setError(Throwable throwable) {
        Object lockObj = this.lock;
        synchronized ((lockObj)) {
            if (this.result == null) {
                this.result = false;
                this.error = throwable;
                Iterator iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    Runnable runnable = (Runnable) iterator.next();
                    runnable.run();
                }
            }

        }
    }

    /**
     * True only when settled as success; pending and failed both give false.
     */
    public final boolean isSuccess() {
        Object lockObj = this.lock;

        boolean success ;
        synchronized ((lockObj)) {
            Boolean result = this.result;
            success = result != null && result ;
        }
        return success;
    }

    /**
     * Returns at once if already settled; otherwise it registers a TaskRunnable2 built on a
     * one-count latch and waits on that latch up to the given time. It returns nothing either way,
     * so callers must check isSuccess afterwards.
     */
    public final void await(long time, TimeUnit timeUnit) {
        boolean isSuccess = true;
        Object lockObj = this.lock;
        synchronized ((lockObj)) {
            if (this.result == null) {
                isSuccess = false;
            }
        }

        if (!isSuccess) {
            CountDownLatch latch = new CountDownLatch(1);
            addListener(new TaskRunnable2(latch, 13));

            try {
                latch.await(time, timeUnit);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without further waiting.
                Thread.currentThread().interrupt();
            }

        }
    }

    public final void setSuccess() {
        Object lockObj = this.lock;
        synchronized ((lockObj)) {

            if (this.result == null) {
                Boolean success = true;
                this.result = success;
                Iterator iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    Runnable runnable = (Runnable) iterator.next();
                    runnable.run();
                }
            }
        }
    }

    /**
     * Decides under the lock and runs outside it, so a listener added after completion runs on the
     * caller's thread without holding the lock.
     */
    public final void addListener(Runnable listener) {
        Object lockObj = this.lock;
        boolean isRun;
        synchronized ((lockObj)) {
            if (this.result == null) {
                isRun = false;
                this.callbacks.add(listener);
            } else {
                isRun = true;
            }
        }

        if (isRun) {
            listener.run();
        }
    }
}
