/*
 * Gives each thread its own year-month-day SimpleDateFormat, because one SimpleDateFormat instance
 * is not thread-safe to share.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatHolder extends ThreadLocal {
   @Override
   public Object initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
   }
}
