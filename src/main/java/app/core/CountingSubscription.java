/*
 * Emits 0, 1, 2 and so on downstream each time run is called, but only while request credit
 * remains, and that credit is kept in the AtomicLong value itself. A run with no credit ends the
 * stream with an error. Either cancel or that error disposes the attached resource, so later runs
 * do nothing.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CountingSubscription extends AtomicLong implements Subscription, PeriodicAction {
   private static final long serialVersionUID = -2809475196591179431L;
   final Subscriber2 downstream;
   final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> resource = new AtomicReference<>();
   long count;

   public CountingSubscription(Subscriber2 downstream) {
      this.downstream = downstream;
   }

   @Override
   public void cancel() {
      DisposableHelper.dispose(this.resource);
   }

   @Override
   public void request(long n) {
      // Non-positive amounts are rejected by the helper and never added.
      if (SubscriptionHelper.validate(n)) {
         DialogBuilder.addRequested(this, n);
      }

   }

   @Override
   public void run() {
      // Once disposed, by cancel or by the error branch below, every further run is a no-op.
      if (this.resource.get() != DisposableHelper.DISPOSED) {
         if (this.get() != 0L) {
            // The current count is sent and then incremented, so the first emitted value is 0.
            this.downstream.onNext(this.count++);
            DialogBuilder.produced(this, 1L);
         } else {
            this.downstream.onError(new ControlException("Can't deliver value " + this.count + " due to lack of requests"));
            DisposableHelper.dispose(this.resource);
         }
      }

   }

   public void setResource(io.reactivex.rxjava3.disposables.Disposable resource) {
      // setOnce accepts only the first resource; a later one is disposed instead.
      DisposableHelper.setOnce(this.resource, resource);
   }
}
