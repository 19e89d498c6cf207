/*
 * Failed channel result carrying the close cause; two instances are equal when their causes are
 * equal, with two null causes counting as equal, and a null cause hashes to 0.
 */
package app.core;

import java.util.Objects;

public final class Closed extends kotlinx.coroutines.channels.ChannelResult.Failed {
   public final Throwable cause;

   public Closed(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Closed && Objects.equals(this.cause, ((Closed)other).cause);
   }

   @Override
   public int hashCode() {
      int hash = this.cause != null ? this.cause.hashCode() : 0;
      return hash;
   }

   @Override
   public String toString() {
      return "Closed(" + this.cause + ')';
   }
}
