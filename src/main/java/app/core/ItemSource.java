package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Multi-value source of the project's Rx copy with backpressure: each subscriber gets a
 * Subscription first and asks for items through it (the Flowable half; Observable2 is the one
 * without backpressure).
 */
public abstract class ItemSource implements ViewMarker {
    /** Default buffer and prefetch size of the operators: 128, or the rx3.buffer-size property, at least 1. */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    public static ItemSource error(Throwable throwable) {
        Objects.requireNonNull(throwable, "throwable is null");
        return new ErrorSource(throwable);
    }

    /** Emits 0L after the delay on IoScheduler.INSTANCE, then completes. */
    public static ItemSource timer(long delay, TimeUnit unit) {
        Objects.requireNonNull(unit, "unit is null");
        return new TimeoutObservable(Math.max(0L, delay), unit, IoScheduler.INSTANCE);
    }

    /** Emits 0, 1, ..., count - 1. */
    public static ItemSource range(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return new RangeSource(0, count);
    }

    public final ItemSource zipWith(ViewMarker other, BinaryFunction zipper) {
        Objects.requireNonNull(other, "other is null");
        Objects.requireNonNull(zipper, "zipper is null");
        return new ZipSource(this, other, zipper);
    }

    public final ItemSource flatMap(Callback2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlatMapOperator(this, mapper, bufferSize, bufferSize);
    }

    public abstract void subscribeActual(Subscriber2 subscriber);

    public final void subscribe(Subscriber2 subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // As in Observable2.subscribe: fatal errors escape, the rest are reported and wrapped.
            Exceptions.throwIfFatal(e);
            ChargeSdkUtils.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
