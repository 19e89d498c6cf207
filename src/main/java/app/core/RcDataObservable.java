/*
 * Wraps each subscriber in a PeekObserver that calls the consumer and then forwards the item. Its
 * done flag makes the first terminal event final: later items are dropped, and a later error goes
 * to ChargeSdkUtils.reportError instead of downstream.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Hands each item of the source to a consumer before passing it on (doOnNext). A consumer that
 * throws disposes the source and ends the stream with that error.
 */
public final class RcDataObservable extends SourcedObservable {
    public final Consumer2 onNext;

    public RcDataObservable(ObservableSource source, Consumer2 onNext) {
        super(source);
        this.onNext = onNext;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ((Observable2) this.source).subscribe(new PeekObserver(subscriber, this.onNext));
    }

    static final class PeekObserver implements Subscriber {
        final Subscriber downstream;
        final Consumer2 onNext;
        Disposable upstream;
        boolean done;

        PeekObserver(Subscriber downstream, Consumer2 onNext) {
            this.downstream = downstream;
            this.onNext = onNext;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream disposable is kept so a consumer failure can dispose it, and it is
            // passed downstream unchanged.
            this.upstream = d;
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            try {
                this.onNext.accept(value);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown; any other error ends the
                // stream.
                Exceptions.throwIfFatal(e);
                // Disposing before onError stops further items, and the item whose consumer failed
                // is never passed downstream.
                this.upstream.dispose();
                onError(e);
                return;
            }
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                ChargeSdkUtils.reportError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
