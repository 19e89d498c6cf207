/*
 * Silences java.util.logging loggers: configure sets a logger's level to OFF and removes every
 * handler attached directly to it. The static initializer applies this first to SecondaryLog's
 * logger and then to PrimaryLog's when the class is initialized, with each call made under the
 * class lock.
 */
package app.core;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LogConfigurator {
    public static final Level offLevel = Level.parse("OFF");
    public static final Level finestLevel = Level.parse("FINEST");
    public static final Level fineLevel = Level.parse("FINE");
    public static final Level infoLevel = Level.parse("INFO");
    public static final Level warningLevel = Level.parse("WARNING");
    public static final Level severeLevel = Level.parse("SEVERE");

    public static void configure(Logger logger) {
        Handler[] hA;

        logger.setLevel(offLevel);

        // When no handlers are attached, getHandlers returns an empty array, so the loop runs zero
        // times.
        if ((hA = logger.getHandlers()) != null) {
            for (Handler h : hA) {
                logger.removeHandler(h);
            }
        }

        if (logger != PrimaryLog.logger) {
            Logger other = SecondaryLog.logger;
        }
    }

    static {
        Logger.getLogger(LogConfigurator.class.getName());
        synchronized (LogConfigurator.class) {
            configure(SecondaryLog.logger);
        }
        synchronized (LogConfigurator.class) {
            configure(PrimaryLog.logger);
        }
    }
}
