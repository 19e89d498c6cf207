/*
 * Executor that runs each task at once on the calling thread, whatever its mode, so a task's
 * exception reaches the caller of execute.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public final int mode;

   public DirectExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         default:
            runnable.run();
      }

   }
}
