package app.core;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import org.reactivestreams.Subscriber;

/**
 * Source that completes at once for every subscriber and whose get() always returns null.
 */
public final class EmptyDisposableSource extends Observable2 implements MarkerSource {
    public static final EmptyDisposableSource INSTANCE = new EmptyDisposableSource();

    @Override
    public void subscribeActual(Subscriber observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object get() {
        return null;
    }
}
