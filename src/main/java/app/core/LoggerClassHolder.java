package app.core;

/**
 * The logging library's logger class, looked up by name once; null when that library is absent.
 */
public final class LoggerClassHolder {
    public static final Class<?> loggerClass = find("org.apache.logging.log4j.Logger");

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
