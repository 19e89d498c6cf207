/*
 * Loading this class initializes LoggerHolder, then fetches a logger named after LoggingBase.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LoggingBase extends LoggedComponent {
   static {
      Logger logger = LoggerHolder.logger;
      LoggerHolder.getLogger(LoggingBase.class.getName());
   }
}
