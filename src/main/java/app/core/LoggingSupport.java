package app.core;

import java.util.logging.Logger;

/** The shared java.util.logging logger of the metrics code. */
public final class LoggingSupport {
    public static final Logger logger = Logger.getLogger(LoggingSupport.class.getName());
}
