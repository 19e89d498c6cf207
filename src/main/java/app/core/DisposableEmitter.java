/*
 * Extends the RxJava Emitter with a disposed-state query and setters that attach a Cancellable or
 * a Disposable.
 */
package app.core;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.functions.Cancellable;

public interface DisposableEmitter extends Emitter {
    boolean isDisposed();

    void setCancellable(Cancellable cancelAction);

    void setDisposable(Disposable disposable);
}
