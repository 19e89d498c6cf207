/*
 * Flowable stage that subscribes each downstream subscriber to its upstream ItemSource through a
 * wrapper that also holds a Consumer2. Mode 0, set by the first constructor, pairs subscribers
 * with the given SvsInfoConsumer. Mode 1, set by the second, passes this object itself as the
 * consumer.
 */
package app.core;

public final class ForwardingSubscriber extends FlowableSource implements Consumer2 {
    public final Consumer2 consumer;
    public final int mode;

    public ForwardingSubscriber(ItemSource peekUpstream, SvsInfoConsumer svsInfoConsumer) {
        super(peekUpstream);
        this.mode = 0;
        this.consumer = svsInfoConsumer;
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        int i = this.mode;
        ItemSource itemSource = this.source;
        Consumer2 consumer2 = this.consumer;
        switch (i) {
            case 0:
                // A Handler2 subscriber gets the CallbackSubscriber constructor overload that
                // takes a Handler2.
                if (subscriber2 instanceof Handler2) {
                    itemSource.subscribe(new CallbackSubscriber((Handler2) subscriber2, consumer2));
                    return;
                } else {
                    itemSource.subscribe(new CallbackSubscriber(subscriber2, consumer2));
                    return;
                }
            default:
                itemSource.subscribe(new ConsumingSubscriber(subscriber2, consumer2));
                return;
        }
    }

    public ForwardingSubscriber(ItemSource consumeUpstream) {
        super(consumeUpstream);
        this.mode = 1;
        this.consumer = this;
    }
}
