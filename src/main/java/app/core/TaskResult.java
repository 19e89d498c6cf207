package app.core;

/**
 * Outcome of an {@link AsyncTask2}: the value it produced, or the Throwable that ended it.
 */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
