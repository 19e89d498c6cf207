/*
 * Fold step for coroutine contexts: given the accumulated context and one element, it returns the
 * two combined with plus. The Object overload casts both arguments before delegating.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CoroutineContextCombiner extends Lambda implements TwoArgFunction {
   final ObjectRef leftoverContext;
   final boolean isNewCoroutine;

   @Override
   public Object invoke(Object context, Object element) {
      return invoke((CoroutineContext) context, (KeyHolder) element);
   }

   public final CoroutineContext invoke(CoroutineContext context, KeyHolder element) {
      // plus replaces any element already in the context that has the same key.
      return context.plus(element);
   }

   public CoroutineContextCombiner(ObjectRef leftoverContext, boolean isNewCoroutine) {
      super(2);
      this.leftoverContext = leftoverContext;
      this.isNewCoroutine = isNewCoroutine;
   }
}
