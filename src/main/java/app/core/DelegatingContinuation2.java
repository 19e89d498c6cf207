package app.core;
import kotlin.coroutines.Continuation;

/**
 * Continuation that replaces the context but hands every result to the delegate.
 */
public final class DelegatingContinuation2 implements Continuation, CallerFrame {

   public final Continuation delegate;

   public final CoroutineContext2 context;

   public DelegatingContinuation2(Continuation delegate, CoroutineContext2 context) {
      this.delegate = delegate;
      this.context = context;
   }

   public final CallerFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      CallerFrame frame;
      // Stack-frame walking goes through the delegate only when it is itself a frame; otherwise
      // the chain ends with null.
      if (delegate instanceof CallerFrame) {
         frame = (CallerFrame)delegate;
      } else {
         frame = null;
      }

      return frame;
   }

   public final CoroutineContext2 getContext() {
      return this.context;
   }

   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
