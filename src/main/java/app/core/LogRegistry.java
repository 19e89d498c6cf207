package app.core;

import java.util.HashSet;
import java.util.logging.Logger;

/**
 * What has been logged once: OnceLogger keeps each message text in messages, and classes register their names here
 * when they load, through the shared logger.
 */
public final class LogRegistry {
    public static final HashSet messages = new HashSet();
    public static final HashSet names = new HashSet();
    public static final Logger logger = Logger.getLogger(LogRegistry.class.getName());

    /** Adds the name once; returns false when it was already registered. */
    public static boolean register(String name) {
        synchronized (names) {
            if (!names.add(name)) {
                return false;
            }
        }
        logger.fine("registered " + name);
        return true;
    }
}
