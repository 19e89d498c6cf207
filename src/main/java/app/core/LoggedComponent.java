package app.core;

import java.util.logging.Logger;

/**
 * Looks up a logger named after this class when the class is first loaded.
 */
public abstract class LoggedComponent extends LoggedBase {
    static {
        Logger logger = LoggerHolder.LOGGER;
        LoggerHolder.getLogger(LoggedComponent.class.getName());
    }
}
