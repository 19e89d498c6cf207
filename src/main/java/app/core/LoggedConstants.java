/*
 * Holds the constant flag 0; loading the class also fetches a java.util.logging logger named after
 * the class.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LoggedConstants implements LogProvider {
   public static final int defaultFlag;

   static {
      defaultFlag = 0;
      Logger.getLogger(LoggedConstants.class.getName());
   }
}
