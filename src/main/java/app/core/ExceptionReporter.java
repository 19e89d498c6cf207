package app.core;

/**
 * Records an uncaught exception before the process goes down: the thread's name and the whole
 * stack trace go to the app's log file at priority level (6, error), on the crashing thread.
 */
public final class ExceptionReporter {
    public final int level;

    public ExceptionReporter(int level) {
        this.level = level;
    }

    public void report(Thread thread, Throwable throwable) {
        if (Logger2.logLevel <= level) {
            Logger2.printError("CrashHandler", "uncaught exception in thread " + thread.getName(), throwable, true);
        }
    }
}
