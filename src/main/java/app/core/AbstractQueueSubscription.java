/*
 * Abstract base for queue-fused subscriptions that is itself an AtomicLong, so subclasses get an
 * atomic counter. Subclasses supply the cancel, clear, isEmpty, poll, request and requestFusion
 * logic, and items can only be drained through poll.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.rxjava3.operators.QueueSubscription;

public abstract class AbstractQueueSubscription extends AtomicLong implements QueueSubscription {
   private static final long serialVersionUID = -6671519529404341862L;

   @Override
   public abstract void cancel();

   @Override
   public abstract void clear();

   @Override
   public abstract boolean isEmpty();

   /**
    * Final and always throwing, so no subclass can let items be pushed in; the two-argument
    * overload below behaves the same way.
    */
   @Override
   public final boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   public final boolean offer(Object v1, Object v2) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public abstract Object poll() throws Throwable;

   @Override
   public abstract void request(long n);

   @Override
   public abstract int requestFusion(int mode);
}
