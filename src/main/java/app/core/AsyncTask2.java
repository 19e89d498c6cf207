/*
 * Runs a Callable that must return a TaskResult, either on the calling thread or on a shared
 * cached thread pool through a CallableRunner, and keeps the result it produces. Success and
 * failure listeners are kept in insertion-ordered sets. A listener added after the result exists
 * is called at once with the value or exception. setResult stores the result once and then posts a
 * CommandUpdateTask to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncTask2 {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile so that a result written on a pool thread is seen by listener registration on other
     * threads; null means not finished yet.
     */
    public volatile TaskResult result = null;

    public AsyncTask2(final Callable callable, boolean synch) {
        if (synch) {
            try {
                // A ClassCastException from a non-TaskResult return, or anything the callable
                // throws, becomes a failed TaskResult instead of escaping the constructor.
                setResult((TaskResult) callable.call());
            } catch (Throwable th) {
                setResult(new TaskResult(th));
            }
        } else {
            EXECUTOR.execute(new CallableRunner(this, callable));
        }
    }

    public final synchronized void addOnFailureListener(ResultCallback bt) {
        TaskResult taskResult = this.result;
        // The listener is called now only if the task has already failed, but it is stored in both
        // cases.
        Throwable th = taskResult != null ? taskResult.exception : null;
        if (th != null) {
            bt.onResult(th);
        }
        this.failureListeners.add(bt);
    }

    public final synchronized void addOnSuccessListener(ResultCallback bt) {
        TaskResult taskResult = this.result;
        Object obj = taskResult != null ? taskResult.value : null;
        if (obj != null) {
            bt.onResult(obj);
        }
        this.successListeners.add(bt);
    }

    public final void setResult(TaskResult taskResult) {
        if (this.result != null) {
            // A second call throws, so each task completes once.
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = taskResult;
        mainHandler.post(new CommandUpdateTask(this, 5));
    }
}
