/*
 * Continuation whose getContext returns the context given at construction rather than the
 * delegate's, while resumeWith forwards every result unchanged to the delegate.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation2 implements Continuation, CoroutineStackFrame {

   public final Continuation delegate;

   public final CoroutineContext context;

   public DelegatingContinuation2(Continuation delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   /**
    * The caller frame is the delegate only when the delegate is itself a stack frame; otherwise
    * null ends the frame chain.
    */
   public final CoroutineStackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      CoroutineStackFrame frame;
      if (delegate instanceof CoroutineStackFrame) {
         frame = (CoroutineStackFrame)delegate;
      } else {
         frame = null;
      }

      return frame;
   }

   public final CoroutineContext getContext() {
      return this.context;
   }

   /** No stack trace element of its own: frames are walked through the delegate. */
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
