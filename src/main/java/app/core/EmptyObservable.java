/*
 * Singleton Observable that hands each subscriber EmptyDisposable.NEVER and then emits nothing
 * else.
 */
package app.core;

import io.reactivex.rxjava3.core.Observer;

public final class EmptyObservable extends io.reactivex.rxjava3.core.Observable<Object> {
   public static final EmptyObservable INSTANCE = new EmptyObservable();

   @Override
   public final void subscribeActual(Observer<? super Object> observer) {
      observer.onSubscribe(EmptyDisposable.NEVER);
   }
}
