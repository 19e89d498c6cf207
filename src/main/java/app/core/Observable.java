/*
 * Abstract base for single-value reactive sources in RxJava 3 style. subscribe() checks the
 * observer and delegates to the subclass's subscribeActual(), wrapping non-fatal failures. The
 * operator methods each wrap this source in a new node and pick that node's behaviour with a small
 * int mode. blockingGet() subscribes a latch-based observer and waits for its value or error.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Observable<T> implements SourceSingle {
    public static SingleSupplierSubscribe error(RuntimeException runtimeException) {
        return new SingleSupplierSubscribe(new ConstantSupplier2(runtimeException), 1);
    }

    public static ObservableAmbSource merge(Observable observable, SourceSingle sourceSingle, BinaryFunction binaryFunction) {
        Objects.requireNonNull(observable, "source1 is null");
        Objects.requireNonNull(sourceSingle, "source2 is null");
        // Both sources are packed into one array for ObservableAmbSource with mode 0, and the
        // combining function is wrapped in a PropertyKey.
        return new ObservableAmbSource(0, new SourceSingle[]{observable, sourceSingle}, new PropertyKey(binaryFunction, 25));
    }

    @Override
    public final void subscribe(SingleObserver singleObserver) {
        Objects.requireNonNull(singleObserver, "observer is null");
        // A NullPointerException passes through unchanged, and throwIfFatal rethrows fatal errors
        // as they are. Any other failure becomes an NPE with the original as its cause, so callers
        // only ever see unchecked exceptions from subscribe.
        try {
            subscribeActual(singleObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public final Object blockingGet() {
        BlockingObserver blockingObserver = new BlockingObserver(1);
        subscribe(blockingObserver);
        // When the count is already zero after subscribing, the source finished synchronously and
        // the wait is skipped.
        if (blockingObserver.getCount() != 0) {
            try {
                blockingObserver.await();
            } catch (InterruptedException e) {
                // On interrupt, the observer is marked cancelled and its upstream is disposed if
                // it is already set, before the interrupt is rethrown through
                // ExceptionHelper.propagate.
                blockingObserver.cancelled = true;
                Disposable disposable = blockingObserver.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ExceptionHelper.propagate(e);
            }
        }
        // An error takes priority over a value. With neither, whatever value holds is returned,
        // possibly null.
        Throwable th = blockingObserver.error;
        if (th != null) {
            throw ExceptionHelper.propagate(th);
        }
        return blockingObserver.value;
    }

    /**
     * map and flatMap both build a TransformObservable and differ only by mode, 0 or 1.
     */
    public final TransformObservable map(Callback2 callback2) {
        Objects.requireNonNull(callback2, "mapper is null");
        return new TransformObservable(this, callback2, 0);
    }

    public final TransformObservable flatMap(Callback2 callback2) {
        Objects.requireNonNull(callback2, "mapper is null");
        return new TransformObservable(this, callback2, 1);
    }

    /**
     * observeOn, subscribeOn and unsubscribeOn all build an Observable3 around this source and
     * differ only by mode 1, 0 or 2.
     */
    public final Observable3 observeOn(DefaultValue defaultValue) {
        Objects.requireNonNull(defaultValue, "scheduler is null");
        return new Observable3(this, defaultValue, 1);
    }

    public final ItemActionHandler retryWhen(Callback2 callback2) {
        ItemSource safe = toSafe();
        Objects.requireNonNull(callback2, "handler is null");
        return new ItemActionHandler(new RetryWhenOperator(safe, callback2, 0));
    }

    public abstract void subscribeActual(SingleObserver singleObserver);

    public final Observable3 subscribeOn(DefaultValue defaultValue) {
        Objects.requireNonNull(defaultValue, "scheduler is null");
        return new Observable3(this, defaultValue, 0);
    }

    public final TimeoutSingle timeout(long j, TimeUnit timeUnit) {
        // The scheduler is always IoScheduler.INSTANCE; callers can pick only the duration and
        // unit.
        DefaultValue defaultValue = IoScheduler.INSTANCE;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(defaultValue, "scheduler is null");
        return new TimeoutSingle(this, j, timeUnit, defaultValue);
    }

    public final ItemSource toSafe() {
        // An ItemActionHandler is unwrapped to its inner source instead of being wrapped again;
        // any other Observable is wrapped in a SafeObservable.
        if (this instanceof ItemActionHandler) {
            return new SubscribeSource(((ItemActionHandler) this).source, null, 0);
        }
        return new SafeObservable(this);
    }

    public final Observable3 unsubscribeOn(DefaultValue defaultValue) {
        Objects.requireNonNull(defaultValue, "scheduler is null");
        return new Observable3(this, defaultValue, 2);
    }
}
