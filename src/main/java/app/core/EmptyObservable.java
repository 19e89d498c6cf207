package app.core;


/**
 * Source that never emits; subscribers only receive a disposable that does nothing.
 */
public final class EmptyObservable extends ReactiveSource {
   public static final EmptyObservable INSTANCE = new EmptyObservable();

   @Override
   public final void subscribeObserver(ReactiveObserver observer) {
      observer.onSubscribe(EmptyDisposable.NEVER);
   }
}
