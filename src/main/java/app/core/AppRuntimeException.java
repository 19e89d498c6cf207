/*
 * Unchecked exception offering message-only, cause-only and message-with-cause constructors, each
 * passed straight to RuntimeException.
 */
package app.core;

public final class AppRuntimeException extends RuntimeException {
   private static final long serialVersionUID = -2912559384646531479L;

   public AppRuntimeException(String message) {
      super(message);
   }

   public AppRuntimeException(Throwable cause) {
      super(cause);
   }

   public AppRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
