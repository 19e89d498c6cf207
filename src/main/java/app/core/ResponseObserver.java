/*
 * Wraps each retrofit Response and each error in an ObjectHolder and passes it downstream as an
 * ordinary item. The downstream therefore sees failures as values: an error becomes one onNext
 * followed by onComplete.
 */
package app.core;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;
import retrofit2.Response;

public final class ResponseObserver implements Subscriber {
    public final Subscriber downstream;

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    public ResponseObserver(Subscriber observer) {
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object obj) {
        Response response = (Response) obj;
        if (response == null) {
            // A null response is rejected with an exception rather than wrapped.
            throw new NullPointerException("response == null");
        } else {
            // An ObjectHolder of (response, null) marks a success; one of (null, error) marks a
            // failure.
            this.downstream.onNext(new ObjectHolder(response, null));
        }
    }

    @Override
    public final void onError(Throwable th) {
        Subscriber observer = this.downstream;
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new ObjectHolder(null, th));
        } catch (Throwable th2) {
            try {
                // If delivering the wrapped error throws, that exception goes to the downstream
                // onError instead, and onComplete is skipped.
                observer.onError(th2);
            } catch (Throwable th3) {
                // If onError also throws, fatal errors are rethrown by throwIfFatal, and any
                // others are combined with the first failure and reported through ChargeSdkUtils.
                Exceptions.throwIfFatal(th3);
                ChargeSdkUtils.reportError(new CompositeException(th2, th3));
            }
            return;
        }
        observer.onComplete();
    }
}
