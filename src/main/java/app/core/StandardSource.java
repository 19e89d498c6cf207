package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Single source that passes the upstream value on and turns an upstream error into a success: the
 * value that fallback gives for that error (onErrorReturn). A failing fallback signals both errors.
 */
public final class StandardSource extends Observable {
    public final SourceSingle source;
    public final Callback2 fallback;

    public StandardSource(SourceSingle source, Callback2 fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new SingleObserver() {
            @Override
            public void onError(Throwable e) {
                Object value;
                try {
                    value = fallback.apply(e);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    observer.onError(new CompositeException(e, th));
                    return;
                }
                observer.onSuccess(value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }
        });
    }
}
