/*
 * Immutable holder for a Throwable and two untyped values, none of them checked for null.
 */
package app.core;

public final class ThrowableTriple {
   public final Throwable error;
   public final Object first;
   public final Object second;

   public ThrowableTriple(Throwable error, Object first, Object second) {
      this.error = error;
      this.first = first;
      this.second = second;
   }
}
