/*
 * Registers this class name with LogRegistry once, when the class is first initialized.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LoggedAbstractBase extends CoreAbstractBase {
    static {
        Logger logger = LogRegistry.logger;
        LogRegistry.register(LoggedAbstractBase.class.getName());
    }
}
