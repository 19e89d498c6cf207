/*
 * Runs signal-sending tasks one at a time, in submission order, on a single worker thread that
 * stopAllTask shuts down.
 */
package com.huawei.ads.rpacommon.service.send;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 信号发送线程执行器
 */
public class SendThreadExecute {
   // 创建单线程线程池，作为信号发送线程池
   public final ExecutorService signalSendThreadExecutor = Executors.newSingleThreadExecutor();

   /**
    * 线程池中新增任务
    *
    * @param task 新增的线程任务
    */
   public void executeTask(Runnable task) {
      // Once the pool is shut down, new tasks are silently dropped instead of being rejected with
      // an exception.
      if (!signalSendThreadExecutor.isShutdown() && !signalSendThreadExecutor.isTerminated()) {
         signalSendThreadExecutor.execute(task);
      }
   }

   /**
    * 关闭线程池
    */
   public void stopAllTask() {
      signalSendThreadExecutor.shutdown();
   }
}
