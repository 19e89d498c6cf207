/*
 * Redeclares RxJava's Disposable methods under an app-level subtype of that interface.
 */
package app.core;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
   void dispose();

   boolean isDisposed();
}
