package app.core;

/**
 * Logger seen by library code: level checks and messages, with or without a throwable.
 * PropertyKey (java.util.logging), FallbackLog and Log4jLog implement it.
 */
public interface InternalLog {
    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void trace(String msg);

    void traceWithException(String msg, ClassNotFoundException exc);

    void debug(String msg);

    void debugWithThrowable(String msg, Throwable th);

    void info(String msg);

    /**
     * Logged at info level but not passed on to LogReporter.
     */
    void infoQuiet(String msg);

    void infoMessage(LogMessage logMessage);

    void warn(CharSequence msg);

    void warnWithException(String msg, Exception exc);

    void warnMessage(LogMessage logMessage);

    void error(String msg);

    void errorWithException(String msg, Exception exc);

    void errorMessage(LogMessage logMessage);
}
