/*
 * A ValueBase subclass whose equals first requires the other object to be an EqualityCheckedBase
 * before deferring to ValueBase; hashCode is left unchanged.
 */
package app.core;

public final class EqualityCheckedBase extends ValueBase {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof EqualityCheckedBase) {
         result = super.equals(other);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return super.hashCode();
   }
}
