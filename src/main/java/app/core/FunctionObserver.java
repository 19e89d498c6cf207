/*
 * Wraps a one-argument function as a LiveData Observer whose onChanged passes each value to the
 * function, with equality and hashing taken from the function alone.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionDelegateProvider {

   // every variant behaves the same
   public final int variant;
   public final Function1 function;

   public FunctionObserver(Function1 function, int variant) {
      this.variant = variant;
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public boolean equals(Object other) {
      // Matches any Observer that is also a FunctionDelegateProvider holding an equal function;
      // variant is ignored here, consistent with hashCode.
      if (other instanceof Observer && other instanceof FunctionDelegateProvider) {
         return Intrinsics.areEqual(this.function, ((FunctionDelegateProvider) other).getFunctionDelegate());
      }
      return false;
   }

   @Override
   public Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public void onChanged(Object value) {
      // The function's return value is discarded.
      this.function.invoke(value);
   }
}
