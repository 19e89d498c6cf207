/*
 * Flat-maps each item of a source into an inner publisher and merges the results, with a shortcut
 * for sources that hold one value readable through get. In that shortcut the mapping runs at
 * subscribe time. The subscriber is then either given the inner source's single value or
 * subscribed straight to the inner source. Any other source is merged by a FlatMapMergeSubscriber
 * with the given concurrency and prefetch.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public final class FlatMapOperator extends FlowableSource {
    public final Callback2 mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int prefetch;

    public FlatMapOperator(ItemSource itemSource, Callback2 mapper, int maxConcurrency, int prefetch) {
        super(itemSource);
        this.mapper = mapper;
        this.delayErrors = false;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        ItemSource source = this.source;
        Callback2 callback2 = this.mapper;
        if (source instanceof BaseCallback2) {
            ViewMarker viewMarker = null;
            try {
                Object obj = ((BaseCallback2) source).get();
                // A null value from the single-value source leaves viewMarker null, so the
                // subscriber just completes without the mapper running.
                if (obj != null) {
                    Object apply = callback2.apply(obj);
                    // A null mapper result, or one that is not a ViewMarker, throws here and
                    // reaches the subscriber as an error through the catch below.
                    Objects.requireNonNull(apply, "The mapper returned a null Publisher");
                    viewMarker = (ViewMarker) apply;
                }
            } catch (Throwable th) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of
                // routing them to the subscriber.
                Exceptions.throwIfFatal(th);
                EmptySubscription.error(th, subscriber2);
                return;
            }
            if (viewMarker == null) {
                EmptySubscription.complete(subscriber2);
                return;
            }
            if (viewMarker instanceof BaseCallback2) {
                Object obj2;
                try {
                    obj2 = ((BaseCallback2) viewMarker).get();
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    EmptySubscription.error(th2, subscriber2);
                    return;
                }
                if (obj2 == null) {
                    EmptySubscription.complete(subscriber2);
                    return;
                }
                // The inner single value is emitted through a single-value subscription instead of
                // subscribing to the inner source.
                subscriber2.onSubscribe(new SingleValueSubscription(subscriber2, obj2));
                return;
            }
            ((ItemSource) viewMarker).subscribe(subscriber2);
            return;
        }
        source.subscribe(new FlatMapMergeSubscriber(subscriber2, callback2, this.delayErrors, this.maxConcurrency, this.prefetch));
    }
}
