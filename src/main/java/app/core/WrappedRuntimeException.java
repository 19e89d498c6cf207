/*
 * Unchecked exception that always carries both a message and a cause.
 */
package app.core;

public final class WrappedRuntimeException extends RuntimeException {
   public WrappedRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
