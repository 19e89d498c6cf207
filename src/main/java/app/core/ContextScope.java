package app.core;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scope that only carries a fixed context and exposes it unchanged.
 */
public final class ContextScope implements CoroutineScope {
   public final CoroutineContext2 context;

   public ContextScope(CoroutineContext2 context) {
      this.context = context;
   }

   public CoroutineContext2 getCoroutineContext() {
      return this.context;
   }

   public String toString() {
      return "CoroutineScope(coroutineContext=" + this.context + ')';
   }
}
