/*
 * Compiles, at class load, a pattern for a comma flanked by optional spaces or tabs.
 */
package app.core;

import java.util.regex.Pattern;

public abstract class CommaSplitter {
   public static final int COMMA_SEPARATOR = 0;

   static {
      Pattern.compile("[ \t]*" + ',' + "[ \t]*");
   }
}
