/*
 * Adapts a Kotlin one-argument function returning Boolean to java.util.function.Predicate,
 * carrying a mode number alongside it.
 */
package app.core;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
   public final int mode;
   public final Function1 function;

   public FunctionPredicate(Function1 function, int mode) {
      this.mode = mode;
      this.function = function;
   }

   @Override
   public final boolean test(Object t) {
      // 两种模式都直接调用函数并返回其结果
      switch(this.mode) {
      case 0:
         // A non-Boolean result fails the cast and a null one fails unboxing.
         return ((Boolean)this.function.invoke(t)).booleanValue();
      default:
         return ((Boolean)this.function.invoke(t)).booleanValue();
      }
   }
}
