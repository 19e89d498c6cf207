/*
 * Sits between an upstream and a downstream: it forwards each item while counting the items since
 * the last replay. again switches to an empty subscription, reports that count through produced,
 * requests one item from the receiver and pushes the replay value into the processor. cancel
 * cancels both its own subscription and the receiver.
 */
package app.core;

public abstract class ProcessorSubscriber extends SubscriberBase implements QueueSubscription2 {
    private static final long serialVersionUID = -5604623027276966720L;

    protected final Subscriber2 downstream;

    protected final Subscription receiver;

    private long produced;

    protected final BaseHolder processor;

    public ProcessorSubscriber(Subscriber2 actual, BaseHolder processorInternal, Subscription receiver) {
        super(false);
        downstream = actual;
        processor = processorInternal;
        this.receiver = receiver;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        setSubscription(s);
    }

    @Override
    public abstract void onError(Throwable throwable);

    @Override
    public abstract void onComplete();

    @Override
    public final void onNext(Object t) {
        produced++;
        downstream.onNext(t);
    }

    public final void again(Object replaying) {

        setSubscription(EmptySubscription.INSTANCE);

        long p = produced;
        // produced is called only when the count is nonzero; for example, after 3 items it reports
        // 3 and counting restarts from 0.
        if (p != 0L) {
            produced = 0L;
            produced(p);
        }
        receiver.request(1L);

        processor.onNext(replaying);
    }

    @Override
    public final void cancel() {
        super.cancel();
        receiver.cancel();
    }
}
