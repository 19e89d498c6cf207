/*
 * Filters or casts the items of a source through a ClassCaster, chosen by mode. subscribeActual
 * wraps the subscriber in a CastObserver, which keeps the upstream disposable and a done flag;
 * after the first error or completion, later items and completions are ignored and later errors go
 * to ChargeSdkUtils.reportError.
 */
package app.core;

/**
 * Mode 0 passes on only the source's items of the caster's class; mode 1 passes on every item cast
 * to that class (a ClassCastException ends the stream with that error).
 */
public final class CastObservable extends SourcedObservable {
    public final ClassCaster caster;
    public final int mode;

    public CastObservable(ObservableSource source, ClassCaster caster, int mode) {
        super(source);
        this.caster = caster;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ((Observable2) this.source).subscribe(new CastObserver(subscriber, this.caster, this.mode));
    }

    static final class CastObserver implements Subscriber {
        final Subscriber downstream;
        final ClassCaster caster;
        final int mode;
        Disposable upstream;
        boolean done;

        CastObserver(Subscriber downstream, ClassCaster caster, int mode) {
            this.downstream = downstream;
            this.caster = caster;
            this.mode = mode;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // The upstream disposable is passed straight on, so disposing downstream disposes the
            // source directly.
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            if (this.mode == 0) {
                // In mode 0 an item that fails the test is dropped without any signal.
                if (this.caster.test(value)) {
                    this.downstream.onNext(value);
                }
                return;
            }
            Object cast;
            try {
                // Only ClassCastException is caught; any other exception from apply escapes
                // onNext. For example, mode 1 with a caster for String and the item Integer 5 ends
                // the stream here.
                cast = this.caster.apply(value);
            } catch (ClassCastException e) {
                // Disposing first stops the source; onError then sets done, so items still in
                // flight are ignored.
                this.upstream.dispose();
                onError(e);
                return;
            }
            this.downstream.onNext(cast);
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
