/*
 * Minimal CoroutineScope that holds the given CoroutineContext and returns it unchanged; toString
 * prints it as CoroutineScope(coroutineContext=...).
 */
package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
   public final CoroutineContext context;

   public ContextScope(CoroutineContext context) {
      this.context = context;
   }

   public CoroutineContext getCoroutineContext() {
      return this.context;
   }

   public String toString() {
      return "CoroutineScope(coroutineContext=" + this.context + ')';
   }
}
