/*
 * ThreadFactory whose kind picks the creator for every new thread. Kinds 0 to 3 use four
 * ThreadPoolUtil methods in turn, and any other value uses CloudLivingManager.createNetworkThread.
 */
package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;
import com.huawei.ivcs.cloudliving.CloudLivingManager;

import java.util.concurrent.ThreadFactory;

public final class ThreadPoolFactory2 implements ThreadFactory {

   public final int kind;

   public ThreadPoolFactory2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The runnable is passed through unchanged; the thread's name and settings come entirely
      // from the chosen method.
      switch (this.kind) {
         case 0:
            return ThreadPoolUtil.createBtRemoteControllerThread(runnable);
         case 1:
            return ThreadPoolUtil.createFileSharePoolThread(runnable);
         case 2:
            return ThreadPoolUtil.createThreadPoolThread(runnable);
         case 3:
            return ThreadPoolUtil.createCommonScheduledThread(runnable);
         default:
            return CloudLivingManager.createNetworkThread(runnable);
      }
   }
}
