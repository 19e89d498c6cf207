package app.core;

import java.util.logging.Level;

/**
 * Receives log lines at a java.util.logging level, with or without a throwable.
 */
public interface ScanListener {
    void logThrowable(Level level, String message, Throwable exception);

    void logMessage(String message, Level level);
}
