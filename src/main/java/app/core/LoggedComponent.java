/*
 * Extends LoggerMethodCache as an abstract class whose static initializer looks up a logger under
 * this class's name.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LoggedComponent extends LoggerMethodCache {
    static {
        Logger logger = LoggerHolder.logger;
        LoggerHolder.getLogger(LoggedComponent.class.getName());
    }
}
