/*
 * Provides one eagerly created instance; its static setup also fetches a class logger without
 * keeping it.
 */
package app.core;

import java.util.logging.Logger;

public final class LoggerHolder2 {
    public static final LoggerHolder2 INSTANCE;

    static {
        Logger.getLogger(LoggerHolder2.class.getName());
        INSTANCE = new LoggerHolder2();
    }
}
