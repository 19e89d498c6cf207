package app.core;

import java.util.logging.Logger;

/**
 * Base class whose loading also obtains a logger named after it.
 */
public abstract class LoggingBase extends AbstractComponent {
   static {
      Logger logger = AppLoggers.logger;
      AppLoggers.getLogger(LoggingBase.class.getName());
   }
}
