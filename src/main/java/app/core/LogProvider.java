package app.core;

import java.util.logging.Logger;

/**
 * The shared default logger and named loggers for the classes that load one at start.
 */
public interface LogProvider {
    Logger defaultLogger = LoggerHolder.logger;

    static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }
}
