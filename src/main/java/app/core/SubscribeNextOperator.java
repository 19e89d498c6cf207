/*
 * A Flowable operator that subscribes by giving the subscriber a fresh SubscriberBase(false)
 * arbiter, then starting a SubscribeNextTask over the source with the predicate and a fixed
 * sourceDelay of 1.
 */
package app.core;

public final class SubscribeNextOperator extends FlowableSource {
   public final Predicate3 initialRequest;
   public final long sourceDelay;

   public SubscribeNextOperator(ItemSource source, Predicate3 initialRequest) {
      super(source);
      this.initialRequest = initialRequest;
      this.sourceDelay = 1L;
   }

   @Override
   public final void subscribeActual(Subscriber2 subscriber) {
      SubscriberBase arbiter = new SubscriberBase(false);
      // Reactive Streams requires onSubscribe before any other signal, so the arbiter is handed
      // over before the task starts.
      subscriber.onSubscribe(arbiter);
      new SubscribeNextTask(subscriber, sourceDelay, initialRequest, arbiter, source).subscribeNext();
   }
}
