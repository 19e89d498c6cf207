/*
 * Flowable stage whose subscribeActual wraps each downstream subscriber in a new EventSubscriber
 * that carries mode, reset, paused and the CommonUtils3.traceIdKey value, then subscribes that
 * wrapper to source.
 */
package app.core;

public final class EventForwarder extends FlowableSource {
   public final int mode;
   public final boolean reset;
   public final boolean paused;
   public final Task scheduler;

   public EventForwarder(ItemSource upstream, int count) {
      super(upstream);
      IntContextKey key = CommonUtils3.traceIdKey;
      this.mode = count;
      // Only mode varies per instance; reset is always true and paused always false.
      this.reset = true;
      this.paused = false;
      this.scheduler = key;
   }

   @Override
   public final void subscribeActual(Subscriber2 subscriber) {
      // The local named reset holds paused; the argument order is mode, reset, paused, scheduler.
      boolean reset = this.paused;
      Task sch = this.scheduler;
      int mode = this.mode;
      boolean reset2 = this.reset;
      EventSubscriber event = new EventSubscriber(subscriber, mode, reset2, reset, sch);
      source.subscribe(event);
   }
}
