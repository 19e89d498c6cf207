/*
 * IllegalStateException whose message can be built with String.format from a pattern and
 * arguments, optionally with a cause.
 */
package app.core;

public final class FormattedStateException extends IllegalStateException {
   public FormattedStateException(String s) {
      super(s);
   }

   public FormattedStateException(String s, Object... objs) {
      super(String.format(s, objs));
   }

   public FormattedStateException(Throwable throwable, String s, Object... objs) {
      super(String.format(s, objs), throwable);
   }
}
