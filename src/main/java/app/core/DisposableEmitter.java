package app.core;

/**
 * Emitter that can report disposal and hold one cancel hook or disposable.
 */
public interface DisposableEmitter extends BaseEmitter {
    boolean isDisposed();

    void setCancellable(CancelAction cancelAction);

    void setDisposable(Disposable disposable);
}
