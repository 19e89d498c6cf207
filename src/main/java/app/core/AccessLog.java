/*
 * Holds one shared java.util.logging Logger as a public constant.
 */
package app.core;

import java.util.logging.Logger;

public abstract class AccessLog {
    public static final Logger log = Logger.getLogger("com.obs.log.AccessLogger");
}
