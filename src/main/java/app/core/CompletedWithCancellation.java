/*
 * Value holder pairing a result with the Function1 to run on cancellation. Its equals, hashCode
 * and toString are all based on both fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation
{
   public final Object result;
   public final Function1 onCancellation;

   public CompletedWithCancellation(Object obj, Function1 onCancellation){ result = obj;
      this.onCancellation = onCancellation;}

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CompletedWithCancellation) {
            CompletedWithCancellation that = (CompletedWithCancellation)other;
            // Two instances are equal when both results and both handlers are equal; a null result
            // equals a null result.
            if(Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      int resultHash;
      if(result == null) {
         resultHash = 0;
      } else {
         resultHash = result.hashCode();
      }

      int handlerHash = this.onCancellation.hashCode();
      // A null result hashes to 0, and the two hashes combine as resultHash * 31 + handlerHash, so
      // hashes 2 and 5 give 67.
      return resultHash * 31 + handlerHash;
   }

   @Override
   public final String toString() {
      return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
   }
}
