/*
 * Completion handler that waits for a job's remaining children before the job finishes. When it
 * fires, it follows the chain returned by JobSupport.M from node. On the first child whose
 * invokeOnCompletion returns something other than NonDisposableHandle.b, it registers a copy of
 * itself carrying the same state and value, then returns. If no child takes the handler, it passes
 * the state and value to parent.y and hands that result to parent.p.
 */
package app.core;
import kotlin.Unit;
import kotlinx.coroutines.JobSupport;

public final class ResumeCancelHandler extends JobNode {
   public final JobSupport coroutine;
   public final FinishingState continuation;
   public final ChildJobNode node;
   public final Object value;

   public ResumeCancelHandler(JobSupport coroutine, FinishingState continuation, ChildJobNode node, Object value) {
      this.coroutine = coroutine;
      this.continuation = continuation;
      this.node = node;
      this.value = value;
   }

   @Override
   public void i(Throwable cause) {
      JobSupport parent = this.coroutine;
      parent.getClass();
      ChildJobNode child = JobSupport.M(this.node);
      FinishingState state = this.continuation;
      Object update = this.value;
      if(child != null) {
         // wait for the next child still running before finishing
         do {
            ResumeCancelHandler handler = new ResumeCancelHandler(parent, state, child, update);
            if(JobExtensions.invokeOnCompletion(child.childJob, false, handler, 1) != NonDisposableHandle.b) {
               return;
            }

            child = JobSupport.M(child);
         } while(child != null);
      }

      parent.p(parent.y(state, update));
   }

   @Override
   public Object invoke(Object t) {
      // Entry point for a Kotlin function call: it casts the argument to the cause, runs i, and
      // returns Unit.
      this.i((Throwable)t);
      return Unit.INSTANCE;
   }
}
