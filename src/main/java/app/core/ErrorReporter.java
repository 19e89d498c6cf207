/*
 * Holds a static Logger3 and forwards reported throwables to it at level 1 with two strings;
 * reports are dropped while no logger is set.
 */
package app.core;

public abstract class ErrorReporter {
  public static Logger3 logger;

  public boolean initialized;

  public Thread.UncaughtExceptionHandler uncaughtHandler;

  public static void report(Throwable th, String str, String str2) {
    Logger3 logger = ErrorReporter.logger;
    if (logger != null) {
      logger.log(1, str, str2, th);
    }
  }
}
