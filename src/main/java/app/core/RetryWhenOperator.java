/*
 * A Flowable-style operator whose kind picks its behaviour. Kind 0 builds a retry-when chain, in
 * which a handler turns a stream of signals into a publisher that drives resubscription of the
 * source. Any other kind subscribes the source through FilteringSubscriber with the operand as its
 * predicate.
 */
package app.core;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import java.util.Objects;

public final class RetryWhenOperator extends FlowableSource {

    public final int kind;
    public final Object operand;

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        int i2 = this.kind;
        ItemSource flowable = this.source;
        Object obj = this.operand;
        switch (i2) {
            case 0:
                SerialSubscriber value = new SerialSubscriber(subscriber);
                // Checks that the fixed capacity hint of 8 is positive before the signal processor
                // is built.
                ObjectHelper.verifyPositive(8, "capacityHint");
                BaseHolder xv0 = new BufferedProcessor();
                // The processor is wrapped in SerializedSubscriber unless it already is one, so
                // signals fed into it from several threads stay serialized.
                BaseHolder ul0 = xv0 instanceof SerializedSubscriber ? xv0 : new SerializedSubscriber(xv0);
                ViewMarker publisher;
                try {
                    // The handler receives the processor and must return a non-null publisher. Any
                    // non-fatal failure, including a null result, goes to the subscriber as an
                    // error through an empty subscription, and the source is never subscribed.
                    Object apply = ((Callback2) obj).apply(ul0);
                    Objects.requireNonNull(apply, "handler returned a null Publisher");
                    publisher = (ViewMarker) apply;
                } catch (Throwable th) {
                    ArrayUtils2.throwIfFatal(th);
                    EmptySubscription.error(th, subscriber);
                    return;
                }
                SubscribeOnSubscriber la = new SubscribeOnSubscriber(flowable);
                RetryingSubscriber retryingSubscriber = new RetryingSubscriber(value, ul0, la);
                // la gets its subscriber before the handler's publisher is subscribed, so its
                // first signals already reach retryingSubscriber.
                la.subscriber = retryingSubscriber;
                subscriber.onSubscribe(retryingSubscriber);
                ((ItemSource) publisher).subscribe(la);
                // This first onNext on la comes only after the downstream has its subscription, so
                // no signal can arrive before onSubscribe.
                la.onNext(0);
                return;
            default:
                flowable.subscribe(new FilteringSubscriber(subscriber, (Predicate3) obj));
                return;
        }
    }

    public RetryWhenOperator(ItemSource flowablecreate, Object obj, int i) {
        super(flowablecreate);
        this.kind = i;
        this.operand = obj;
    }
}
