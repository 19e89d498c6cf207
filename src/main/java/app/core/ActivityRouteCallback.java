/*
 * Flowable stage that, on each subscription, wraps the downstream subscriber in a
 * CallbackSubscriber with the dispatcher and two context keys, then subscribes the upstream source
 * to that wrapper.
 */
package app.core;

public final class ActivityRouteCallback extends FlowableSource {
   public final IntContextKey scheduler;
   public final Task clock;
   public final Consumer2 dispatcher;

   public ActivityRouteCallback(DelayedSubscription fus, SvsInfoConsumer fun) {
      super(fus);
      // Both keys are read from static fields of CommonUtils3, so every instance carries the same
      // session and trace keys.
      IntContextKey sessionKey = CommonUtils3.sessionIdKey;
      IntContextKey traceKey = CommonUtils3.traceIdKey;
      this.dispatcher = fun;
      this.scheduler = sessionKey;
      this.clock = traceKey;
   }

   @Override
   public final void subscribeActual(final Subscriber2 subscriber) {
      final IntContextKey scheduler = this.scheduler;
      final Task clock = this.clock;
      final CallbackSubscriber callbackSubscriber = new CallbackSubscriber(subscriber, this.dispatcher, scheduler, clock);
      source.subscribe(callbackSubscriber);
   }
}
