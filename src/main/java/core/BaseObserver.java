package core;

import app.core.Disposable;
import app.core.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of an Observable2 or an RxJava 3 Observable that can be disposed (and so held in a CompositeDisposable): it keeps
 * the upstream, calls onStart once subscribed, and disposing it disposes the upstream.
 */
public abstract class BaseObserver implements Subscriber, Disposable, io.reactivex.rxjava3.core.Observer<Object> {
    private final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream = new AtomicReference<>();
    private volatile boolean disposed;

    @Override
    public final void onSubscribe(Disposable d) {
        onSubscribe((io.reactivex.rxjava3.disposables.Disposable) d);
    }

    /** RxJava 3's subscription, as the Retrofit services' Observables hand it on. */
    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        if (disposed || !upstream.compareAndSet(null, d)) {
            d.dispose();
            return;
        }
        onStart();
    }

    protected void onStart() {
    }

    @Override
    public final void dispose() {
        disposed = true;
        io.reactivex.rxjava3.disposables.Disposable d = upstream.getAndSet(null);
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
