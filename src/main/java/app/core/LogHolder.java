/*
 * Holds two shared statics: an AtomicBoolean flag, initially false, and a Logger named after this
 * class.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LogHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final Logger logger = Logger.getLogger(LogHolder.class.getName());
}
