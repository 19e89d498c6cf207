/*
 * Shared stateless source that hands each subscriber to EmptyDisposable.complete and whose get
 * returns null.
 */
package app.core;


public final class EmptyDisposableSource extends Observable2 implements MarkerSource {
    public static final EmptyDisposableSource INSTANCE = new EmptyDisposableSource();

    @Override
    public void subscribeActual(Subscriber observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object get() {
        return null;
    }
}
