/*
 * Storage for the current TraceContext: attach returns a Scope, and root defaults to
 * TraceContextImpl.ROOT.
 */
package app.core;

import io.opentelemetry.context.Scope;

public interface ContextStorage
{
   Scope attach(TraceContext context);

   TraceContext current();
   
   default TraceContext root() {
      return TraceContextImpl.ROOT;
   }
}
