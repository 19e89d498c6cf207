/*
 * Maps the five InternalLog level names onto java.util.logging levels, from FINEST for trace up to
 * SEVERE for error.
 */
package app.core;

import java.util.logging.Level;

/**
 * java.util.logging levels for the InternalLog levels.
 */
public final class LogLevels {
    public static final Level TRACE = Level.FINEST;
    public static final Level DEBUG = Level.FINE;
    public static final Level INFO = Level.INFO;
    public static final Level WARN = Level.WARNING;
    public static final Level ERROR = Level.SEVERE;

    private LogLevels() {
    }
}
