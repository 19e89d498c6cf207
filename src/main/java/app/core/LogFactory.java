package app.core;

import java.util.logging.Logger;

/**
 * Hands out the SDK's loggers: each name gets a java.util.logging Logger wrapped in a PropertyKey.
 */
public final class LogFactory {
    public static final Logger ROOT = Logger.getLogger("");

    private LogFactory() {
    }

    public static PropertyKey getLogger(String name) {
        return new PropertyKey(Logger.getLogger(name));
    }

    public static PropertyKey create(String name) {
        return getLogger(name);
    }
}
