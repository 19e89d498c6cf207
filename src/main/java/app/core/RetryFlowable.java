package app.core;

/**
 * retry(predicate) of an ItemSource: after an error the source is subscribed again for as long as
 * the predicate accepts the error, with no limit on the count; a refused error is passed on.
 */
public final class RetryFlowable extends FlowableSource {
    public final Predicate3 predicate;

    public RetryFlowable(ItemSource source, Predicate3 predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        SubscriberBase arbiter = new SubscriberBase(false);
        subscriber.onSubscribe(arbiter);
        new SubscribeNextTask(subscriber, Long.MAX_VALUE, predicate, arbiter, source).subscribeNext();
    }
}
