package app.core;

import java.util.logging.Logger;

/**
 * One of the two shared loggers that LogConfigurator turns off.
 */
public final class SecondaryLog {
    public static final Logger logger = Logger.getLogger(SecondaryLog.class.getName());
}
