/*
 * Validates the requested parallelism, then returns this dispatcher itself instead of a limited
 * wrapper.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class ParallelismLimitingDispatcher extends CoroutineDispatcher {
   @Override
   public CoroutineDispatcher limitedParallelism(int parallelism) {
      LimitedDispatcherKt.checkParallelism(parallelism);
      return this;
   }
}
