/*
 * Holds one shared LogConfig, created at class load, for all callers.
 */
package app.core;

public abstract class SharedConstants {

    public static final LogConfig SHARED = new LogConfig();
}
