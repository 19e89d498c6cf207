/*
 * Turns a SourceSingle's one value into a single result for a SingleObserver. subscribeActual
 * wraps the downstream in a MapObserver, subscribes it to the source, and the mapper runs on that
 * source's success. In mode 1 the mapper's result is subscribed in turn: a SourceSingle through an
 * InnerObserver that reports to the same MapObserver, any other result as an RxJava
 * ObservableSource whose first item is taken. MapObserver is the Disposable the downstream
 * receives, and its dispose reaches the outer source, the inner SourceSingle and the RxJava
 * subscription.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

/**
 * A single source whose value goes through a mapper: mode 0 emits the mapped value (map), mode 1
 * subscribes to the single source that the mapper returns (flatMap).
 */
public final class TransformObservable extends Observable {
    public final SourceSingle source;
    public final Callback2 mapper;
    public final int mode;

    public TransformObservable(SourceSingle source, Callback2 mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(new MapObserver(singleObserver, this.mapper, this.mode));
    }

    static final class MapObserver implements SingleObserver, Disposable {
        final SingleObserver downstream;
        final Callback2 mapper;
        final int mode;
        volatile Disposable upstream;
        volatile boolean disposed;
        volatile io.reactivex.rxjava3.disposables.Disposable inner;

        MapObserver(SingleObserver downstream, Callback2 mapper, int mode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.mode = mode;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The first call comes from the outer source and hands this observer downstream. A
            // later call is treated as the inner SourceSingle's, which arrives through
            // InnerObserver, and replaces upstream without notifying downstream again.
            if (this.upstream == null) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            } else {
                // The inner source of flatMap: disposing this observer now disposes it.
                this.upstream = d;
                // Checked after storing d. If dispose ran before the inner subscription arrived, d
                // is disposed at once instead of being left running.
                if (this.disposed) {
                    d.dispose();
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object t) {
            Object result;
            try {
                // A throw from the mapper, or a null result, goes to onError instead of
                // propagating. throwIfFatal rethrows only the fatal errors that RxJava does not
                // route to observers.
                result = this.mapper.apply(t);
                Objects.requireNonNull(result, this.mode == 0 ? "The mapper function returned a null value."
                        : "The single returned by the mapper is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            if (this.mode == 0) {
                this.downstream.onSuccess(result);
            } else if (result instanceof SourceSingle && !this.disposed) {
                ((SourceSingle) result).subscribe(new InnerObserver(this));
            } else if (!this.disposed) {
                // an RxJava source (the DDI steps' EmptyObservable): its first item or its error goes on
                io.reactivex.rxjava3.disposables.Disposable rx = io.reactivex.rxjava3.core.Observable
                        .wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) result)
                        .firstElement().subscribe(this.downstream::onSuccess, this.downstream::onError);
                // Stored before the disposed check. A dispose that races with this subscribe
                // therefore either finds inner set or is seen by the check below.
                this.inner = rx;
                if (this.disposed) {
                    rx.dispose();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            // The flag is set first, so an inner subscription that arrives later disposes itself
            // in onSubscribe or onSuccess.
            this.disposed = true;
            Disposable d = this.upstream;
            if (d != null) {
                d.dispose();
            }
            io.reactivex.rxjava3.disposables.Disposable rx = this.inner;
            if (rx != null) {
                rx.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    static final class InnerObserver implements SingleObserver {
        final MapObserver parent;

        InnerObserver(MapObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.parent.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object t) {
            // Inner results skip MapObserver and go straight to the outer downstream.
            this.parent.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            this.parent.downstream.onError(e);
        }
    }
}
