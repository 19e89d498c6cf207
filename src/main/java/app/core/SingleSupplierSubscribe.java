/*
 * Subscription source whose behaviour depends on mode. Mode 0 defers to a source that the supplier
 * produces at subscribe time; any other mode signals an error that the supplier produces. Supplier
 * failures, including a null result, reach the observer as error signals rather than being thrown,
 * except fatal errors, which are rethrown.
 */
package app.core;


import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public final class SingleSupplierSubscribe extends Observable {
    public final int mode;
    public final BaseCallback2 supplier;

    public SingleSupplierSubscribe(BaseCallback2 supplier2, int i) {
        this.mode = i;
        this.supplier = supplier2;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.mode) {
            case 0: {
                SourceSingle source;
                try {
                    Object obj = this.supplier.get();
                    // A null source becomes a NullPointerException, which the catch below passes
                    // to the observer.
                    Objects.requireNonNull(obj, "The singleSupplier returned a null SingleSource");
                    source = (SourceSingle) obj;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    EmptyDisposable.error(th, singleObserver);
                    return;
                }
                // Subscribing stays outside the try, so exceptions thrown by the produced source's
                // subscribe are not turned into an error signal here.
                source.subscribe(singleObserver);
                return;
            }
            default: {
                Throwable th2;
                try {
                    Object obj2 = this.supplier.get();
                    // A null throwable, or any exception from the supplier itself, becomes the
                    // error sent to the observer. This branch therefore ends in an error signal
                    // unless the failure is fatal.
                    if (obj2 == null) {
                        throw ExceptionHelper.createNullPointerException("Supplier returned a null Throwable.");
                    }
                    ImmutableSentinel sentinel = ExceptionHelper.SENTINEL;
                    th2 = (Throwable) obj2;
                } catch (Throwable nullPointer2) {
                    th2 = nullPointer2;
                    Exceptions.throwIfFatal(th2);
                }
                EmptyDisposable.error(th2, singleObserver);
                return;
            }
        }
    }
}
