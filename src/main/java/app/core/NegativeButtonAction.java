/*
 * One-argument callback that checks its string argument is non-null, ignores its value and runs
 * the stored no-argument action. The Object overload casts its argument and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegativeButtonAction extends Lambda implements Function1 {
   final Function0 doNegative;

   public NegativeButtonAction(Function0 doNegative) {
      super(1);
      this.doNegative = doNegative;
   }

   public final void invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.doNegative.invoke();
   }

   @Override
   public Object invoke(Object o) {
      invoke((String) o);
      return Unit.INSTANCE;
   }
}
