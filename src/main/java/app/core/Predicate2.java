/*
 * Guava AbstractFuture whose reading, listening and cancelling methods are made final and forward
 * unchanged, so subclasses can complete it through the inherited protected setters but cannot
 * alter how it behaves for callers.
 */
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class Predicate2 extends AbstractFuture implements Tagged2 {
   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return super.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return super.get(timeout, unit);
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      // Guava runs the listener on the executor once the future completes, or at once if it
      // already has.
      super.addListener(listener, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // Returns false when the future has already completed.
      return super.cancel(mayInterruptIfRunning);
   }

   @Override
   public final boolean isCancelled() {
      // Only a cancelled state counts, so a completed or failed future reports false.
      return super.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return super.isDone();
   }
}
