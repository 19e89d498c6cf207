/*
 * Holds one shared instance that lazily builds and caches executors: a general pool, a file-share
 * pool, a remote-controller pool and a scheduled executor. Each synchronized getter creates its
 * executor on first use, with a thread factory that names threads and logs uncaught exceptions,
 * and returns the cached one afterwards. Stop methods shut an executor down and clear its field,
 * so the next getter call builds a fresh one; callers should fetch the executor again after a stop
 * instead of keeping the old reference.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtil {

  private static final String TAG = "Utils-ThreadPool";

  private static final ThreadPoolUtil INSTANCE = new ThreadPoolUtil();

  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

  /**
   * Always 8: the inner min never exceeds 8, so the outer max returns 8 for any CPU count.
   */
  private static final int FIXED_THREAD_COUNT = Math
      .max(8, Math.min(CPU_COUNT * 2 - 1, 8));

  /**
   * max(5, 8 / 2) gives 5 core threads for the scheduled executor.
   */
  private static final int SCHEDULED_FIXED_THREAD_COUNT = Math
      .max(5, FIXED_THREAD_COUNT / 2);
  /**
   * 至少需要2个线程，文件分享模块单独一个线程池
   **/
  private static final int THREAD_POOL_MAX_SIZE = Math.max(CPU_COUNT * 2 + 1, FIXED_THREAD_COUNT);

  /**
   * Once the 8 core threads are busy and 10 tasks wait, further tasks start extra threads up to
   * the maximum; beyond that the oldest queued task is dropped.
   */
  private static final int LINKED_BLOCKING_QUEUE_CAPACITY = 10;

  private volatile ThreadPoolExecutor poolExecutor;

  private volatile ThreadPoolExecutor fileSharePoolExecutor;

  private volatile ScheduledExecutorService commonScheduledExecutor;

  private volatile ScheduledExecutorService daemonScheduledExecutor;

  private volatile ThreadPoolExecutor btRemoteControllerPoolExecutor;

  private ThreadPoolUtil() {
  }

  /**
   * These handlers only log; tasks passed to submit keep their exceptions in the returned Future,
   * so only failures of tasks run through execute reach them.
   */
  public static void onThreadPoolUncaughtException(Thread thread, Throwable e) {
    HSLog.error(TAG, e);
  }

  public static void onBtRemoteControllerUncaughtException(Thread thread, Throwable e) {
    HSLog.error(TAG, e);
  }

  public static void onCommonScheduledUncaughtException(Thread thread, Throwable e) {
    HSLog.error(TAG, e);
  }

  public static Thread createBtRemoteControllerThread(Runnable r) {
    Thread t = new Thread(r,
        "bt_remote_controller_queue_" + r.hashCode());
    t.setUncaughtExceptionHandler(ThreadPoolUtil::onBtRemoteControllerUncaughtException);
    return t;
  }

  public static void onFileSharePoolUncaughtException(Thread thread, Throwable e) {
    HSLog.error(TAG, e);
  }

  public static Thread createThreadPoolThread(Runnable r) {
    Thread t = new Thread(r, "transfer_action_queue_" + r.hashCode());
    t.setUncaughtExceptionHandler(ThreadPoolUtil::onThreadPoolUncaughtException);
    return t;
  }

  public static Thread createCommonScheduledThread(Runnable r) {
    Thread t = new Thread(r, "scheduled_transfer_action_queue_" + r.hashCode());
    t.setUncaughtExceptionHandler(ThreadPoolUtil::onCommonScheduledUncaughtException);
    return t;
  }

  public static Thread createFileSharePoolThread(Runnable r) {
    // Shares the name prefix of createThreadPoolThread, so thread names alone do not tell the
    // general pool from the file-share pool.
    Thread t = new Thread(r, "transfer_action_queue_" + r.hashCode());
    t.setUncaughtExceptionHandler(ThreadPoolUtil::onFileSharePoolUncaughtException);
    return t;
  }

  public static ThreadPoolUtil getInstance() {
    return INSTANCE;
  }

  public static void setThreadName(String name) {
    Thread.currentThread().setName(name);
  }

  /**
   * Sleeps for timeout milliseconds; on interruption it logs and restores the interrupt flag so
   * callers can still see it.
   */
  public static void waitForPrepare(int timeout) {
    try {
      Thread.sleep(timeout);
    } catch (InterruptedException e) {
      HSLog.error(TAG, "sleep was interrupted : {}", e.getMessage());
      Thread.currentThread().interrupt();
    }
  }

  public synchronized ThreadPoolExecutor getBtRemoteControllerPoolExecutor() {
    if (btRemoteControllerPoolExecutor == null) {
      // A keep-alive of 0 ms lets threads above the core size exit as soon as they go idle.
      btRemoteControllerPoolExecutor = new ThreadPoolExecutor(FIXED_THREAD_COUNT,
          THREAD_POOL_MAX_SIZE, 0L, TimeUnit.MILLISECONDS,
          new LinkedBlockingQueue<Runnable>(LINKED_BLOCKING_QUEUE_CAPACITY),
          ThreadPoolUtil::createBtRemoteControllerThread,
          new ThreadPoolExecutor.DiscardOldestPolicy());
    }
    // getActiveCount is an approximate count of threads running tasks, logged on every call.
    HSLog.info(TAG, "BtRmoteControllerThread pool exhaust: {}",
        btRemoteControllerPoolExecutor.getActiveCount());
    return btRemoteControllerPoolExecutor;
  }

  public synchronized ScheduledExecutorService getCommonScheduledExecutor() {
    if (commonScheduledExecutor == null) {
      // The delay queue of this executor is unbounded, so the discard policy only acts after
      // shutdown, when it drops the task silently instead of throwing.
      commonScheduledExecutor = new ScheduledThreadPoolExecutor(SCHEDULED_FIXED_THREAD_COUNT,
          ThreadPoolUtil::createCommonScheduledThread, new ThreadPoolExecutor.DiscardOldestPolicy());
    }
    return commonScheduledExecutor;
  }

  public synchronized ThreadPoolExecutor getFileSharePoolExecutor() {
    if (fileSharePoolExecutor == null) {
      fileSharePoolExecutor = new ThreadPoolExecutor(FIXED_THREAD_COUNT, THREAD_POOL_MAX_SIZE,
          0L, TimeUnit.MILLISECONDS,
          new LinkedBlockingQueue<Runnable>(LINKED_BLOCKING_QUEUE_CAPACITY),
          ThreadPoolUtil::createFileSharePoolThread,
          new ThreadPoolExecutor.DiscardOldestPolicy());
    }
    HSLog.info(TAG, "Thread pool exhaust: {}", fileSharePoolExecutor.getActiveCount());
    return fileSharePoolExecutor;
  }

  public synchronized ThreadPoolExecutor getThreadPoolExecutor() {
    if (poolExecutor == null) {
      poolExecutor = new ThreadPoolExecutor(FIXED_THREAD_COUNT, THREAD_POOL_MAX_SIZE, 0L,
          TimeUnit.MILLISECONDS,
          new LinkedBlockingQueue<Runnable>(LINKED_BLOCKING_QUEUE_CAPACITY),
          ThreadPoolUtil::createThreadPoolThread,
          new ThreadPoolExecutor.DiscardOldestPolicy());
    }
    HSLog.info(TAG, "Thread pool exhaust: {}", poolExecutor.getActiveCount());
    return poolExecutor;
  }

  /**
   * Covers the general pool and both scheduled executors; the file-share and remote-controller
   * pools have their own stop methods. shutdown lets queued tasks finish but accepts no new ones.
   */
  public synchronized void stopAll() {
    if (poolExecutor != null) {
      poolExecutor.shutdown();
      poolExecutor = null;
    }

    if (commonScheduledExecutor != null) {
      commonScheduledExecutor.shutdown();
      commonScheduledExecutor = null;
    }

    if (daemonScheduledExecutor != null) {
      daemonScheduledExecutor.shutdown();
      daemonScheduledExecutor = null;
    }
  }

  public synchronized void stopBtRemoteControllerThread() {
    if (btRemoteControllerPoolExecutor != null) {
      btRemoteControllerPoolExecutor.shutdown();
      btRemoteControllerPoolExecutor = null;
    }
  }

  public synchronized void stopFileSharePoolExecutor() {
    if (fileSharePoolExecutor != null) {
      fileSharePoolExecutor.shutdown();
      fileSharePoolExecutor = null;
    }
  }
}
