package app.core;

/**
 * A Disposable with nothing to dispose: INSTANCE counts as disposed, NEVER never does. The static
 * helpers hand it to an observer before its single terminal signal.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    public static void error(Throwable e, SingleObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void error(Throwable e, Subscriber observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void complete(Subscriber observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }
}
