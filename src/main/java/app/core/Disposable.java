package app.core;

/**
 * Handle for cancelling work and checking whether it was already cancelled.
 */
public interface Disposable {
   void dispose();

   boolean isDisposed();
}
