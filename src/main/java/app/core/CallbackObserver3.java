/*
 * Adapts a Retrofit call's callbacks to a Subscriber and lets the subscription cancel the call. A
 * response goes out as onNext followed by onComplete, a failure goes out as onError, and dispose()
 * marks the observer disposed and cancels the call so that later callbacks are dropped. Errors
 * that cannot be delivered are passed to ChargeSdkUtils.reportError.
 */
package app.core;
import io.reactivex.rxjava3.exceptions.Exceptions;
import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.rxjava3.exceptions.CompositeException;

public final class CallbackObserver3 implements Disposable, Callback3 {
    public volatile boolean disposed;
    public boolean emitted = false;
    public final Call call;
    public final Subscriber callback;

    public CallbackObserver3(Call call2, Subscriber callback2) {
        this.call = call2;
        this.callback = callback2;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void onResponse(Call call2, Response response) {
        if (!this.disposed) {
            try {
                this.callback.onNext(response);
                if (!this.disposed) {
                    // Set before onComplete, so a throw from onComplete is reported rather than
                    // producing onError after completion.
                    this.emitted = true;
                    this.callback.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (this.emitted) {
                    ChargeSdkUtils.reportError(t);
                } else if (!this.disposed) {
                    try {
                        this.callback.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // Keeps the original error and the one thrown by onError together in a
                        // single report.
                        CompositeException composite = new CompositeException(t, inner);
                        ChargeSdkUtils.reportError(composite);
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call2, Throwable t) {
        // A canceled call, which dispose() produces, gets no onError.
        if (!call2.isCanceled()) {
            try {
                callback.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                CompositeException composite = new CompositeException(t, inner);
                ChargeSdkUtils.reportError(composite);
            }
        }
    }
}
