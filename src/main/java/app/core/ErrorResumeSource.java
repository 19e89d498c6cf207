package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Single source that passes the upstream signal on, except that an upstream error switches to the
 * source that the fallback gives for it (onErrorResumeNext). A failing fallback signals both
 * errors.
 */
public final class ErrorResumeSource extends Observable {
    public final SourceSingle source;
    public final Callback2 fallback;

    public ErrorResumeSource(SourceSingle source, Callback2 fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new SingleObserver() {
            @Override
            public void onError(Throwable e) {
                SourceSingle next;
                try {
                    next = (SourceSingle) java.util.Objects.requireNonNull(fallback.apply(e),
                            "The nextFunction returned a null SingleSource.");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    observer.onError(new io.reactivex.rxjava3.exceptions.CompositeException(e, th));
                    return;
                }
                next.subscribe(observer);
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
