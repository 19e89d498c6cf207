package app.core;

/**
 * A holder of disposables: add, remove and dispose, and remove without disposing.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);
}
