package app.core;

/**
 * Passes each value of the source to a side-effect consumer before handing it on downstream
 * (doOnNext); a failing consumer ends the stream with its error.
 */
public final class RcDataObservable extends Observable2 {
    private final Observable2 source;
    private final Consumer2 onNext;

    public RcDataObservable(Observable2 source, Consumer2 onNext) {
        this.source = source;
        this.onNext = onNext;
    }

    @Override
    public void subscribeActual(Subscriber downstream) {
        source.subscribe(new Subscriber() {
            private Disposable upstream;
            private boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                downstream.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    onNext.accept(value);
                } catch (Throwable e) {
                    LazyFactory.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    ChargeSdkUtils.reportError(e);
                    return;
                }
                done = true;
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    downstream.onComplete();
                }
            }
        });
    }
}
