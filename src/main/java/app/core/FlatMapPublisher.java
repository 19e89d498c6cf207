/*
 * Subscribes a subscriber to the source produced by applying mapper to one stored value. An
 * exception from the mapper, or a null result, reaches the subscriber as an error through
 * EmptySubscription once fatal errors have been rethrown. A source that can hand back its value
 * directly is read instead of subscribed, and any other source is subscribed with the same
 * subscriber.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public final class FlatMapPublisher extends ItemSource {
    public final Object value;
    public final Callback2 mapper;

    public FlatMapPublisher(Callback2 mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        ViewMarker publisher;
        try {
            Object apply = this.mapper.apply(this.value);
            // A null result throws NullPointerException here, and the catch below turns it into an
            // error for the subscriber.
            Objects.requireNonNull(apply, "The mapper returned a null Publisher");
            publisher = (ViewMarker) apply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptySubscription.error(th, subscriber);
            return;
        }
        // A source that already holds its value is emitted directly
        if (publisher instanceof BaseCallback2) {
            Object obj = null;
            try {
                obj = ((BaseCallback2) publisher).get();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                EmptySubscription.error(th2, subscriber);
                return;
            }
            // A null value from the direct source means empty, so the subscriber only receives
            // completion.
            if (obj == null) {
                EmptySubscription.complete(subscriber);
            } else {
                subscriber.onSubscribe(new SingleValueSubscription(subscriber, obj));
            }
        } else {
            ((ItemSource) publisher).subscribe(subscriber);
        }
    }
}
