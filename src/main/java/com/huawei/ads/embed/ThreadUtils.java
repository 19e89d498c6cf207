/*
 * Posts tasks to the main thread through a Handler cached for each creator object, and lazily
 * creates one shared single-thread executor. Tasks posted with the same creator share one Handler,
 * so removeObjectHandler(creator) cancels all of that creator's pending tasks at once and drops
 * the Handler. The next post for that creator then makes a fresh Handler. Methods without a
 * creator use a private default key. Handler creation and the executor's creation and shutdown all
 * hold the same lock.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具：在主线程执行任务，并提供单线程线程池
 */
public class ThreadUtils {

  // 单线程线程池
  private static volatile ExecutorService sSingleIO;

  // handler默认创建者
  private static final Object DEFAULT_CREATOR = new Object();

  // handler缓存
  private static final Map<Object, Handler> sObjectHandlers = new ConcurrentHashMap<>();

  // 锁
  private static final Object LOCK = new Object();

  /**
   * 在主线程上执行runnable，默认管理对象
   */
  public static void runOnMain(Runnable task) {
    runOnMain(task, DEFAULT_CREATOR, 0);
  }

  /**
   * 在主线程上执行runnable，需要指定管理对象
   *
   * @param creator 任务创建者，可按创建者移除其任务
   */
  public static void runOnMain(Runnable task, @NonNull Object creator) {
    runOnMain(task, creator, 0);
  }

  /**
   * 在主线程上执行runnable，需要指定延迟时间
   *
   * @param delayMillis 延迟时间
   */
  public static void runOnMain(Runnable task, long delayMillis) {
    runOnMain(task, DEFAULT_CREATOR, delayMillis);
  }

  /**
   * 在主线程上执行runnable，需要指定管理对象与延迟时间
   *
   * @param delayMillis 延迟时间
   * @param creator     任务创建者，可按创建者移除其任务
   */
  public static void runOnMain(Runnable task, @NonNull Object creator, long delayMillis) {
    // A null task is ignored. A delay of 0 still posts the task, so it runs on a later turn of the
    // main loop even when called from the main thread.
    if (task != null) {
      getObjectHandler(creator).postDelayed(task, delayMillis);
    }
  }

  /**
   * 禁止实例化
   */
  private ThreadUtils() {
  }

  /**
   * 获取默认handler
   */
  @NonNull
  public static Handler getDefaultHandler() {
    return getObjectHandler(DEFAULT_CREATOR);
  }

  /**
   * 获取指定的handler
   *
   * @param creator 创建者
   */
  @NonNull
  public static Handler getObjectHandler(@NonNull Object creator) {
    Handler ret = sObjectHandlers.get(creator);
    // The check and the put are done under the lock, so only one handler is created per creator.
    if (ret == null) {
      synchronized (LOCK) {
        ret = sObjectHandlers.get(creator);
        if (ret == null) {
          // Every handler is bound to the main looper, whatever thread calls this. Creators are
          // map keys, so their equals and hashCode decide which callers share a Handler.
          ret = new Handler(Looper.getMainLooper());
          sObjectHandlers.put(creator, ret);
        }
      }
    }
    return ret;
  }

  /**
   * 获取单线程线程池
   */
  public static ExecutorService getSingleIO() {
    // The volatile field is read once into a local and read again under the lock, so concurrent
    // first calls create only one executor.
    ExecutorService ret = sSingleIO;
    if (ret == null) {
      synchronized (LOCK) {
        ret = sSingleIO;
        if (ret == null) {
          ret = Executors.newSingleThreadExecutor();
          sSingleIO = ret;
        }
      }
    }
    return ret;
  }

  /**
   * 判断是否在主线程
   */
  public static boolean isInMain() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /**
   * 移除默认handler
   */
  public static void removeDefaultHandler() {
    removeObjectHandler(DEFAULT_CREATOR);
  }

  /**
   * 移除指定的handler
   *
   * @param creator 创建者
   */
  public static void removeObjectHandler(@NonNull Object creator) {
    Handler handler = sObjectHandlers.remove(creator);
    if (handler != null) {
      // A null token matches every queued callback and message of this handler, so all of them are
      // removed.
      handler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * 关闭线程池(注意：未等待所有任务执行完成)
   */
  public static void shutdown() {
    // The field is cleared after shutdown, so the next getSingleIO call creates a new executor.
    // Tasks already submitted to the old executor still run.
    synchronized (LOCK) {
      if (sSingleIO != null) {
        if (!sSingleIO.isShutdown()) {
          sSingleIO.shutdown();
          sSingleIO = null;
        }
      }
    }
  }
}
