/*
 * Tracks message strings in the HashSet shared through LogRegistry.messages. Each method adds a
 * string only if it is not already present, so repeat calls leave the set unchanged.
 */
package app.core;

import java.util.HashSet;

public abstract class OnceLogger {
    public static final LogRegistry LOGGED = new LogRegistry();

    public static void touch() {
        LOGGED.getClass();
    }

    public static void logOnce(String str) {
        LOGGED.getClass();
        HashSet messages = LogRegistry.messages;
        if (!messages.contains(str)) {
            messages.add(str);
        }
    }

    public static void logErrorOnce(String str, Throwable th) {
        LOGGED.getClass();
        HashSet messages = LogRegistry.messages;
        if (!messages.contains(str)) {
            messages.add(str);
        }
    }
}
