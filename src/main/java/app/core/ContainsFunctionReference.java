/*
 * Function reference that tests whether the receiver string contains the given character sequence.
 * The check is case-sensitive because ignoreCase is passed as false.
 */
package app.core;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ContainsFunctionReference extends FunctionReferenceImpl implements Function1 {
   public final Boolean invoke(CharSequence p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The receiver is cast to String, so a non-String receiver throws ClassCastException; a null
      // argument is already rejected by the check above.
      return StringsKt.contains((String)this.receiver, p0, false);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((CharSequence) o);
   }

   public ContainsFunctionReference(Object receiver) {
      super(1, receiver, SuspendContinuationBase.class, "contains", "contains(Ljava/lang/CharSequence;Ljava/lang/CharSequence;Z)Z", 1);
   }
}
