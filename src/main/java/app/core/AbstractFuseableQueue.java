/*
 * Base class for fused queue-style components that are also an atomic integer, giving subclasses a
 * counter for their own use. Insertion is closed off, while polling, emptiness, clearing, fusion
 * negotiation and disposal are left for subclasses to define.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractFuseableQueue extends AtomicInteger implements ControlCallback {
   private static final long serialVersionUID = -1001730202384742097L;

   public final boolean offer(Object e, Object v2) {
      throw new UnsupportedOperationException("Should not be called");
   }

   @Override
   public final boolean offer(Object e) {
      throw new UnsupportedOperationException("Should not be called");
   }

   @Override
   public abstract Object poll();

   @Override
   public abstract boolean isEmpty();

   @Override
   public abstract void clear();

   @Override
   public abstract int requestFusion(int mode);

   @Override
   public abstract void dispose();

   @Override
   public abstract boolean isDisposed();
}
