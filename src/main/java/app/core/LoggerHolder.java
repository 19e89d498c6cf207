/*
 * Shared class-named logger, plus getLogger, which returns Logger.getLogger's existing or new
 * logger for a name.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LoggerHolder {
   public static final Logger logger = Logger.getLogger(LoggerHolder.class.getName());

   public static Logger getLogger(String name) {
      return Logger.getLogger(name);
   }
}
