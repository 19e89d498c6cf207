package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs an {@link AsyncTask2}'s callable on the shared pool; when it ends, its result (or the
 * failure) is set on the task. A cancelled run sets nothing.
 */
public final class CallableRunner extends FutureTask<Object> {
    private final AsyncTask2 task;

    public CallableRunner(AsyncTask2 task, Callable<Object> callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            return;
        }
        try {
            task.setResult((TaskResult) get());
        } catch (InterruptedException | ExecutionException e) {
            task.setResult(new TaskResult(e));
        }
    }
}
