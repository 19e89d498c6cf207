/*
 * A Runnable that does not run its wrapped runnable itself but hands it to one of four counted
 * dispatchers chosen by action. 0 uses HHThreadUtil.runIoCounted, 1 uses runCounted, 2 uses
 * WmThreadUtil.countBackgroundTask, and any other value uses countIoTask.
 */
package app.core;

import com.huawei.hh.tools.common.utils.HHThreadUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;

public final class ThreadDispatchRunnable implements Runnable {
   public final int action;
   public final Runnable runnable;

   public ThreadDispatchRunnable(Runnable runnable, int action) {
      this.action = action;
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            HHThreadUtil.runIoCounted(this.runnable);
            return;
         case 1:
            HHThreadUtil.runCounted(this.runnable);
            return;
         case 2:
            WmThreadUtil.countBackgroundTask(this.runnable);
            return;
         default:
            WmThreadUtil.countIoTask(this.runnable);
            return;
      }
   }
}
