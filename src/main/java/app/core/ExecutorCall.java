/*
 * Retrofit Call decorator that passes execution, cancellation and status queries straight to the
 * wrapped call and changes only asynchronous delivery. Enqueue wraps the callback in a
 * PlanCallbackTask that also receives this object, and through it the callback executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExecutorCall implements Call {
   public final Executor callbackExecutor;
   public final Call delegate;

   @Override
   public final Call clone() {
      // The clone copies the wrapped call but keeps the same executor, so the new call can run
      // again with the same delivery path.
      Call delegateClone = this.delegate.clone();
      return new ExecutorCall(this.callbackExecutor, delegateClone);
   }

   public ExecutorCall(Executor callbackExecutor, Call delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
   }

   @Override
   public final void enqueue(Callback callback) {
      Objects.requireNonNull(callback, "callback == null");
      PlanCallbackTask task = new PlanCallbackTask(2, this, callback);
      this.delegate.enqueue(task);
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final Response execute() throws java.io.IOException {
      return this.delegate.execute();
   }

   @Override
   public final boolean isCanceled() {
      return this.delegate.isCanceled();
   }

   @Override
   public final boolean isExecuted() {
      return this.delegate.isExecuted();
   }

   @Override
   public final okhttp3.Request request() {
      return this.delegate.request();
   }

   @Override
   public final okio.Timeout timeout() {
      return this.delegate.timeout();
   }
}
