/*
 * Reactive Streams subscriber and subscription in one: it holds downstream requests until an
 * upstream subscription arrives, then forwards them, and each item it receives subscribes the
 * stored subscriber to the source again. Error or completion cancels the stored subscriber and
 * passes the signal to that subscriber's downstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber extends AtomicInteger implements QueueSubscription2, Subscription {
   private static final long serialVersionUID = 2827772011130406689L;
   /**
    * Assigned after construction and used by every signal method, so it must be set before any
    * signal arrives.
    */
   ProcessorSubscriber subscriber;
   final ViewMarker source;
   final AtomicReference<Subscription> upstream;
   final AtomicLong requested;

   public SubscribeOnSubscriber(ViewMarker source) {
      this.source = source;
      this.upstream = new AtomicReference<>();
      this.requested = new AtomicLong();
   }

   @Override
   public void cancel() {
      // The empty marker makes cancellation one-shot, stops onNext, and makes onSubscribe cancel
      // any upstream that arrives afterwards.
      Subscription s = this.upstream.getAndSet(EmptySubscription.INSTANCE);
      if (s != null && s != EmptySubscription.INSTANCE) {
         s.cancel();
      }
   }

   @Override
   public void request(long n) {
      Subscription s = this.upstream.get();
      if (s != null) {
         s.request(n);
         return;
      }
      long r;
      do {
         r = this.requested.get();
      } while (!this.requested.compareAndSet(r, r + n < 0 ? Long.MAX_VALUE : r + n));
      // Rechecks in case onSubscribe ran meanwhile; getAndSet(0) hands each pending unit upstream
      // once.
      s = this.upstream.get();
      if (s != null) {
         r = this.requested.getAndSet(0L);
         if (r != 0L) {
            s.request(r);
         }
      }
   }

   @Override
   public void onSubscribe(Subscription s) {
      if (this.upstream.compareAndSet(null, s)) {
         long r = this.requested.getAndSet(0L);
         if (r != 0L) {
            s.request(r);
         }
      } else {
         s.cancel();
      }
   }

   @Override
   public void onNext(Object t) {
      // Only the call that moves the counter from 0 runs the loop; each item arriving during it
      // adds one more pass.
      if (this.getAndIncrement() == 0) {
         do {
            if (this.upstream.get() == EmptySubscription.INSTANCE) {
               return;
            }

            ((ItemSource)this.source).subscribe(this.subscriber);
         } while(this.decrementAndGet() != 0);
      }
   }

   @Override
   public void onError(Throwable e) {
      this.subscriber.cancel();
      this.subscriber.downstream.onError(e);
   }

   @Override
   public void onComplete() {
      this.subscriber.cancel();
      this.subscriber.downstream.onComplete();
   }
}
