package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Single source that shows the upstream signal to a consumer before passing it on: mode 0 shows
 * the error (doOnError), any other mode the value (doOnSuccess). A consumer that throws on a value
 * turns it into that error; one that throws on an error adds its error to the original.
 */
public final class PeekSingle<T> extends Observable<T> {
    public final SourceSingle source;
    public final Consumer2 consumer;
    public final int mode;

    public PeekSingle(Observable<T> source, Consumer2<? super T> consumer, int mode) {
        this.source = source;
        this.consumer = consumer;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new SingleObserver() {
            @Override
            public void onError(Throwable e) {
                if (mode == 0) {
                    try {
                        consumer.accept(e);
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        e = new io.reactivex.rxjava3.exceptions.CompositeException(e, th);
                    }
                }
                observer.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                if (mode != 0) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        observer.onError(th);
                        return;
                    }
                }
                observer.onSuccess(value);
            }
        });
    }
}
