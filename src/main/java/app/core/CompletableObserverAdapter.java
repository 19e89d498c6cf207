/*
 * Sits between an upstream of retrofit Response items and a downstream Subscriber. A successful
 * response passes its body to onNext. The first unsuccessful response becomes an HttpException
 * sent to onError and marks the adapter terminated. After that, onComplete is dropped, and any
 * further onError is reported through ChargeSdkUtils as an assertion instead of reaching the
 * downstream.
 */
package app.core;
import retrofit2.Response;
import io.reactivex.rxjava3.exceptions.CompositeException;
import retrofit2.HttpException;

/**
 * Turns HTTP responses into body values. Any non-success status becomes a terminal
 * HttpException.
 */
public final class CompletableObserverAdapter implements Subscriber {
    public final Subscriber downstream;
    /**
     * Guards the downstream against a second terminal signal once it has already received the HTTP
     * error.
     */
    public boolean terminated;

    public CompletableObserverAdapter(Subscriber downstream) {
        this.downstream = downstream;
    }

    public final void emit(Response response) {
        boolean isSuccessful = response.raw().isSuccessful();
        Subscriber downstream = this.downstream;
        if (isSuccessful) {
            downstream.onNext(response.body());
            return;
        }

        // Set before onError is delivered, so any terminal signal the upstream sends afterwards is
        // suppressed even if delivery below throws.
        terminated = true;

        HttpException exception = new HttpException(response);
        try {
            downstream.onError(exception);
        } catch (Throwable t) {
            ArrayUtils2.throwIfFatal(t);
            ChargeSdkUtils.reportError(new CompositeException(exception, t));
        }
    }

    @Override
    public final void onComplete() {
        if (!terminated) {
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (!terminated) {
            downstream.onError(t);
            return;
        }

        // An error arriving after termination means the upstream signalled twice. It is wrapped
        // with the original as cause, so the report keeps both stack traces.
        Throwable e = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        e.initCause(t);
        ChargeSdkUtils.reportError(e);
    }

    @Override
    public final void onNext(Object obj) {
        Response response = (Response) obj;
        emit(response);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }
}
