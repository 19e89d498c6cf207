/*
 * Wraps a Callable as a single-value source. Each subscription runs the callable once and
 * completes with its result, while get runs it synchronously and returns the value directly.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableSingle extends Observable2 implements BaseCallback2 {
    public final Callable callable;

    public CallableSingle(TaskRunner taskRunner) {
        this.callable = taskRunner;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Object call;
        ValueDisposable disposable = new ValueDisposable(subscriber);
        subscriber.onSubscribe(disposable);
        // A subscriber that disposes inside onSubscribe stops the callable from ever running.
        if (disposable.isDisposed()) {
            return;
        }
        try {
            call = this.callable.call();
            if (call == null) {
                // A null result becomes a NullPointerException and goes out through the error path
                // below.
                throw ExceptionHelper.createNullPointerException("Callable returned a null value.");
            }
        } catch (Throwable th) {
            ArrayUtils2.throwIfFatal(th);
            // Errors first pass through ArrayUtils2.throwIfFatal; the rest reach the subscriber,
            // or go to ChargeSdkUtils.reportError once it is disposed.
            if (!disposable.isDisposed()) {
                subscriber.onError(th);
            } else {
                ChargeSdkUtils.reportError(th);
            }
            return;
        }
        disposable.complete(call);
    }

    @Override
    public final Object get() {
        try {
            Object call = this.callable.call();
            if (call != null) {
                    return call;
            }
            throw ExceptionHelper.createNullPointerException("The Callable returned a null value.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
