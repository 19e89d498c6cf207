/*
 * Scheduler that runs tasks on a supplied Executor. createWorker passes the executor and flags to
 * an ExecutorWorker. The direct schedule methods wrap each Runnable in a task object that is also
 * the returned Disposable, choosing the wrapper by what the executor supports. An ExecutorService
 * or ScheduledExecutorService gets its Future attached to the wrapper, while a plain Executor gets
 * a plain or interruptible wrapper. Delayed work on an executor without scheduling support waits
 * on the shared DefaultValues.DEFAULT scheduler and is then handed to this executor. A
 * RejectedExecutionException is reported through ChargeSdkUtils and answered with
 * EmptyDisposable.INSTANCE instead of being thrown.
 */
package app.core;


import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler extends DefaultValue {
  public final Executor executor;
  
  public final boolean interruptibleWorker;
  
  public final boolean fair;
  
  public ExecutorScheduler(Executor paramExecutor) {
    this.executor = paramExecutor;
    // This constructor fixes both flags to false and they are final. For instances built here, the
    // interruptible branch below is therefore not taken.
    this.interruptibleWorker = false;
    this.fair = false;
  }
  
  @Override
  public SchedulerWorker createWorker() {
    return new ExecutorWorker(this.executor, this.interruptibleWorker, this.fair);
  }
  
  @Override
  public Disposable scheduleDirect(Runnable paramRunnable) {
    Executor executor=this.executor;
    Objects.requireNonNull(paramRunnable, "run is null");
    boolean interruptibleWorker=this.interruptibleWorker;
    try {
      // The ExecutorService check comes first, so such executors always get a Future-backed
      // wrapper regardless of the flag.
      if (executor instanceof ExecutorService) {
        ScheduledDirectRunnable scheduledRunnable = new ScheduledDirectRunnable(paramRunnable, interruptibleWorker);
        // The Future from submit is stored in the same wrapper that is returned, so the caller's
        // Disposable and the submitted task are one object.
        scheduledRunnable.setFuture(((ExecutorService)executor).submit(scheduledRunnable));
        return scheduledRunnable;
      }
      if (interruptibleWorker) {
        InterruptibleRunnable trackedRunnable = new InterruptibleRunnable(paramRunnable, null);
        executor.execute(trackedRunnable);
        return trackedRunnable;
      } 
      PlainRunnable simpleRunnable = new PlainRunnable(paramRunnable);
      executor.execute(simpleRunnable);
      return simpleRunnable;
    } catch (RejectedExecutionException rejectedExecutionException) {
      ChargeSdkUtils.reportError(rejectedExecutionException);
      return EmptyDisposable.INSTANCE;
    }
  }
  
  @Override
  public Disposable scheduleDirect(Runnable paramRunnable, long paramLong, TimeUnit paramTimeUnit) {
    Objects.requireNonNull(paramRunnable, "run is null");
    Executor executor = this.executor;
    if (executor instanceof ScheduledExecutorService) {
      try {
        ScheduledDirectRunnable scheduledRunnable = new ScheduledDirectRunnable(paramRunnable, this.interruptibleWorker);
        scheduledRunnable.setFuture(((ScheduledExecutorService)executor).schedule(scheduledRunnable, paramLong, paramTimeUnit));
        return scheduledRunnable;
      } catch (RejectedExecutionException rejectedExecutionException) {
        ChargeSdkUtils.reportError(rejectedExecutionException);
        return EmptyDisposable.INSTANCE;
      }
    }
    // No scheduled executor: delay on the shared helper scheduler, then hand off to this executor
    DisposableRunnable2 disposableRunnable = new DisposableRunnable2(paramRunnable);
    // After the delay, the lambda runs on the helper scheduler and calls the undelayed
    // scheduleDirect here. The result goes into the wrapper's direct slot, and the delay's own
    // Disposable goes into the timed slot. Example: a 5-second delay on a plain Executor waits 5
    // seconds on DEFAULT and then executes on this.executor.
    Runnable delayedTask = () -> disposableRunnable.direct.replace(scheduleDirect(disposableRunnable));
    Disposable disposable = DefaultValues.DEFAULT.scheduleDirect(delayedTask, paramLong, paramTimeUnit);
    disposableRunnable.timed.replace(disposable);
    return disposableRunnable;
  }
  
  @Override
  public Disposable schedulePeriodicallyDirect(PeriodicAction paramPeriodicAction, long paramLong1, long paramLong2, TimeUnit paramTimeUnit) {
    Executor executor = this.executor;
    if (executor instanceof ScheduledExecutorService) {
      try {
        ScheduledPeriodicRunnable scheduledPeriodicRunnable = new ScheduledPeriodicRunnable(paramPeriodicAction, this.interruptibleWorker);
        scheduledPeriodicRunnable.setFuture(((ScheduledExecutorService)executor).scheduleAtFixedRate(scheduledPeriodicRunnable, paramLong1, paramLong2, paramTimeUnit));
        return scheduledPeriodicRunnable;
      } catch (RejectedExecutionException rejectedExecutionException) {
        ChargeSdkUtils.reportError(rejectedExecutionException);
        return EmptyDisposable.INSTANCE;
      } 
    } 
    // Periodic work on an executor without scheduling support falls back to the base class's
    // implementation.
    return super.schedulePeriodicallyDirect(paramPeriodicAction, paramLong1, paramLong2, paramTimeUnit);
  }
}
