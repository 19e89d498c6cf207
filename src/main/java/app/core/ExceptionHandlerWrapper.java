package app.core;

/**
 * The application's uncaught-exception handler: the reporter records the crash, then the handler
 * that was installed before (the platform's, which ends the process) still runs.
 */
public final class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    private final ExceptionReporter reporter;
    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionHandlerWrapper(ExceptionReporter reporter, Thread.UncaughtExceptionHandler previous) {
        this.reporter = reporter;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            reporter.report(thread, throwable);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
