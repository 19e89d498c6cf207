package app.core;

/**
 * The logging library found on the class path: log4j's Logger, or null when it is absent.
 */
public final class LoggerTypes {
    public static final Class loggerClass = find("org.apache.log4j.Logger");

    private LoggerTypes() {
    }

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
