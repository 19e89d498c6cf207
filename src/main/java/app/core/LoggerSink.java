package app.core;

/**
 * Where the charging SDK's log lines go.
 */
public interface LoggerSink {
    void write(int priority, String tag, String message);
}
