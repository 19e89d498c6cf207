/*
 * Single source whose type selects how it emits. Type 0 treats item as an OnSubscribe and lets it
 * drive a ResultEvent emitter. Any other type delivers item at once through onSuccess with an
 * empty disposable.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;


public final class ConstantSingleSource extends Observable {
    public final Object item;
    public final int type;

    public ConstantSingleSource(Object item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.type) {
            case 0:
                ResultEvent parent = new ResultEvent(observer);
                observer.onSubscribe(parent);
                try {
                    ((OnSubscribe) this.item).subscribe(parent);
                } catch (Throwable t) {
                    // Fatal errors are rethrown; all others reach the observer through onError.
                    Exceptions.throwIfFatal(t);
                    parent.onError(t);
                }
                break;
            default:
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(this.item);
                break;
        }
    }
}
