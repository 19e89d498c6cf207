/*
 * Keeps one static java.util.logging Logger named "okio.Okio" for shared use.
 */
package app.core;

import java.util.logging.Logger;

public abstract class OkioLoggerHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
