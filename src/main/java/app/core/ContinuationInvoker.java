/*
 * A two-argument lambda that resumes the captured continuation with a value and a Function1
 * handler, but only while the continuation is still active; calls made after it has finished or
 * been cancelled are dropped. The generic invoke casts the second argument to Function1 and
 * returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationInvoker extends Lambda implements TwoArgFunction {
   final CancellableContinuation continuation;

   public ContinuationInvoker(CancellableContinuation continuation) {
      super(2);
      this.continuation = continuation;
   }

   @Override
   public Object invoke(Object value, Object block) {
      this.invoke(value, (Function1)block);
      return Unit.INSTANCE;
   }

   public final void invoke(Object value, Function1 block) {
      if (continuation.isActive()) {
         continuation.resumeWithHandler(value, block);
      }

   }
}
